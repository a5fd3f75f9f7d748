// Stand-in for companion.LazyFactory (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package companion;

public class LazyFactory {
    public static <T> T parseCompanionAds(Object p0, Object p1) { return null; }
}
