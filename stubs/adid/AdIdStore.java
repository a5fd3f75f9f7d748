// Stand-in for adid.AdIdStore: an internal of the merged SDK code; holds only the members its callers use.
package adid;

public class AdIdStore {
    public static ad.telemetry.AdEventLogger getInstance() {
        return null;
    }
}
