// Stand-in for the cache's in-memory store.
package store;

import java.util.concurrent.ConcurrentHashMap;

public class CacheStore {
    public final ConcurrentHashMap<String, Object> entries = new ConcurrentHashMap<>();
}
