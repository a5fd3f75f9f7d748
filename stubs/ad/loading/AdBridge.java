// Stand-in for the ad SDK's bridge object of WeldeRoAd: keeps the SDK entry point for callbacks.
package ad.loading;

import io.weldero.mobile.ads.pub.WeldeRoAd;

public final class AdBridge {
    public final WeldeRoAd ad;

    public AdBridge(WeldeRoAd ad) {
        this.ad = ad;
    }
}
