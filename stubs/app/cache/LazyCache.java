// Stand-in for app.cache.LazyCache (an obfuscated LRU cache of the measurement library): bounded entries in access order; load() makes a missing value.
package app.cache;

import java.util.LinkedHashMap;

public class LazyCache {
    public final LinkedHashMap entries = new LinkedHashMap(0, 0.75f, true);
    public final int maxSize;

    public LazyCache(int maxSize) {
        this.maxSize = maxSize;
    }

    /** Makes the value for a key that is not cached; null when there is none. */
    public Object load(Object key) {
        return null;
    }
}
