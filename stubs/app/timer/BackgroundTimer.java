// Stand-in for app.timer.BackgroundTimer: an internal of the merged SDK code; holds only the members its callers use.
package app.timer;

public class BackgroundTimer {
    public app.tasks2.MeasurementHost host;
    public app.tasks2.DelayedTask task;
    public void start(long p0, boolean p1, boolean p2) {
    }
}
