// Stand-in for app.res.AppUtils: an internal of the merged SDK code; holds only the members its callers use.
package app.res;

public class AppUtils {
    public static int getNetworkType(android.content.Context p0, long p1) { return 0; }
}
