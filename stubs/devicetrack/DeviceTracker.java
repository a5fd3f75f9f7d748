// Stand-in for devicetrack.DeviceTracker: an internal of the merged SDK code; holds only the members its callers use.
package devicetrack;

public class DeviceTracker {
    public static void track(java.lang.String p0) {
    }
}
