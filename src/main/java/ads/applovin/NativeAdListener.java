/*
 * Receives MAX native loader callbacks for one load of a MaxNativeAd, carrying the showOnLoad flag
 * and request from loadAd. A loaded ad replaces loadedAd, a failure clears it, and a click is
 * tracked as a Click event.
 */
package ads.applovin;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import io.weldero.mobile.ads.base.AdRequest;
import utils.DebugFlags;
import events.AdEventType;

public final class NativeAdListener extends MaxNativeAdListener {
    public final MaxNativeAd nativeAd;
    public final boolean showOnLoad;
    public final AdRequest request;

    public NativeAdListener(MaxNativeAd nativeAd, boolean showOnLoad, AdRequest request) {
        super();
        this.nativeAd = nativeAd;
        this.showOnLoad = showOnLoad;
        this.request = request;
    }

    @Override
    public final void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
        MaxNativeAd nativeAd = this.nativeAd;
        // The previous ad is destroyed through the owner's current adLoader before loadedAd is
        // overwritten.
        MaxAd previousAd = nativeAd.loadedAd;
        if (previousAd != null) {
            MaxNativeAdLoader adLoader = nativeAd.adLoader;
            if (adLoader != null) {
                adLoader.destroy(previousAd);
            }
        }
        DebugFlags.log("onNativeAdLoaded : MAX");
        nativeAd.loadedAd = ad;
        nativeAd.onAdLoaded(showOnLoad, request, false);
    }

    @Override
    public final void onNativeAdLoadFailed(String adUnitId, MaxError error) {
        MaxNativeAd nativeAd = this.nativeAd;
        // Clearing loadedAd means the next loadAd starts a real fetch instead of reusing the old
        // ad through onLoadResult.
        nativeAd.loadedAd = null;
        nativeAd.onLoadFailed(request);
    }

    @Override
    public final void onNativeAdClicked(MaxAd ad) {
        AdEventType eventType = AdEventType.Click;
        nativeAd.trackEvent(eventType, null);
    }
}
