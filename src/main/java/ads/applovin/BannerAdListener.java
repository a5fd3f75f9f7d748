/*
 * Relays MAX banner callbacks for one load of a MaxBannerAd back to that banner, along with the
 * showOnLoad flag and request captured when loadAd attached it. Loads go to onAdLoaded, load and
 * display failures go to onLoadFailed or onShowError and then tear down adView, and clicks are
 * tracked as Click events.
 */
package ads.applovin;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;

import io.weldero.mobile.ads.base.AdRequest;
import events.AdEventType;

public final class BannerAdListener implements MaxAdViewAdListener {
    public final MaxBannerAd bannerAd;
    public final boolean showOnLoad;
    public final AdRequest request;

    public BannerAdListener(MaxBannerAd bannerAd, boolean showOnLoad, AdRequest request) {
        this.bannerAd = bannerAd;
        this.showOnLoad = showOnLoad;
        this.request = request;
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
        AdEventType eventType = AdEventType.Click;
        bannerAd.trackEvent(eventType, null);
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        AdRequest request = this.request;
        MaxBannerAd bannerAd = this.bannerAd;
        // The error is reported first. The view is then detached from this listener before
        // destroy, so the discarded view sends nothing more here, and adView is nulled so the next
        // loadAd builds a new one.
        bannerAd.onShowError(request);
        MaxAdView adView = bannerAd.adView;
        if (adView != null) {
            adView.setListener(null);
            adView.destroy();
        }
        bannerAd.adView = null;
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        // Hiding ends the banner: destroy releases the view and clears adView.
        bannerAd.destroy();
    }

    @Override
    public final void onAdCollapsed(MaxAd ad) {
    }

    @Override
    public final void onAdExpanded(MaxAd ad) {
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
        // Passes back the showOnLoad and request captured when loadAd attached this listener.
        bannerAd.onAdLoaded(showOnLoad, request, false);
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
        // After display the listener is detached. The shown view stays held, so destroy() releases
        // it.
        MaxBannerAd bannerAd = this.bannerAd;
        MaxAdView adView = bannerAd.adView;
        if (adView != null) {
            adView.setListener(null);
        }
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        MaxBannerAd bannerAd = this.bannerAd;
        // Same teardown as a display failure, but reported through onLoadFailed instead.
        bannerAd.onLoadFailed(request);
        MaxAdView adView = bannerAd.adView;
        if (adView != null) {
            adView.setListener(null);
            adView.destroy();
        }
        bannerAd.adView = null;
    }
}
