// Stand-in for the ad SDK's click reporter: counts clicks per ad.
package core;

import app.material.MaterialMeta;
import java.util.Map;
import java.util.WeakHashMap;

public final class ClickReporter {
    private static final Map<MaterialMeta, Integer> CLICKS = new WeakHashMap<>();

    private ClickReporter() {
    }

    public static synchronized void reportClick(MaterialMeta ad) {
        if (ad != null) {
            Integer count = CLICKS.get(ad);
            CLICKS.put(ad, count == null ? 1 : count + 1);
        }
    }
}
