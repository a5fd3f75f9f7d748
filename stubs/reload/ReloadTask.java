// Stand-in for the ad SDK's scheduled reload: loads the next ad for the request.
package reload;

import io.weldero.mobile.ads.base.AbstractAd;
import io.weldero.mobile.ads.base.AdRequest;

public final class ReloadTask implements Runnable {
    public final AbstractAd ad;
    public final int kind;
    public final AdRequest request;

    public ReloadTask(AbstractAd ad, int kind, AdRequest request) {
        this.ad = ad;
        this.kind = kind;
        this.request = request;
    }

    @Override
    public void run() {
        ad.loadNext(request, false);
    }
}
