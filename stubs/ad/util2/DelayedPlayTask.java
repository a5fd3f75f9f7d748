// Stand-in for ad.util2.DelayedPlayTask: an internal of the merged SDK code; holds only the members its callers use.
package ad.util2;

public class DelayedPlayTask {
    public DelayedPlayTask() {
    }
    public DelayedPlayTask(long p0, app.report.FeedTimer p1, String p2, app.material.MaterialMeta p3) {
    }
}
