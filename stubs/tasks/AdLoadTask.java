// Stand-in for tasks.AdLoadTask (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package tasks;

public class AdLoadTask {
    public AdLoadTask(Object p0, Object p1, Object p2) {
    }

    public AdLoadTask() {
    }
}
