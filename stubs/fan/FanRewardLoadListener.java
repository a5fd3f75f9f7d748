// Stand-in for fan.FanRewardLoadListener (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package fan;

public class FanRewardLoadListener {
    public FanRewardLoadListener(Object p0, Object p1, boolean p2) {
    }

    public FanRewardLoadListener() {
    }
}
