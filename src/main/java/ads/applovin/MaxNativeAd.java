/*
 * Loads and shows MAX native ads. loadAd reuses a held loadedAd when there is one. Otherwise it
 * creates a new MaxNativeAdLoader whose NativeAdListener stores the fetched ad in loadedAd, shows
 * a size-matched placeholder in the container and starts the load. showAd picks a layout for the
 * request's size type, tints it, renders loadedAd into it through adLoader, adds it to the
 * container, and may preload the next ad. destroy frees the held ad through the loader and then
 * frees the loader.
 */
package ads.applovin;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;

import app.ads.shimmer.ShimmerAdView;
import app.webview.CallbackAdapter;
import review.ReviewListenerWrapper;
import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.base.BannerAdRequest;
import io.weldero.mobile.ads.base.NativeAdRequest;
import io.weldero.mobile.ads.base.NativeAdViewBinder;
import io.weldero.mobile.ads.interfaces.AdShowedListener;
import io.weldero.mobile.ads.model.ErrorCode;
import adutils.AdTagSwitchMap;
import adutils.AdUtils;
import events.AdEventType;

/**
 * Native ad served through MAX. loadedAd holds the fetched ad until it is replaced, a load
 * fails or the ad is destroyed, and adLoader holds the loader.
 */
public final class MaxNativeAd extends ShimmerAdView {
    public MaxNativeAdLoader adLoader;
    public MaxAd loadedAd;

    public MaxNativeAd(String adUnitId, long delayMsShow, long delayMsLoad, long intervalMs) {
        super(adUnitId, delayMsShow, delayMsLoad, intervalMs);
    }

    /**
     * Builds a native view from the given layout with a fixed set of view ids bound to title,
     * body, advertiser, icon, media and call-to-action. The call-to-action id is the same one
     * showAd looks up to tint the button.
     */
    public static MaxNativeAdView createNativeAdView(int layoutId, Context context) {
        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(layoutId).setTitleTextViewId(2131361870)
                .setBodyTextViewId(2131361864).setAdvertiserTextViewId(2131361865).setIconImageViewId(2131361871)
                .setMediaContentViewGroupId(2131361873).setCallToActionButtonId(2131361866).build();
        return new MaxNativeAdView(binder, context);
    }

    @Override
    public final String getPartnerName() {
        return AdUtils.buildPartnerName("MAXNative");
    }

