// Stand-in for the ad SDK's Unity full-screen ad unit: a full-screen AbstractAd; the Unity Ads engine itself is not here.
package app.unity;

import adunits.FullscreenAd;

public abstract class UnityFullscreenAd extends FullscreenAd {
    public UnityFullscreenAd(String id, long refreshTimeout, long impressionLimit, long impressionCount) {
        super(id, refreshTimeout, impressionLimit, impressionCount);
    }
}
