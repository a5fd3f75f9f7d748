// Stand-in for the Audience Network SDK: a rewarded video ad that never fills.
package com.facebook.ads;

import android.content.Context;

public class RewardedVideoAd extends FanAd {
    public RewardedVideoAd(Context context, String placementId) {
        super(context, placementId);
    }
}
