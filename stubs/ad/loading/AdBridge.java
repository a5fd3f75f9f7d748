// Stand-in for the ad SDK's bridge object of WeldeRoAd: keeps the SDK entry point for callbacks.
package ad.loading;

import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.interfaces.AdShowedListener;
import io.weldero.mobile.ads.model.ErrorCode;
import io.weldero.mobile.ads.pub.WeldeRoAd;

public final class AdBridge implements presenter.AdPresenter {
    public final WeldeRoAd ad;

    public AdBridge(WeldeRoAd ad) {
        this.ad = ad;
    }

    /** No ad network stands behind this stand-in: the request's showed listener hears NO_AD. */
    @Override
    public void show(String adId, AdRequest request) {
        AdShowedListener listener = request.getAdShowedListener();
        if (listener != null) {
            listener.onError(ErrorCode.NO_AD);
        }
    }
}
