// Stand-in for com.applovin.mediation.nativeAds.MaxNativeAdView (AppLovin MAX SDK): a plain placeholder holding only the members its callers use.
package com.applovin.mediation.nativeAds;

public class MaxNativeAdView extends android.view.View {
    public MaxNativeAdView(Object p0, Object p1) {
    }

    public MaxNativeAdView() {
    }

    public <T> T findViewById(int p0) { return null; }

    public <T> T setBackgroundResource(Object p0) { return null; }
}
