// Stand-in for com.applovin.mediation.MaxAdListener (AppLovin MAX SDK): a plain placeholder holding only the members its callers use.
package com.applovin.mediation;

public interface MaxAdListener {
    com.google.android.gms.internal.ads.Bu i(int p0, com.google.android.gms.internal.ads.Kd p1, int[] p2);

    void onAdClicked(com.applovin.mediation.MaxAd p0);

    void onAdDisplayFailed(com.applovin.mediation.MaxAd p0, com.applovin.mediation.MaxError p1);

    void onAdDisplayed(com.applovin.mediation.MaxAd p0);

    void onAdHidden(com.applovin.mediation.MaxAd p0);

    void onAdLoadFailed(String p0, com.applovin.mediation.MaxError p1);

    void onAdLoaded(com.applovin.mediation.MaxAd p0);
}
