/*
 * Shows a banner-sized native express ad inside a caller's ViewGroup. loadAd draws a placeholder,
 * turns the request's tag into an ExpressSize for the slot and runs BannerLoadTask, whose outcome
 * AdLoadCallback writes into loadedAd. showAd wraps that renderer's expressView in a centred
 * LinearLayout, swaps it into the view, reports the show and, when a view was given, calls
 * requestAd on it. destroy releases the express view and clears loadedAd, so showAd fails until
 * another load succeeds.
 */
package app.ads.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import async.TaskRunner;

import callbacks.ExpressEventHandler;

import core.AdRuntime;

import events.ShowTracker;

import express.ExpressView;
import express.NativeAdRenderer;

import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.base.BannerAdBase;
import io.weldero.mobile.ads.base.BannerAdRequest;
import io.weldero.mobile.ads.base.BaseAd;
import io.weldero.mobile.ads.base.NativeAdRequest;
import io.weldero.mobile.ads.interfaces.AdShowedListener;
import io.weldero.mobile.ads.model.ErrorCode;

import listener.ListenerAdapter;

import loader.ExpressSize;

import app.material.MaterialMeta;

import app.result.UnitValue;

import sdk.SdkConfig;
import sdk.SdkGlobals;

import slot.AdSlot;
import slot.AdSlotBuilder;

import tasks.BannerLoadTask;

import events.AdEventType;

import util.AdDebug;
import adutils.AdUtils;

import wrapper.CallbackWrapper;

