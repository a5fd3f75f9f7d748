// Stand-in for util.DeviceInfo: an internal of the merged SDK code; holds only the members its callers use.
package util;

public class DeviceInfo {
    public static java.lang.Object carrierName;
    public static java.lang.Object getScreenHeight(android.content.Context p0) {
        return p0.getResources().getDisplayMetrics().heightPixels;
    }
    public static java.lang.Object getScreenWidth(android.content.Context p0) {
        return p0.getResources().getDisplayMetrics().widthPixels;
    }
    public static void updateDisplayMetrics(android.content.Context p0, boolean p1) {
    }
}
