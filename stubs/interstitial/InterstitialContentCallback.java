// Stand-in for interstitial.InterstitialContentCallback (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package interstitial;

public class InterstitialContentCallback {
    public InterstitialContentCallback(Object p0, Object p1, Object p2, int p3) {
    }

    public InterstitialContentCallback() {
    }
}
