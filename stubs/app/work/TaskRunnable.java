// Stand-in for app.work.TaskRunnable (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.work;

public class TaskRunnable {
    public TaskRunnable(int p0, Object p1, Object p2, boolean p3) {
    }

    public TaskRunnable() {
    }
}
