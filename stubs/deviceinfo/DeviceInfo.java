// Stand-in for deviceinfo.DeviceInfo: an internal of the merged SDK code; holds only the members its callers use.
package deviceinfo;

public class DeviceInfo {
}
