// Stand-in for the Google Mobile Ads SDK: a loaded rewarded ad that reports its earnings to a listener.
package rewarded;

import adsdk.RewardEarnedListener;

public interface RewardedAdHandle {
    void setListener(RewardEarnedListener listener);
}
