// Stand-in for tasks.InterstitialLoadTask (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package tasks;

public class InterstitialLoadTask {
    public InterstitialLoadTask(Object p0, Object p1, Object p2) {
    }

    public InterstitialLoadTask() {
    }
}
