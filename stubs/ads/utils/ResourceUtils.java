// Stand-in for ads.utils.ResourceUtils (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package ads.utils;

public class ResourceUtils {
    public static <T> T getIdentifier(Object p0, Object p1, Object p2) { return null; }
}
