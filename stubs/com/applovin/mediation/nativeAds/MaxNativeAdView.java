// Stand-in for com.applovin.mediation.nativeAds.MaxNativeAdView (AppLovin MAX SDK): a plain placeholder holding only the members its callers use.
package com.applovin.mediation.nativeAds;

public class MaxNativeAdView extends android.view.View {
    public MaxNativeAdView(Object p0, Object p1) {
        super(firstContext(p0, p1));
    }

    private static android.content.Context firstContext(Object... args) {
        for (Object a : args) {
            if (a instanceof android.content.Context) return (android.content.Context) a;
        }
        return null;
    }
}
