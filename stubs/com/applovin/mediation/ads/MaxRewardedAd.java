// Stand-in for com.applovin.mediation.ads.MaxRewardedAd (AppLovin MAX SDK): a plain placeholder holding only the members its callers use.
package com.applovin.mediation.ads;

public class MaxRewardedAd {
    public <T> T destroy() { return null; }

    public static <T> T getInstance(Object p0, Object p1) { return null; }

    public <T> T loadAd() { return null; }

    public <T> T setAdReviewListener(Object p0) { return null; }

    public <T> T setListener(Object p0) { return null; }

    public <T> T showAd() { return null; }
}
