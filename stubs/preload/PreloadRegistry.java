// Stand-in for preload.PreloadRegistry (the merged ad SDK code): the preloaded web views and their bridges.
package preload;

import java.util.HashMap;
import java.util.Map;

public class PreloadRegistry {
    private static final PreloadRegistry INSTANCE = new PreloadRegistry();
    public final Map<Object, Object> bridges = new HashMap<>();

    public static PreloadRegistry getInstance() {
        return INSTANCE;
    }

    /** Keeps the bridge bound to the preloaded view. */
    public synchronized void register(Object webView, Object bridge) {
        bridges.put(webView, bridge);
    }
}
