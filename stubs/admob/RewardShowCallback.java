// Stand-in for admob.RewardShowCallback (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package admob;

public class RewardShowCallback {
    public RewardShowCallback(Object p0, Object p1, Object p2, int p3) {
    }

    public RewardShowCallback() {
    }
}
