// Stand-in for app.adutil.AppUtils: an internal of the merged SDK code; holds only the members its callers use.
package app.adutil;

public class AppUtils {
    public static void post(app.util3.DeviceIdInitTask p0, android.content.Context p1) {}
}
