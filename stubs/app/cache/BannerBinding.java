// Stand-in for the ads SDK's material cache: tells whether an ad's material came from the local cache.
package app.cache;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class BannerBinding {
    private static final BannerBinding instance = new BannerBinding();
    private final Set<Object> cached = Collections.synchronizedSet(new HashSet<>());

    public static BannerBinding getInstance() {
        return instance;
    }

    public boolean isCached(Object material) {
        return cached.contains(material);
    }

    public void markCached(Object material) {
        cached.add(material);
    }
}
