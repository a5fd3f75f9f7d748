// Stand-in for com.applovin.mediation.nativeAds.MaxNativeAdLoader (AppLovin MAX SDK): a plain placeholder holding only the members its callers use.
package com.applovin.mediation.nativeAds;

public class MaxNativeAdLoader {
    public final String adUnitId;

    public MaxNativeAdLoader(String adUnitId, android.content.Context context) {
        this.adUnitId = adUnitId;
    }

    public <T> T destroy() { return null; }

    public <T> T destroy(Object p0) { return null; }

    public <T> T loadAd() { return null; }

    public <T> T render(Object p0, Object p1) { return null; }

    public static <T> T setAdReviewListener(Object p0) { return null; }

    public <T> T setNativeAdListener(Object p0) { return null; }
}
