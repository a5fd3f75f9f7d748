// Stand-in for measurement.TaskScheduler (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package measurement;

public class TaskScheduler {
    public void post(Object p0) {}
    public void checkWorkerThread() {}
}
