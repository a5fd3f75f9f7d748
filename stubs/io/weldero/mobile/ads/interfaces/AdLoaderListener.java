// Stand-in for the ad SDK's API: told how an ad load ended.
package io.weldero.mobile.ads.interfaces;

import io.weldero.mobile.ads.model.ErrorCode;

public interface AdLoaderListener {
   void onLoaded();

   void onError(ErrorCode errorCode);

   void onFinished();
}
