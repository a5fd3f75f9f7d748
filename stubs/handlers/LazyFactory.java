// Stand-in for handlers.LazyFactory: an internal of the merged SDK code; holds only the members its callers use.
package handlers;

public class LazyFactory {
    public static ad.telemetry.AdEventLogger getInstance() {
        return null;
    }
}
