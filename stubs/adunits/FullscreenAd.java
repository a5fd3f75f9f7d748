// Stand-in for the ad SDK's full-screen ad unit base: tracks whether a full-screen ad is on screen.
package adunits;

import io.weldero.mobile.ads.base.AbstractAd;

public abstract class FullscreenAd extends AbstractAd {
    public static boolean isShowing;

    public FullscreenAd(String id, long refreshTimeout, long impressionLimit, long impressionCount) {
        super(id, refreshTimeout, impressionLimit, impressionCount);
    }

    /** Releases the network's ad object; the base holds none. */
    public void destroy() {
    }
}
