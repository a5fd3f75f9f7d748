/*
 * Loads and shows MAX banner ads on top of the shared banner base. loadAd checks frequency, draws
 * a placeholder into the request's container, then builds a MaxAdView sized from the request's
 * tag, attaches a BannerAdListener and starts the load. That listener reports back and may clear
 * or destroy adView. showAd moves a ready adView into the container and asks requestAd for more
 * whenever a container exists. destroy releases the view so a later loadAd starts from scratch.
 */
package ads.applovin;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;

import layout.SizedLayoutParams;
import review.ReviewListenerWrapper;
import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.base.BannerAdBase;
import io.weldero.mobile.ads.base.BannerAdRequest;
import io.weldero.mobile.ads.base.NativeAdRequest;
import io.weldero.mobile.ads.interfaces.AdLoaderListener;
import io.weldero.mobile.ads.model.ErrorCode;
import adutils.AdUtils;
import events.AdEventType;

/**
 * Banner ad served through a MAX adView. adView is null until loadAd creates one, and again after
 * failure or destroy.
 */
public final class MaxBannerAd extends BannerAdBase {
    public MaxAdView adView;

    public MaxBannerAd(String adUnitId, long delayMsShow, long delayMsLoad, long intervalMs) {
        super(adUnitId, delayMsShow, delayMsLoad, intervalMs);
    }

    @Override
    public final String getPartnerName() {
        return AdUtils.buildPartnerName("MAXBanner");
    }

