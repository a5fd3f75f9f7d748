// Stand-in for interstitial.InterstitialLoadCallback (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package interstitial;

public class InterstitialLoadCallback {
    public InterstitialLoadCallback(Object p0, boolean p1, Object p2) {
    }

    public InterstitialLoadCallback() {
    }
}
