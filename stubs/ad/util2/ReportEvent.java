// Stand-in for ad.util2.ReportEvent: an internal of the merged SDK code; holds only the members its callers use.
package ad.util2;

public class ReportEvent extends executor.CallbackTask {
    public ReportEvent(app.material.MaterialMeta p0, boolean p1, long p2, java.lang.String p3) {
    }
}
