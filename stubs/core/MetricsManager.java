// Stand-in for core.MetricsManager: an internal of the merged SDK code; holds only the members its callers use.
package core;

public class MetricsManager {
    public static ad.telemetry.AdEventLogger getInstance() {
        return null;
    }
    public static java.lang.String putString(java.lang.String p0, java.lang.String p1) {
        return null;
    }
}
