// Stand-in for app.util4.ResourceUtils (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.util4;

public class ResourceUtils {
    public static <T> T getId(Object p0, Object p1, Object p2) { return null; }

    public static <T> T getResources(Object p0) { return null; }
}
