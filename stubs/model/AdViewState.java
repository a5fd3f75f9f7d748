// Stand-in for the image loader's model-cache key: a model compared by value; keys are queued for reuse.
package model;

import java.util.ArrayDeque;

public final class AdViewState {
    public static final ArrayDeque<AdViewState> queue = new ArrayDeque<>();

    public final Object model;

    private AdViewState(Object model) {
        this.model = model;
    }

    public static AdViewState keyOf(UrlModel model) {
        return new AdViewState(model);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AdViewState && java.util.Objects.equals(model, ((AdViewState) other).model);
    }

    @Override
    public int hashCode() {
        return model == null ? 0 : model.hashCode();
    }
}
