// Stand-in for the image loader's model cache: a bounded least-recently-used map.
package model;

import java.util.LinkedHashMap;
import java.util.Map;

public class ModelLruCache {
    private final int maxSize;
    private final LinkedHashMap<Object, Object> entries;

    public ModelLruCache(int maxSize) {
        this.maxSize = maxSize;
        this.entries = new LinkedHashMap<Object, Object>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
                return size() > ModelLruCache.this.maxSize;
            }
        };
    }

    public synchronized Object get(Object key) {
        return entries.get(key);
    }

    public synchronized void put(Object key, Object value) {
        entries.put(key, value);
    }
}
