// Stand-in for com.applovin.mediation.ads.MaxAppOpenAd (AppLovin MAX SDK): a plain placeholder holding only the members its callers use.
package com.applovin.mediation.ads;

public class MaxAppOpenAd {
    public MaxAppOpenAd(Object p0, Object p1) {
    }

    public MaxAppOpenAd() {
    }

    public <T> T destroy() { return null; }

    public <T> T loadAd() { return null; }

    public static <T> T setAdReviewListener(Object p0) { return null; }

    public <T> T setListener(Object p0) { return null; }

    public <T> T showAd() { return null; }
}
