// Stand-in for the ad SDK's API: told when the SDK's start-up is done or failed.
package io.weldero.mobile.ads.interfaces;

import io.weldero.mobile.ads.model.ErrorCode;

public interface InitAdListener {
   void onDone();

   void onError(ErrorCode errorCode);
}
