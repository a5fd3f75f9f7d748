// Stand-in for app.tasks2.TaskSession (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.tasks2;

public class TaskSession {
    public <T> T isEnabled(int p0) { return null; }
    public measurement.TaskScheduler scheduler() { return new measurement.TaskScheduler(); }
}