    @Override
    public final void loadAd(AdRequest request, boolean showOnLoad) {
        // Denied loads go to rejectByFrequency and create no view.
        if (isFrequencyAllowed()) {
            ViewGroup view = request.getView();
            Context context = request.getContext();
            AdLoaderListener adLoaderListener = request.getAdLoaderListener();
            // When pending is already set, no new view is built. The loader listener just hears
            // onLoaded, and with showOnLoad the held adView is shown at once.
            if (pending) {
                if (showOnLoad) {
                    if (adLoaderListener != null) {
                        adLoaderListener.onLoaded();
                    }
                    showAd(request);
                } else if (adLoaderListener != null) {
                    adLoaderListener.onLoaded();
                }
            } else {
                // The placeholder is drawn only when the request has a container. CTA color and
                // background come only from a BannerAdRequest; every other request passes -1 for
                // both.
                if (view != null) {
                    boolean isBanner = request instanceof BannerAdRequest;
                    BannerAdRequest colorRequest = isBanner ? (BannerAdRequest) request : null;
                    int colorCta = colorRequest != null ? colorRequest.getColorCTA() : -1;
                    BannerAdRequest backgroundRequest = isBanner ? (BannerAdRequest) request : null;
                    int backgroundResource = backgroundRequest != null ? backgroundRequest.getBackgroundResource() : -1;
                    // A banner request uses its own tag, or Small when that tag is null. A native
                    // request maps Medium and Big to the same-named tags and any other size type,
                    // Custom included, to Small. Any other request gets Small.
                    BannerAdRequest.AdTag tag;
                    if (isBanner) {
                        tag = ((BannerAdRequest) request).getTag();
                        if (tag == null) {
                            tag = BannerAdRequest.AdTag.Small;
                        }
                    } else if (request instanceof NativeAdRequest) {
                        NativeAdRequest.Type sizeType = ((NativeAdRequest) request).getSizeType();
                        switch (sizeType) {
                            case Medium:
                                tag = BannerAdRequest.AdTag.Medium;
                                break;
                            case Big:
                                tag = BannerAdRequest.AdTag.Big;
                                break;
                            default:
                                tag = BannerAdRequest.AdTag.Small;
                                break;
                        }
                    } else {
                        tag = BannerAdRequest.AdTag.Small;
                    }
                    BannerAdBase.showPlaceholder(context, view, colorCta, backgroundResource, tag);
                }
                this.adView = new MaxAdView(partnerId, context);
                // The size tag is derived by the same rules as the placeholder tag above.
                BannerAdRequest.AdTag sizeTag;
                if (request instanceof BannerAdRequest) {
                    sizeTag = ((BannerAdRequest) request).getTag();
                    if (sizeTag == null) {
                        sizeTag = BannerAdRequest.AdTag.Small;
                    }
                } else if (request instanceof NativeAdRequest) {
                    NativeAdRequest.Type sizeType = ((NativeAdRequest) request).getSizeType();
                    switch (sizeType) {
                        case Medium:
                            sizeTag = BannerAdRequest.AdTag.Medium;
                            break;
                        case Big:
                            sizeTag = BannerAdRequest.AdTag.Big;
                            break;
                        default:
                            sizeTag = BannerAdRequest.AdTag.Small;
                            break;
                    }
                } else {
                    sizeTag = BannerAdRequest.AdTag.Small;
                }
                // Heights in dp are Big 250, Medium 100 and everything else 60. dpToPx scales by
                // screen density, so Small on a density-2.0 screen gives 120 px.
                int heightPx;
                switch (sizeTag) {
                    case Big:
                        heightPx = AppLovinSdkUtils.dpToPx(context, 250);
                        break;
                    case Medium:
                        heightPx = AppLovinSdkUtils.dpToPx(context, 100);
                        break;
                    default:
                        heightPx = AppLovinSdkUtils.dpToPx(context, 60);
                        break;
                }
                View layoutTarget = this.adView;
                if (layoutTarget != null) {
                    layoutTarget.setLayoutParams(new SizedLayoutParams(-1, heightPx));
                }
                MaxAdView reviewTarget = this.adView;
                if (reviewTarget != null) {
                    reviewTarget.setAdReviewListener(new ReviewListenerWrapper(this, 2));
                }
                // The listener is attached before loadAd, so the load result reaches
                // BannerAdListener together with this request and showOnLoad.
                MaxAdView listenerTarget = this.adView;
                if (listenerTarget != null) {
                    listenerTarget.setListener(new BannerAdListener(this, showOnLoad, request));
                }
                MaxAdView loadTarget = this.adView;
                if (loadTarget != null) {
                    loadTarget.loadAd();
                }
                // Each new view counts one Pa_Requests event; the pending path above counts none.
                trackEvent(AdEventType.Pa_Requests, null);
            }
        } else {
            rejectByFrequency(request, true);
        }
    }

    @Override
    public final void showAd(AdRequest request) {
        ViewGroup view = request.getView();
        // showedListener is saved from the request before any check, so every error below goes to
        // this request's listener.
        showedListener = request.getAdShowedListener();
        // Showing needs a pending ad, a live adView and an allowed frequency. A failure reports
        // REJECT_BY_FREQUENCY when frequency blocks and SHOW_ERROR otherwise, for example after a
        // failed load has cleared adView.
        if (pending && adView != null && isFrequencyAllowed()) {
            if (view != null) {
                // Emptying the container removes whatever it holds, such as the placeholder loadAd
                // drew. If the container is null in this branch, nothing is shown and no error is
                // reported.
                view.removeAllViews();
            }
            if (view != null) {
                view.addView(adView);
                addDebugLabel(request.getContext(), view);
                onAdShown(request);
            }
        } else {
            handleShowError(showedListener, isFrequencyAllowed() ? ErrorCode.SHOW_ERROR : ErrorCode.REJECT_BY_FREQUENCY);
        }
        // requestAd runs after success and failure alike whenever a container exists.
        if (view != null) {
            requestAd(view, request);
        }
    }

    @Override
    public final void destroy() {
        // Releases the SDK view and nulls adView, so showAd fails until a loadAd builds a new one.
        MaxAdView adView = this.adView;
        if (adView != null) {
            adView.destroy();
        }
        this.adView = null;
    }
}
