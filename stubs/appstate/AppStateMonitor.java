// Stand-in for appstate.AppStateMonitor: an internal of the merged SDK code; holds only the members its callers use.
package appstate;

public class AppStateMonitor {
    public static ad.telemetry.AdEventLogger getInstance() {
        return null;
    }
}
