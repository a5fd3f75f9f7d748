/*
 * Handles an IMA ad error by discarding the current ad break of the ads manager it was built with;
 * the strategy number picks a switch case, but every case makes the same discardAdBreak call.
 */
package ads.nativeui;

import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdsManager;

public final class AdErrorDiscardListener  implements com.google.ads.interactivemedia.v3.api.AdErrorEvent.AdErrorListener {
    public final int strategy;
    public final AdsManager adsManager;

    /**
     * ImaAdsLoadedListener passes its own type here as the strategy, so the value is 0, 1 or 2.
     */
    public AdErrorDiscardListener(AdsManager adsManager, int strategy) {
        this.strategy = strategy;
        this.adsManager = adsManager;
    }

    @Override
    public void onAdError(AdErrorEvent event) {
        switch (strategy) {
            case 0:
                adsManager.discardAdBreak();
                break;
            case 1:
                adsManager.discardAdBreak();
                break;
            default:
                adsManager.discardAdBreak();
                break;
        }
    }
}
