/*
 * Loads a Pangle native ad for the request's slot once the frequency gate passes, and first fills
 * the request's container with a loading placeholder that matches the requested size. Load results
 * travel from a NativeAdLoadTask run by TaskExecutor, through a NativeAdListenerAdapter, into a
 * MultiAdCallback bound to this adapter, the request and the force flag. When the inherited
 * pending flag is set, the existing result is reported instead of starting a new load. showAd
 * clears the container, reports through handleShowError and then calls requestAd with the same
 * container.
 */
package app.ads.adapters;

import app.landing.MultiAdCallback;
import events.AdEventType;
import executor.TaskExecutor;
import nativead.NativeAdListenerAdapter;
import sdk.SdkConfig;
import app.ads.shimmer.ShimmerAdView;
import slot.SlotConfig;
import slot.SlotConfigBuilder;
import tasks.NativeAdLoadTask;
import adutils.AdUtils;

import android.content.Context;
import weldero.io.irecorder.R;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.base.BannerAdRequest;
import io.weldero.mobile.ads.base.NativeAdRequest;
import io.weldero.mobile.ads.base.NativeAdViewBinder;
import io.weldero.mobile.ads.model.ErrorCode;

public final class PangleNativeAdapter extends ShimmerAdView {


    public PangleNativeAdapter(String adId, long timeoutMs, long showTimeoutMs, long cacheExpirationMs) {
        super(adId, timeoutMs, showTimeoutMs, cacheExpirationMs);
    }

    @Override
    public final String getPartnerName() {
        return AdUtils.buildPartnerName("PangleNative");
    }

    @Override
    public final void loadAd(AdRequest request, boolean forceReload) {
        // The frequency check runs before anything else, so a rejected request never touches the
        // container or the network; rejectByFrequency gets true here.
        if (!isFrequencyAllowed()) {
            rejectByFrequency(request, true);
            return;
        }
        ViewGroup container = request.getView();
        Context context = request.getContext();

        // An ad already held means no new request: onLoadResult is reported with true and no
        // placeholder is drawn.
        if (pending) {
            onLoadResult(forceReload,request, true);
        }
        else {
            // With no container the placeholder step is skipped, but the load below still runs.
            if (container != null) {
                NativeAdRequest.Type type;
                if (request instanceof NativeAdRequest) {
                    type = ((NativeAdRequest) request).getSizeType();
                }
                else if (request instanceof BannerAdRequest){
                    BannerAdRequest.AdTag adTag = ((BannerAdRequest) request).getTag();
                    // Banner tags map by ordinal plus one, and null becomes -1: a tag with ordinal
                    // 0 gives 1 and so Medium, ordinal 1 gives 2 and so Big, and null or any later
                    // tag falls to Small.
                    int tagNumber = adTag == null ? -1 : adTag.ordinal() + 1;
                    switch (tagNumber) {
                        case 1:
                            type = NativeAdRequest.Type.Medium;
                            break;
                        case 2:
                            type = NativeAdRequest.Type.Big;
                            break;
                        default:
                            type = NativeAdRequest.Type.Small;
                    }
                }
                else {
                    type = NativeAdRequest.Type.Small;
                }
                // Every shimmer layout gets the request's CTA color and background resource only
                // when the request is a NativeAdRequest; any other request passes -1 for both.
                switch (type) {
                    case Big:
                        showShimmerPlaceholder(context, container, R.layout.shimmer_native_big_view, request instanceof NativeAdRequest ? ((NativeAdRequest) request).getColorCTA() : -1, request instanceof NativeAdRequest ? ((NativeAdRequest) request).getBackgroundResource() : -1);
                        break;
                    case Medium:
                        showShimmerPlaceholder(context, container, R.layout.shimmer_native_medium_view, request instanceof NativeAdRequest ? ((NativeAdRequest)request).getColorCTA() : -1, request instanceof NativeAdRequest ? ((NativeAdRequest)request).getBackgroundResource() : -1);
                        break;
                    case Custom:
                        // For Custom, the caller's binder supplies the loading view, which
                        // replaces all current children. Without a binder or a loading view, the
                        // container keeps what it already shows.
                        NativeAdViewBinder viewBinder = request instanceof NativeAdRequest ? ((NativeAdRequest)request).getNativeAdViewBinder() : null;
                        if (viewBinder != null) {
                            View loadingView = viewBinder.getLoadingView();
                            if (loadingView != null) {
                                container.removeAllViews();
                                container.addView(loadingView);
                            }
                        }
                        break;
                    default:
                        showShimmerPlaceholder(context, container, R.layout.shimmer_native_small_banner_view, request instanceof NativeAdRequest ? ((NativeAdRequest) request).getColorCTA() : -1, request instanceof NativeAdRequest ? ((NativeAdRequest) request).getBackgroundResource() : -1);
                        break;
                }
            }

            MultiAdCallback callback = new MultiAdCallback(2, this, request, forceReload);
            Log.i("SDKTypeConfig", "getSdkTypeFactory: ");

            // The checks run in a fixed order: a missing ad factory is reported as 5000, then an
            // empty partnerId as 1. Both go through the same callback that a real load would use.
            if (SdkConfig.adFactory == null) {
                callback.onError(5000, "SDK load ad factory should not be null");
            } else if (TextUtils.isEmpty(partnerId)) {
                callback.onError(1, "slot id param should not be null");
            } else {
                NativeAdListenerAdapter listener = new NativeAdListenerAdapter(callback, 6);
                SlotConfigBuilder builder = new SlotConfigBuilder();
                builder.slotId = partnerId;
                builder.setExtra(null);
                SlotConfig slotConfig = builder.build();
                // The slot config carries only partnerId and a null extra. The same listener is
                // given both to the task and to TaskExecutor.execute.
                TaskExecutor.execute(new NativeAdLoadTask(listener, slotConfig), listener);
            }

            // Pa_Requests is tracked for every non-pending load that passes the frequency gate,
            // including loads that failed the checks above.
            trackEvent(AdEventType.Pa_Requests, null);
        }
    }

    @Override
    public final void showAd(AdRequest request) {
        // The show listener is stored in the inherited field before anything else, so
        // handleShowError below reports to this request's listener.
        showedListener = request.getAdShowedListener();

        ViewGroup container = request.getView();

        if (container != null) {
            container.removeAllViews();
        }

        // The error code depends on the frequency gate: REJECT_BY_FREQUENCY when it fails and
        // SHOW_ERROR when it passes.
        if (isFrequencyAllowed()) {
            handleShowError(showedListener, ErrorCode.SHOW_ERROR);
        } else {
            handleShowError(showedListener, ErrorCode.REJECT_BY_FREQUENCY);
        }

        if (container != null) {
            requestAd(container, request);
        }
    }

    @Override
    public final void destroy() {

    }

}
