// Stand-in for sdkutil.ResourceUtils (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package sdkutil;

public class ResourceUtils {
    public static <T> T getIdentifier(Object p0, Object p1, Object p2) { return null; }

    public static <T> T transform(Object p0) { return null; }
}
