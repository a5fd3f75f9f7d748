// Stand-in for bitmap.PoolKey: an internal of the merged SDK code; holds only the members its callers use.
package bitmap;

public class PoolKey {
    public void release() {}
}
