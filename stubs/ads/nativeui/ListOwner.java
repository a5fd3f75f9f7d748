// Stand-in for the ad SDK's native list adapter: no such ad network is reachable here, so every load fails and every show reports NO_AD.
package ads.nativeui;

import io.weldero.mobile.ads.base.AbstractAd;
import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.model.ErrorCode;

public class ListOwner extends AbstractAd {
    public ListOwner(String unitId, long timeDelay, long timeout, long cacheTime) {
        super(unitId, timeDelay, timeout, cacheTime);
    }

    public void loadAd(AdRequest request, boolean isLaunch) {
        onLoadFailed(request);
    }

    public void showAd(AdRequest request) {
        handleShowError(request.getAdShowedListener(), ErrorCode.NO_AD);
    }
}
