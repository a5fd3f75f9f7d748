// Stand-in for collections.CollectionUtils (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package collections;

public class CollectionUtils {
    public static <T> T snapshot(Object p0) { return null; }
}
