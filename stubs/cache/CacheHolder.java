// Stand-in for cache.CacheHolder: an internal of the merged SDK code; holds only the members its callers use.
package cache;

public class CacheHolder {
    public static java.util.concurrent.ConcurrentHashMap cache = new java.util.concurrent.ConcurrentHashMap();
}
