// Stand-in for measurement.TaskScheduler (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package measurement;

public class TaskScheduler {
    public <T> T post(Object p0) { return null; }
    public void checkWorkerThread() {}
}
