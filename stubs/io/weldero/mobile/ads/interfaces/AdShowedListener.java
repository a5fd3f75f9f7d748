// Stand-in for the ad SDK's API: told when an ad shows, fails to show, or hides (with its reward, if any).
package io.weldero.mobile.ads.interfaces;

import io.weldero.mobile.ads.model.ErrorCode;
import io.weldero.mobile.ads.model.RewardModel;

public interface AdShowedListener {
   void onAdShowed();

   void onError(ErrorCode errorCode);

   void onAdHide(RewardModel rewardModel);
}
