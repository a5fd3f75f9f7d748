// Stand-in for the Google Mobile Ads SDK: told whether a rewarded ad load failed (c) or gave an ad (f).
package com.google.android.gms.ads.rewarded;

import adsdk.AdLoadError;

public abstract class RewardedAdLoadCallback {
    public void c(AdLoadError error) {
    }

    public void f(Object ad) {
    }
}
