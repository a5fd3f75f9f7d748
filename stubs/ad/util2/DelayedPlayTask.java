// Stand-in for ad.util2.DelayedPlayTask: an internal of the merged SDK code; holds only the members its callers use.
package ad.util2;

public class DelayedPlayTask extends executor.CallbackTask {
    public long duration;
    public app.material.MaterialMeta meta;
    public String slotId;
    public app.report.FeedTimer timer;
    public DelayedPlayTask() {
    }
    public DelayedPlayTask(long p0, app.report.FeedTimer p1, String p2, app.material.MaterialMeta p3) {
        super("ReportAdShowDuration"); this.duration = p0; this.timer = p1; this.slotId = p2; this.meta = p3;
    }
}
