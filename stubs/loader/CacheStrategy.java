// Stand-in for loader.CacheStrategy: an internal of the merged SDK code; holds only the members its callers use.
package loader;

public class CacheStrategy {
    public boolean isCacheable(int p0) {
        return false;
    }
}
