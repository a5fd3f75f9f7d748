// Stand-in for the ad SDK's IMA video adapter: no such ad network is reachable here, so every load fails and every show reports NO_AD.
package ads.ima;

import io.weldero.mobile.ads.base.AbstractAd;
import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.model.ErrorCode;

public class IMAAd extends AbstractAd {
    public IMAAd(String unitId, long timeDelay) {
        super(unitId, timeDelay, 0L, 0L);
    }

    public void loadAd(AdRequest request, boolean isLaunch) {
        onLoadFailed(request);
    }

    public void showAd(AdRequest request) {
        handleShowError(request.getAdShowedListener(), ErrorCode.NO_AD);
    }
}
