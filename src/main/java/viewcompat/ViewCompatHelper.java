package viewcompat;

import java.util.WeakHashMap;

/** Per-view state kept beside the views, weakly keyed so that it goes with them. */
public final class ViewCompatHelper {
    public static final WeakHashMap<Object, Object> registry = new WeakHashMap<>();

    private ViewCompatHelper() {
    }
}
