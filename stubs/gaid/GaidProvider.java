// Stand-in for gaid.GaidProvider: an internal of the merged SDK code; holds only the members its callers use.
package gaid;

public class GaidProvider {
    public static ad.telemetry.AdEventLogger getInstance() {
        return null;
    }
}
