// Stand-in for reporting.NetworkReporter: an internal of the merged SDK code; holds only the members its callers use.
package reporting;

public class NetworkReporter {
    public static ad.telemetry.AdEventLogger getInstance() {
        return null;
    }
}
