// Stand-in for com.applovin.mediation.nativeAds.MaxNativeAdListener (AppLovin MAX SDK): a plain placeholder holding only the members its callers use.
package com.applovin.mediation.nativeAds;

public class MaxNativeAdListener {
    public void onNativeAdClicked(com.applovin.mediation.MaxAd p0) { }

    public void onNativeAdLoadFailed(String p0, com.applovin.mediation.MaxError p1) { }

    public void onNativeAdLoaded(com.applovin.mediation.nativeAds.MaxNativeAdView p0, com.applovin.mediation.MaxAd p1) { }
}
