// Stand-in for res.FontResources (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package res;

public class FontResources {
    public static final ThreadLocal<android.util.TypedValue> TEMP_VALUE = new ThreadLocal<>();

    public static <T> T getFont(Object p0, int p1, Object p2, int p3, Object p4, boolean p5, boolean p6) { return null; }
}
