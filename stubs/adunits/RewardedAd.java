// Stand-in for the ad SDK's rewarded ad unit base.
package adunits;

import io.weldero.mobile.ads.base.AbstractAd;

public abstract class RewardedAd extends AbstractAd {
    public RewardedAd(String id, long refreshTimeout, long impressionLimit, long impressionCount) {
        super(id, refreshTimeout, impressionLimit, impressionCount);
    }

    /** A loaded ad that has not outlived its refresh timeout. */
    public boolean isReady() {
        return pending && isWithinInterval(refreshTimeout);
    }

    /** Releases the network's ad object; the base holds none. */
    public void destroy() {
    }
}
