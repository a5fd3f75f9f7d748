// Stand-in for app.device.DeviceConfig: an internal of the merged SDK code; holds only the members its callers use.
package app.device;

public class DeviceConfig {
    public static Object getDiskCache(android.content.Context p0) { return null; }
    public static Object getMemoryCache(android.content.Context p0) { return null; }
    public static boolean isSamplingEnabled() { return false; }
}