    @Override
    public final void loadAd(AdRequest request, boolean showOnLoad) {
        if (isFrequencyAllowed()) {
            ViewGroup view = request.getView();
            Context context = request.getContext();
            // A held ad skips the fetch: the result goes through onLoadResult with false, and no
            // loader, placeholder or Pa_Requests event is made.
            if (loadedAd != null) {
                onLoadResult(showOnLoad, request, false);
                return;
            }
            (this.adLoader = new MaxNativeAdLoader(partnerId, context)).setAdReviewListener(new ReviewListenerWrapper(this, 4));
            MaxNativeAdLoader listenerTarget = this.adLoader;
            if (listenerTarget != null) {
                listenerTarget.setNativeAdListener(new NativeAdListener(this, showOnLoad, request));
            }
            if (view != null) {
                // A native request supplies its size type directly. A banner request is mapped
                // through AdTagSwitchMap: case 1 gives Medium, case 2 gives Big, and any other
                // case or a null tag (index -1) gives Small. Any other request gets Small.
                boolean isNative = request instanceof NativeAdRequest;
                NativeAdRequest.Type sizeType;
                if (isNative) {
                    sizeType = ((NativeAdRequest) request).getSizeType();
                } else if (request instanceof BannerAdRequest) {
                    BannerAdRequest.AdTag tag = ((BannerAdRequest) request).getTag();
                    int tagIndex;
                    if (tag == null) {
                        tagIndex = -1;
                    } else {
                        tagIndex = AdTagSwitchMap.$SwitchMap$io$weldero$mobile$ads$base$BannerAdRequest$AdTag[tag.ordinal()];
                    }
                    sizeType = tagIndex != 1 ? tagIndex != 2 ? NativeAdRequest.Type.Small : NativeAdRequest.Type.Big
                            : NativeAdRequest.Type.Medium;
                } else {
                    sizeType = NativeAdRequest.Type.Small;
                }
                switch (sizeType) {
                    // Medium, Big and the default each draw their own shimmer layout. Color and
                    // background are taken only from a native request; any other request passes -1
                    // for both.
                    case Medium:
                        {
                            NativeAdRequest colorRequest = isNative ? (NativeAdRequest) request : null;
                            int colorCta = colorRequest != null ? colorRequest.getColorCTA() : -1;
                            NativeAdRequest backgroundRequest = isNative ? (NativeAdRequest) request : null;
                            ShimmerAdView.showShimmerPlaceholder(context, view, 2131558679, colorCta,
                                    backgroundRequest != null ? backgroundRequest.getBackgroundResource() : -1);
                            break;
                        }
                    case Big:
                        {
                            NativeAdRequest colorRequest = isNative ? (NativeAdRequest) request : null;
                            int colorCta = colorRequest != null ? colorRequest.getColorCTA() : -1;
                            NativeAdRequest backgroundRequest = isNative ? (NativeAdRequest) request : null;
                            ShimmerAdView.showShimmerPlaceholder(context, view, 2131558678, colorCta,
                                    backgroundRequest != null ? backgroundRequest.getBackgroundResource() : -1);
                            break;
                        }
                    // Custom replaces the container's contents with the binder's loading view. It
                    // leaves the container untouched if the request is not native or has no binder
                    // or loading view.
                    case Custom:
                        if (isNative) {
                            NativeAdViewBinder nativeAdViewBinder = ((NativeAdRequest) request).getNativeAdViewBinder();
                            if (nativeAdViewBinder != null) {
                                View loadingView = nativeAdViewBinder.getLoadingView();
                                if (loadingView != null) {
                                    view.removeAllViews();
                                    view.addView(loadingView);
                                }
                            }
                        }
                        break;
                    default:
                        {
                            NativeAdRequest colorRequest = isNative ? (NativeAdRequest) request : null;
                            int colorCta = colorRequest != null ? colorRequest.getColorCTA() : -1;
                            NativeAdRequest backgroundRequest = isNative ? (NativeAdRequest) request : null;
                            ShimmerAdView.showShimmerPlaceholder(context, view, 2131558680, colorCta,
                                    backgroundRequest != null ? backgroundRequest.getBackgroundResource() : -1);
                            break;
                        }
                }
            }
            MaxNativeAdLoader loadTarget = this.adLoader;
            if (loadTarget != null) {
                loadTarget.loadAd();
            }
            // Counts one Pa_Requests event per loader started.
            trackEvent(AdEventType.Pa_Requests, null);
        } else {
            rejectByFrequency(request, true);
        }
    }

