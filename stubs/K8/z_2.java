// Stand-in for an image loader's LRU cache: f gets and i puts; beyond maxSize entries the least recently used go.
package K8;

import java.util.LinkedHashMap;
import java.util.Map;

public class z_2 {
    public final long maxSize;
    public final int mode;
    private final LinkedHashMap<Object, Object> entries = new LinkedHashMap<>(16, 0.75f, true);

    public z_2(long maxSize, int mode) {
        this.maxSize = maxSize;
        this.mode = mode;
    }

    public synchronized Object f(Object key) {
        return entries.get(key);
    }

    public synchronized Object i(Object key, Object value) {
        Object old = entries.put(key, value);
        while (entries.size() > maxSize) {
            Map.Entry<Object, Object> eldest = entries.entrySet().iterator().next();
            entries.remove(eldest.getKey());
        }
        return old;
    }
}
