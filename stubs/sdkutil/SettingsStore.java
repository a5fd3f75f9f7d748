// Stand-in for sdkutil.SettingsStore: an internal of the merged SDK code; holds only the members its callers use.
package sdkutil;

public class SettingsStore {
    public static ad.telemetry.AdEventLogger getInstance() {
        return null;
    }
    public static void put(java.lang.String p0, java.lang.String p1) {
    }
}
