package app.proxy;

import android.content.Context;

/** Renders an ad's data into a container; with no ad renderer here, the container stays as prepared. */
public final class AdViewRenderer {
    public final Context context;
    public Context hostContext;
    public Object rendered;

    public AdViewRenderer(Context context) {
        this.context = context;
    }

    public void render(Object adData, AdContainer container) {
        rendered = adData;
    }
}
