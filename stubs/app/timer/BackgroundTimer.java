// Stand-in for app.timer.BackgroundTimer: an internal of the merged SDK code; holds only the members its callers use.
package app.timer;

public class BackgroundTimer {
    public app.tasks2.MeasurementHost host;
    public long startedAt;
    public app.tasks2.DelayedTask task;
    public void start(long p0, boolean p1, boolean p2) {
        this.startedAt = p0;
        if (task != null) {
            task.cancelled = false;
        }
    }
}
