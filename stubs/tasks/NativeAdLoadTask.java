// Stand-in for tasks.NativeAdLoadTask (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package tasks;

public class NativeAdLoadTask {
    public NativeAdLoadTask(Object p0, Object p1) {
    }

    public NativeAdLoadTask() {
    }
}
