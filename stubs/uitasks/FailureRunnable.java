// Stand-in for uitasks.FailureRunnable (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package uitasks;

public class FailureRunnable {
    public FailureRunnable(Object p0, int p1, Object p2, int p3) {
    }

    public FailureRunnable() {
    }
}
