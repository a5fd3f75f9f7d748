// Stand-in for the Audience Network SDK: an interstitial ad that never fills.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends FanAd {
    public InterstitialAd(Context context, String placementId) {
        super(context, placementId);
    }
}
