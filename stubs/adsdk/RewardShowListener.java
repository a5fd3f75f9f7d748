// Stand-in for the Google Mobile Ads SDK: told the reward when a rewarded ad closes.
package adsdk;

import com.google.android.gms.internal.ads.r4_2;

public interface RewardShowListener {
    void onRewardShowClosed(r4_2 item);
}
