// Stand-in for analytics.AppMeasurement (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package analytics;

public class AppMeasurement {
    public <T> T logEvent(Object p0, Object p1, Object p2) { return null; }
}