import java.lang.ref.SoftReference;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PangleBannerAd extends BaseAd {
    /**
     * Written by AdLoadCallback on success and on error, and cleared by destroy; showAd requires
     * it non-null.
     */
    public NativeAdRenderer loadedAd;
    /** Records the shows; null unless set. */
    public ShowTracker showTracker;

    public PangleBannerAd(String adUnitId, long cacheDuration, long showInterval, long loadTimeout) {
        super(adUnitId, cacheDuration, showInterval, loadTimeout);
    }

    @Override
    public final String getPartnerName() {
        return AdUtils.buildPartnerName("PangleBanner");
    }

    @Override
    public final void loadAd(AdRequest request, boolean showAfterLoad) {
        BannerAdRequest.AdTag tag;
        // Starts at 1 and becomes 0 only for a non-empty partnerId, so any earlier error skips
        // building the slot.
        int invalidSlot = 1;
        if (isFrequencyAllowed()) {
            ViewGroup view = request.getView();
            Context context2 = request.getContext();
            // While pending is set, loadAd reports through onLoadResult with false and starts no
            // load and no Pa_Requests event.
            if (pending) {
                onLoadResult(showAfterLoad, request, false);
            } else {
                // The placeholder is drawn only when a view is given; colorCTA and
                // backgroundResource stay -1 unless the request is a BannerAdRequest.
                if (view != null) {
                    int backgroundResource = -1;
                    int colorCTA = request instanceof BannerAdRequest ? ((BannerAdRequest) request).getColorCTA() : -1;
                    BannerAdRequest bannerAdRequest = request instanceof BannerAdRequest ? (BannerAdRequest) request : null;
                    if (bannerAdRequest != null) {
                        backgroundResource = bannerAdRequest.getBackgroundResource();
                    }
                    // Tag rule: a BannerAdRequest keeps its tag, or Small if null; a
                    // NativeAdRequest maps Medium and Big to the same tags and other sizes to
                    // Small; any other request is Small.
                    if (request instanceof BannerAdRequest) {
                        tag = ((BannerAdRequest) request).getTag();
                        if (tag == null) {
                            tag = BannerAdRequest.AdTag.Small;
                        }
                    } else if (request instanceof NativeAdRequest) {
                        switch (((NativeAdRequest) request).getSizeType()) {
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
                    BannerAdBase.showPlaceholder(context2, view, colorCTA, backgroundResource, tag);
                }
                // The tag is worked out again because the first copy runs only when there is a
                // view; it then picks the ExpressSize, e.g. a NativeAdRequest of size Big gives
                // ExpressSize.BIG.
                if (request instanceof BannerAdRequest) {
                    tag = ((BannerAdRequest) request).getTag();
                    if (tag == null) {
                        tag = BannerAdRequest.AdTag.Small;
                    }
                } else if (request instanceof NativeAdRequest) {
                    switch (((NativeAdRequest) request).getSizeType()) {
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
                ExpressSize size;
                switch (tag) {
                    case Medium:
                        size = ExpressSize.MEDIUM;
                        break;
                    case Big:
                        size = ExpressSize.BIG;
                        break;
                    default:
                        size = ExpressSize.SMALL;
                        break;
                }
                boolean debugEnabled = AdDebug.enabled;
                AdLoadCallback callback = new AdLoadCallback(this, request, showAfterLoad);
                Log.i("SDKTypeConfig", "getSdkTypeFactory: ");
                // Factory and id errors go straight to AdLoadCallback.onError, which clears
                // loadedAd and reports the failure before this method returns; the factory check
                // wins when both fail.
                if (SdkConfig.loadFactory == null) {
                    callback.onError(5000, "SDK load ad factory should not be null");
                } else {
                    String adUnitId = this.partnerId;
                    if (TextUtils.isEmpty(adUnitId)) {
                        callback.onError(1, "slot id param should not be null");
                    } else {
                        invalidSlot = 0;
                    }
                    if (invalidSlot == 0) {
                        AdSlotBuilder slotBuilder = new AdSlotBuilder();
                        slotBuilder.codeId = adUnitId;
                        AtomicBoolean initialized = SdkGlobals.initialized;
                        if (!TextUtils.isEmpty(null)) {
                            slotBuilder.setPayload(null);
                        }
                        // The slot's express width and height come from the chosen ExpressSize;
                        // the task's result reaches the callback through CallbackWrapper.
                        float width = size.width;
                        float height = size.height;
                        slotBuilder.expressWidth = width;
                        slotBuilder.expressHeight = height;
                        AdSlot slot = slotBuilder.build();
                        CallbackWrapper wrapper = new CallbackWrapper(callback);
                        TaskRunner.submit(new BannerLoadTask(wrapper, slot), wrapper);
                    }
                }
                // Tracked on every attempt past the pending check, including ones that failed
                // above.
                trackEvent(AdEventType.Pa_Requests, null);
            }
            return;
        }
        // Reached only when frequency forbids; true is passed where the interstitial passes false.
        rejectByFrequency(request, true);
    }

    @Override
    public final void showAd(AdRequest request) {
        ViewGroup view = request.getView();
        Context context = request.getContext();
        this.showedListener = request.getAdShowedListener();
        // pending gates the show together with a stored renderer and the frequency rule; any of
        // them failing gives the error at the else branch.
        boolean loaded = this.pending;
        if (loaded && loaded && this.loadedAd != null && isFrequencyAllowed()) {
            NativeAdRenderer nativeAdRenderer = this.loadedAd;
            UnitValue shown = null;
            if (nativeAdRenderer != null) {
                MaterialMeta materialMeta = nativeAdRenderer.materialMeta;
                if (materialMeta != null) {
                    // Kept through a SoftReference, so the garbage collector may clear it under
                    // memory pressure.
                    AdRuntime.lastMeta = new SoftReference<>(materialMeta);
                }
                ExpressView expressView = nativeAdRenderer.expressView;
                if (expressView != null) {
                    NativeAdRenderer nativeAdRenderer2 = this.loadedAd;
                    if (nativeAdRenderer2 != null) {
                        // Interaction events of the express view go to ExpressEventHandler through
                        // a ListenerAdapter, which is also kept on the renderer.
                        ExpressEventHandler handler = new ExpressEventHandler(this, 4);
                        ListenerAdapter interactionListener = nativeAdRenderer2.interactionListener = new ListenerAdapter(handler, 19);
                        nativeAdRenderer2.expressView.setExpressInteractionListener(interactionListener);
                    }
                    LinearLayout layout = new LinearLayout(context);
                    // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; gravity 17 is
                    // CENTER and visibility 0 is VISIBLE.
                    layout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                    layout.setGravity(17);
                    layout.addView(expressView);
                    if (view != null) {
                        // Old content is removed before the new layout goes in, so the view holds
                        // just this ad.
                        view.removeAllViews();
                    }
                    if (view != null) {
                        view.addView(layout);
                    }
                    if (view != null) {
                        view.setVisibility(0);
                    }
                    // With no view the listener gets NO_VIEW_TO_ATTACH, and SHOW_ERROR is not reported
                    // as well. A showTracker, if set, records the show.
                    if (view == null) {
                        AdShowedListener listener = this.showedListener;
                        if (listener != null) {
                            listener.onError(ErrorCode.NO_VIEW_TO_ATTACH);
                        }
                    } else {
                        addDebugLabel(request.getContext(), view);
                        onAdShown(request);
                    }
                    ShowTracker tracker = this.showTracker;
                    if (tracker != null) {
                        tracker.onShown(null, false);
                    }
                    shown = UnitValue.INSTANCE;
                }
            }
            // shown stays null when the renderer has no express view, which ends in SHOW_ERROR.
            if (shown == null) {
                handleShowError(this.showedListener, ErrorCode.SHOW_ERROR);
            }
        } else {
            handleShowError(this.showedListener, isFrequencyAllowed() ? ErrorCode.SHOW_ERROR : ErrorCode.REJECT_BY_FREQUENCY);
        }
        // requestAd runs after every show attempt that had a view, whether the show succeeded or
        // failed.
        if (view != null) {
            requestAd(view, request);
        }
    }

    @Override
    public final void destroy() {
        NativeAdRenderer nativeAdRenderer = this.loadedAd;
        if (nativeAdRenderer != null) {
            ExpressView expressView = nativeAdRenderer.expressView;
            if (expressView != null) {
                // Release comes before the listener removal; a Throwable from either is swallowed,
                // and loadedAd is cleared regardless.
                try {
                    expressView.release();
                    nativeAdRenderer.expressView.removeOnAttachStateChangeListener(nativeAdRenderer.attachListener);
                } catch (Throwable e) {
                    // cleanup failures are ignored
                }
            }
        }
        this.loadedAd = null;
    }
}