    @Override
    public final void showAd(AdRequest request) {
        // showedListener is stored from the request first, so every outcome below reports to this
        // request's listener.
        showedListener = request.getAdShowedListener();
        ViewGroup view = request.getView();
        Context context = request.getContext();
        MaxAd ad;
        // Showing needs a held ad, a pending flag and an allowed frequency; the last clause copies
        // loadedAd into ad for the render below.
        if (this.loadedAd != null && pending && isFrequencyAllowed() && (ad = this.loadedAd) != null) {
            if (view != null) {
                NativeAdRequest.Type type = AdUtils.getSizeType(request);
                MaxNativeAdView adView;
                // The layout follows AdUtils.getSizeType. Custom falls back to the default
                // layout when there is no binder or the request is not native.
                switch (type) {
                    case Medium:
                        adView = createNativeAdView(2131558467, context);
                        break;
                    case Big:
                        adView = createNativeAdView(2131558466, context);
                        break;
                    case Custom:
                        if (request instanceof NativeAdRequest) {
                            NativeAdRequest nativeRequest = (NativeAdRequest) request;
                            if (nativeRequest.getNativeAdViewBinder() != null) {
                                NativeAdViewBinder nativeAdViewBinder = nativeRequest.getNativeAdViewBinder();
                                int layoutId = nativeAdViewBinder.getLayoutId();
                                // The client's binder supplies the layout and every view id, in
                                // place of the fixed ids that createNativeAdView uses.
                                MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(layoutId)
                                        .setTitleTextViewId(nativeAdViewBinder.getTitleTextViewId())
                                        .setBodyTextViewId(nativeAdViewBinder.getBodyTextViewId())
                                        .setAdvertiserTextViewId(nativeAdViewBinder.getAdvertiserTextViewId())
                                        .setIconImageViewId(nativeAdViewBinder.getIconImageViewId())
                                        .setMediaContentViewGroupId(nativeAdViewBinder.getMediaContentViewGroupId())
                                        .setCallToActionButtonId(nativeAdViewBinder.getCallToActionButtonId()).build();
                                adView = new MaxNativeAdView(binder, context);
                                break;
                            }
                        }
                        adView = createNativeAdView(2131558468, context);
                        break;
                    default:
                        adView = createNativeAdView(2131558468, context);
                        break;
                }
                // CTA tint and background apply only to the built-in layouts; a Custom layout
                // keeps its own styling. A value of -1 from either getter means none was set, so
                // nothing changes.
                if (AdUtils.getSizeType(request) != NativeAdRequest.Type.Custom) {
                    if (AdUtils.getColorCTA(request) != -1) {
                        // The tint goes on both the call-to-action button and a second view, each
                        // only when the layout contains it.
                        View ctaButton = (Button) adView.findViewById(2131361866);
                        if (ctaButton != null) {
                            ctaButton.setBackgroundTintList(ColorStateList.valueOf(AdUtils.getColorCTA(request)));
                        }
                        View ctaLabel = (TextView) adView.findViewById(2131362780);
                        if (ctaLabel != null) {
                            ctaLabel.setBackgroundTintList(ColorStateList.valueOf(AdUtils.getColorCTA(request)));
                        }
                    }
                    if (AdUtils.getBackgroundResource(request) != -1) {
                        adView.setBackgroundResource(AdUtils.getBackgroundResource(request));
                    }
                }
                // The loader that fetched the ad renders it into the new view. Without a loader,
                // the view is still added but nothing is rendered into it.
                MaxNativeAdLoader adLoader = this.adLoader;
                if (adLoader != null) {
                    adLoader.render(adView, ad);
                }
                view.addView(adView);
                addDebugLabel(request.getContext(), view);
                onAdShown(request);
                System.currentTimeMillis();
                // With allowLoadNext, an impression request is started at once with showOnLoad
                // false to fetch the next ad, and the callback is then told whether that happened.
                boolean allowLoadNext = request.isAllowLoadNext();
                if (allowLoadNext) {
                    AdRequest.Builder impression = new AdRequest.Builder(context).isImpression(true);
                    loadAd(new AdRequest(impression), false);
                    // setLoadState's flag mirrors allowLoadNext. Without a callback, the
                    // listener is sent LOADED_ERROR instead.
                    CallbackAdapter callback = this.callback;
                    if (callback != null) {
                        callback.setLoadState(null, true);
                    } else {
                        handleShowError(showedListener, ErrorCode.LOADED_ERROR);
                    }
                } else {
                    CallbackAdapter callback = this.callback;
                    if (callback != null) {
                        callback.setLoadState(null, false);
                    } else {
                        handleShowError(showedListener, ErrorCode.LOADED_ERROR);
                    }
                }
            } else {
                // A missing container goes straight to the listener as NO_VIEW_TO_ATTACH,
                // bypassing handleShowError.
                AdShowedListener listener = showedListener;
                if (listener != null) {
                    listener.onError(ErrorCode.NO_VIEW_TO_ATTACH);
                }
            }
        } else {
            // On failure the container is emptied, removing any placeholder, before the error goes
            // out as SHOW_ERROR or REJECT_BY_FREQUENCY.
            if (view != null) {
                view.removeAllViews();
            }
            handleShowError(showedListener, isFrequencyAllowed() ? ErrorCode.SHOW_ERROR : ErrorCode.REJECT_BY_FREQUENCY);
        }
        // requestAd runs after every outcome whenever a container exists, including the missing-ad
        // and frequency failures.
        if (view != null) {
            requestAd(view, request);
        }
    }

    @Override
    public final void destroy() {
        // The held ad and the loader are both released.
        MaxNativeAdLoader adLoader = this.adLoader;
        if (adLoader != null) {
            // A held ad is destroyed through its loader before the loader itself. With no loader,
            // the held ad is simply dropped.
            if (this.loadedAd != null) {
                adLoader.destroy(this.loadedAd);
            }
            adLoader.destroy();
        }
        this.adLoader = null;
        this.loadedAd = null;
    }
}
