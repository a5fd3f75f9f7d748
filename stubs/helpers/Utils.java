// Stand-in for helpers.Utils: an internal of the merged SDK code; holds only the members its callers use.
package helpers;

public class Utils {
    public static void checkNotNull(java.lang.Object p0, java.lang.String p1) {
    }
    public static java.lang.Object dpToPx(android.content.Context p0, float p1) {
        return null;
    }
}
