// Stand-in for gecko.cache.CachePolicy: an internal of the merged SDK code; holds only the members its callers use.
package gecko.cache;

public class CachePolicy {
    public Object capacity;
    public Object mode;
}
