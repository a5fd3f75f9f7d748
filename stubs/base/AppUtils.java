// Stand-in for base.AppUtils: an internal of the merged SDK code; holds only the members its callers use.
package base;

public class AppUtils {
    public static int getConnectionType(android.content.Context p0, long p1) {
        return 0;
    }
}
