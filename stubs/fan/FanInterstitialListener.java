// Stand-in for fan.FanInterstitialListener (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package fan;

public class FanInterstitialListener {
    public FanInterstitialListener(Object p0, Object p1, Object p2, boolean p3) {
    }

    public FanInterstitialListener() {
    }
}
