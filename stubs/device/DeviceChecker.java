// Stand-in for device.DeviceChecker: an internal of the merged SDK code; holds only the members its callers use.
package device;

public class DeviceChecker {
    public static android.view.accessibility.AccessibilityManager accessibilityManager;
    public static boolean agentFlags;
    public static void init() {
    }
    public static boolean isMainProcess(android.content.Context p0) {
        return false;
    }
}
