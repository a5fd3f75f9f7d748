// Stand-in for max.MaxRewardListener (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package max;

public class MaxRewardListener {
    public MaxRewardListener(Object p0, boolean p1, Object p2, Object p3) {
    }

    public MaxRewardListener() {
    }
}
