// Stand-in for device.SettingsData (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package device;

public class SettingsData {
    public Object batteryPercent;
}
