// Stand-in for com.applovin.impl.sdk.utils.l_2: an internal of the merged SDK code; holds only the members its callers use.
package com.applovin.impl.sdk.utils;

public class l_2 {
    public static void D(com.applovin.adview.AppLovinAdViewEventListener p0, com.applovin.sdk.AppLovinAd p1, com.applovin.adview.AppLovinAdView p2, com.applovin.adview.AppLovinAdViewDisplayErrorCode p3) {
    }
    public static void G(com.applovin.impl.sdk.nativeAd.AppLovinNativeAdLoadListener p0, com.applovin.impl.sdk.AppLovinError p1) {
    }
    public static void N(com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener p0, com.applovin.impl.sdk.nativeAd.AppLovinNativeAd p1) {
    }
    public static void u(com.applovin.sdk.AppLovinAdDisplayListener p0, java.lang.String p1) {
    }
    public static com.google.android.gms.internal.ads.f8_2 v(com.applovin.sdk.AppLovinAdVideoPlaybackListener p0, com.applovin.sdk.AppLovinAd p1) {
        return null;
    }
    public static void w(com.applovin.sdk.AppLovinAdClickListener p0, com.applovin.sdk.AppLovinAd p1) {
    }
    public static void y(com.applovin.sdk.AppLovinPostbackListener p0, java.lang.String p1) {
    }
}
