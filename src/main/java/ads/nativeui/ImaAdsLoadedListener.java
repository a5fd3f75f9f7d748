/*
 * When the IMA ads loader reports a loaded ads manager, initialises that manager with default
 * rendering settings from ImaSdkFactory. It then attaches an AdErrorDiscardListener, which drops
 * the ad break on any error, and an AdView event listener that holds the container view, the
 * display container and the manager. The type chosen at construction goes on to both listeners,
 * and the three switch cases differ only in that number.
 */
package ads.nativeui;

import adview.AdContainerView;

import android.view.ViewGroup;

import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;

public final class ImaAdsLoadedListener implements AdsLoader.AdsLoadedListener {
    /**
     * Sent on as 0 or 1 when it is that value; any other value is sent on as 2.
     */
    public final int type;
    public final AdContainerView loaderCallback;
    public final ViewGroup adDisplayContainer;

    public ImaAdsLoadedListener(AdContainerView loaderCallback, ViewGroup adDisplayContainer, int type) {
        this.type = type;
        this.loaderCallback = loaderCallback;
        this.adDisplayContainer = adDisplayContainer;
    }


    @Override
    public void onAdsManagerLoaded(AdsManagerLoadedEvent event) {
        switch (type) {
            case 0: {
                // Each loaded event gets new listener objects bound to its own manager, added only
                // after init has been called on it.
                AdsManager adsManager = event.getAdsManager();
                adsManager.init(ImaSdkFactory.getInstance().createAdsRenderingSettings());
                AdErrorDiscardListener errorListener = new AdErrorDiscardListener(adsManager, 0);
                adsManager.addAdErrorListener(errorListener);
                AdView eventListener = new AdView(loaderCallback, adDisplayContainer, adsManager, 0);
                adsManager.addAdEventListener(eventListener);
                break;
            }
            case 1: {
                AdsManager adsManager = event.getAdsManager();
                adsManager.init(ImaSdkFactory.getInstance().createAdsRenderingSettings());
                AdErrorDiscardListener errorListener = new AdErrorDiscardListener(adsManager, 1);
                adsManager.addAdErrorListener(errorListener);
                AdView eventListener = new AdView(loaderCallback, adDisplayContainer, adsManager, 1);
                adsManager.addAdEventListener(eventListener);
                break;
            }
            default: {
                AdsManager adsManager = event.getAdsManager();
                adsManager.init(ImaSdkFactory.getInstance().createAdsRenderingSettings());
                AdErrorDiscardListener errorListener = new AdErrorDiscardListener(adsManager, 2);
                adsManager.addAdErrorListener(errorListener);
                AdView eventListener = new AdView(loaderCallback, adDisplayContainer, adsManager, 2);
                adsManager.addAdEventListener(eventListener);
                break;
            }
        }

    }

}
