// Stand-in for com.facebook.ads.RewardedVideoAd (Audience Network SDK): a plain placeholder holding only the members its callers use.
package com.facebook.ads;

public class RewardedVideoAd {
    public RewardedVideoAd(Object p0, Object p1) {
    }

    public RewardedVideoAd() {
    }

    public <T> T buildLoadAdConfig() { return null; }

    public <T> T destroy() { return null; }

    public <T> T show() { return null; }
}
