/*
 * Runs one interstitial placement on one of five ad libraries, picked by the type fixed at
 * construction: 0 uses an AdSlot load task, 1 MaxInterstitialAd, 2 an ImaAdRenderer built from a
 * locally found AdInfo, 3 the com.facebook.ads InterstitialAd, and any other value
 * AdmobInterstitial. The library object lives in adObject, which loadAd fills, showAd reads and
 * destroy releases and clears. Every loadAd branch checks the frequency rule first, then reuses a
 * non-null adObject while isWithinInterval(refreshTimeout) holds, and otherwise starts a fresh
 * load and hands the request and showAfterLoad to a type-specific callback object. showAd reads
 * what a load left behind, so calling it first ends in an error report, a silent return or, for
 * type 2, a NullPointerException.
 */
package app.ads.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.bytedance.sdk.openadsdk.activity.TTFullScreenExpressVideoActivity;
import com.bytedance.sdk.openadsdk.activity.TTFullScreenVideoActivity;
import com.bytedance.sdk.openadsdk.activity.TTInterstitialActivity;
import com.bytedance.sdk.openadsdk.activity.TTInterstitialExpressActivity;
import com.facebook.ads.InterstitialAd;

import async.TaskRunner;

import bridge.CallbackBridge;

import core.AdRuntime;

import app.nativead.AdInfo;
import app.nativead.AdShowParams;
import app.nativead.ImaAdRenderer;

import env.ProcessInfo;

import fan.FanInterstitialListener;

import adunits.FullscreenAd;

import gms.AdmobInterstitial;

import handlers.DirectAdListener;

import ad.util2.AdHelper;

import camera.MultiRoleHolder;

import intents.IntentBuilder;

import interstitial.InterstitialContentCallback;
import interstitial.InterstitialLoadCallback;

import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.directad.FullDirectAdActivity;
import io.weldero.mobile.ads.interfaces.AdLoaderListener;
import io.weldero.mobile.ads.model.ErrorCode;

import listener.ListenerAdapter;

import logging.AdLog;

import material.AdModel;
import app.material.MaterialMeta;

import max.MaxReviewListener;

import meta.MetaUtils;

import app.landing.MultiAdCallback;

import reports.ShowReportTask;

import sdk.AppContext;
import sdk.SdkConfig;
import sdk.SdkGlobals;

import slot.AdSlot;
import slot.AdSlotBuilder;

import state.ListenerRegistry;

import tasks.InterstitialLoadTask;

import threads.ThreadUtils;

import ads.tracking.AdTracker;

import events.AdEventType;

import util.AdDebug;
import util.AdUtils;

import app.ads.AdLoaderConfig;

import work.VideoPreloadTask;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MultiTypeInterstitialAd extends FullscreenAd {
    /**
     * Each branch casts this to its own class (AdLoaderConfig for type 0, MaxInterstitialAd for 1,
     * ImaAdRenderer for 2, InterstitialAd for 3, AdmobInterstitial otherwise), so holding any
     * other class makes that branch throw ClassCastException; null means there is nothing to reuse
     * or show.
     */
    public Object adObject;
    /**
     * Chooses the library in every method; values outside 0 to 3 all go to the AdMob branch, so
     * type 9 behaves like type 4.
     */
    public final int type;

    public MultiTypeInterstitialAd(int type, long cacheDuration, long showInterval, long loadTimeout, String adUnitId) {
        super(adUnitId, cacheDuration, showInterval, loadTimeout);
        this.type = type;
    }

    @Override
    public final String getPartnerName() {
        String str;
        // Maps type to a base name before formatting, e.g. type 3 gives FanInterstitial and type 7
        // falls to AdmobInterstitial; the formatter is written in full because the imported
        // AdUtils is util.AdUtils.
        switch (this.type) {
            case 0:
                str = "PangleInterstitial";
                break;
            case 1:
                str = "MAXInterstitial";
                break;
            case 2:
                str = "DirectAdInterstitial";
                break;
            case 3:
                str = "FanInterstitial";
                break;
            default:
                str = "AdmobInterstitial";
                break;
        }
        return adutils.AdUtils.buildPartnerName(str);
    }

    @Override
    public final void loadAd(AdRequest request, boolean showAfterLoad) {
        // partnerId is the id handed to the ad library in every branch; getAdUnitId() is a
        // separate value read only by the type 2 branches.
        String unitId = this.partnerId;
        // Set to 1 when unitId is empty so the type 0 branch skips building the slot.
        int invalidSlot = 0;
        switch (this.type) {
            case 0:
                // Frequency is checked before any reuse or load; a rejection returns at once, and
                // false is passed where PangleBannerAd passes true.
                if (!isFrequencyAllowed()) {
                    rejectByFrequency(request, false);
                    return;
                } else if (isWithinInterval(refreshTimeout) && (AdLoaderConfig) this.adObject != null) {
                    onLoadResult(showAfterLoad, request, true);
                    return;
                } else {
                    // Cleared before the new load, so until a new object is stored the reuse check
                    // fails and showAd reports SHOW_ERROR.
                    this.adObject = null;
                    boolean debugEnabled = AdDebug.enabled;
                    MultiAdCallback callback = new MultiAdCallback(1, this, request, showAfterLoad);
                    Log.i("SDKTypeConfig", "getSdkTypeFactory: ");
                    // A missing loader factory fails through the callback with 5000 at once,
                    // without building a slot.
                    if (SdkConfig.loadFactory == null) {
                        callback.onError(5000, "SDK load ad factory should not be null");
                    } else {
                        // An empty unitId fails with 1 through the same callback; the factory
                        // check comes first, so with both problems only 5000 is reported.
                        if (TextUtils.isEmpty(unitId)) {
                            callback.onError(1, "slot id param should not be null");
                            invalidSlot = 1;
                        }
                        if (invalidSlot == 0) {
                            // The slot carries unitId as codeId; the load runs in
                            // InterstitialLoadTask on TaskRunner, and its outcome arrives later
                            // through listenerAdapter, which wraps callback.
                            AdSlotBuilder slotBuilder = new AdSlotBuilder();
                            slotBuilder.codeId = unitId;
                            AtomicBoolean initialized = SdkGlobals.initialized;
                            if (!TextUtils.isEmpty(null)) {
                                slotBuilder.setPayload(null);
                            }
                            AdSlot slot = slotBuilder.build();
                            ListenerAdapter listenerAdapter = new ListenerAdapter(callback, 4);
                            TaskRunner.submit(new InterstitialLoadTask(listenerAdapter, callback, slot), listenerAdapter);
                        }
                    }
                    // Tracked for every fresh type 0 attempt, including those that already failed
                    // on the factory or id checks above.
                    trackEvent(AdEventType.Pa_Requests, null);
                    return;
                }
            case 1: {
                AdLoaderListener adLoaderListener = request.getAdLoaderListener();
                Context context = request.getContext();
                if (!isFrequencyAllowed()) {
                    rejectByFrequency(request, false);
                    return;
                } else if (!isWithinInterval(refreshTimeout) || (MaxInterstitialAd) this.adObject == null) {
                    // MaxInterstitialAd needs an Activity; any other context ends in LOADED_ERROR
                    // with no ad object built and no Pa_Requests event.
                    if (context instanceof Activity) {
                        MaxInterstitialAd ad = new MaxInterstitialAd(unitId, (Activity) context);
                        this.adObject = ad;
                        // The review listener and the MultiRoleHolder load listener, which gets
                        // showAfterLoad, the request and the Activity, are attached before loadAd
                        // so they are in place for the load's first event.
                        ad.setAdReviewListener(new MaxReviewListener(this, 3));
                        MultiRoleHolder maxListener = new MultiRoleHolder(this, showAfterLoad, request, (Activity) context, 4);
                        MaxInterstitialAd maxInterstitialAd = (MaxInterstitialAd) this.adObject;
                        if (maxInterstitialAd != null) {
                            maxInterstitialAd.setListener(maxListener);
                        }
                        MaxInterstitialAd maxInterstitialAd2 = (MaxInterstitialAd) this.adObject;
                        if (maxInterstitialAd2 != null) {
                            maxInterstitialAd2.loadAd();
                        }
                        trackEvent(AdEventType.Pa_Requests, null);
                        return;
                    }
                    handleLoadError(adLoaderListener, ErrorCode.LOADED_ERROR);
                    return;
                } else {
                    onLoadResult(showAfterLoad, request, true);
                    return;
                }
            }
            case 2: {
                if (!isFrequencyAllowed()) {
                    rejectByFrequency(request, false);
                    return;
                } else if (isWithinInterval(refreshTimeout) && (ImaAdRenderer) this.adObject != null) {
                    onLoadResult(showAfterLoad, request, true);
                    return;
                } else {
                    Context context2 = request.getContext();
                    // The ad comes from AdUtils.findDirectAd by unitId rather than from a network
                    // request; no match fails the load at once.
                    AdInfo adInfo = AdUtils.findDirectAd(unitId);
                    if (adInfo == null) {
                        onLoadFailed(request);
                        return;
                    } else {
                        // The render flag is true only when getAdUnitId() equals that exact
                        // literal. Success is reported right after render returns, with false
                        // where the reuse paths pass true.
                        this.adObject = new ImaAdRenderer(adInfo);
                        ((ImaAdRenderer) this.adObject).render(context2, Objects.equals(getAdUnitId(), "YOUR_WELDERO_AD_ID"));
                        // Unlike the other types, type 2 tracks no Pa_Requests event.
                        onAdLoaded(showAfterLoad, request, false);
                        return;
                    }
                }
            }
            case 3: {
                if (!isFrequencyAllowed()) {
                    rejectByFrequency(request, false);
                    return;
                }
                // Reuse needs both the interval and a stored InterstitialAd; otherwise a new one
                // replaces adObject.
                if (isWithinInterval(refreshTimeout)) {
                    Object obj2 = this.adObject;
                    if (((InterstitialAd) obj2) != null) {
                        onLoadResult(showAfterLoad, request, true);
                        return;
                    }
                }
                Context context3 = request.getContext();
                InterstitialAd interstitialAd = new InterstitialAd(context3, unitId);
                this.adObject = interstitialAd;
                // The listener gets the request, context and showAfterLoad, and is attached
                // through a load config built for this call.
                FanInterstitialListener fanListener = new FanInterstitialListener(this, request, context3, showAfterLoad);
                interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(fanListener).build());
                trackEvent(AdEventType.Pa_Requests, null);
                return;
            }
            default: {
                if (!isFrequencyAllowed()) {
                    rejectByFrequency(request, false);
                    return;
                } else if (((AdmobInterstitial) this.adObject) != null && isWithinInterval(refreshTimeout)) {
                    onLoadResult(showAfterLoad, request, true);
                    return;
                } else {
                    Context context4 = request.getContext();
                    boolean debugEnabled = AdDebug.enabled;
                    // Written in full because the imported AdRequest is a different class. This
                    // branch stores nothing in adObject itself, unlike types 1 and 3; the result
                    // goes to InterstitialLoadCallback.
                    com.google.android.gms.ads.AdRequest.Builder builder = new com.google.android.gms.ads.AdRequest.Builder(0);
                    AdmobInterstitial.load(context4, unitId, new com.google.android.gms.ads.AdRequest(builder),
                            new InterstitialLoadCallback(this, showAfterLoad, request));
                    trackEvent(AdEventType.Pa_Requests, null);
                    return;
                }
            }
        }
    }

    @Override
    public final void showAd(AdRequest request) {
        switch (this.type) {
            case 0: {
                // Stored before any check so handleShowError and later show events use the
                // listener of this request.
                this.showedListener = request.getAdShowedListener();
                Context context2 = request.getContext();
                // Type 0 shows only when frequency allows and the load is within refreshTimeout; a
                // failing check or a null config falls to the end of the case, where
                // REJECT_BY_FREQUENCY is chosen only if frequency is the cause, so an expired ad
                // gives SHOW_ERROR.
                if (isFrequencyAllowed() && isWithinInterval(refreshTimeout)) {
                    AdLoaderConfig adLoaderConfig = (AdLoaderConfig) this.adObject;
                    if (adLoaderConfig != null) {
                        if (context2 instanceof Activity) {
                            // The tracker becomes the config's callback; below, in single-process
                            // mode, it is moved into ListenerRegistry.
                            AdTracker adTracker = new AdTracker(this, request, (Activity) context2);
                            adLoaderConfig.callback = new CallbackBridge(adTracker, 11);
                            // In multi-process mode a VideoPreloadTask for the config is queued
                            // through AdRuntime before the checks that may still stop the show.
                            if (ProcessInfo.isMultiProcess()) {
                                AdRuntime.execute(new VideoPreloadTask(adLoaderConfig));
                            }
                            Activity activity = (Activity) context2;
                            // A finishing Activity is dropped, so the launch below falls back to
                            // the config's context and then to AppContext.get().
                            if (activity != null && activity.isFinishing()) {
                                AdLog.warn("TTFullScreenVideoAdImpl",
                                        "showFullScreenVideoAd error1: activity is finishing");
                                activity = null;
                            }
                            AdModel model = adLoaderConfig.model;
                            // A missing or invalid model returns without any call to
                            // showedListener.
                            if (model != null && model.isValid()) {
                                boolean express = model.isExpress();
                                MaterialMeta meta = model.getMeta();
                                // Off the main thread the show is reported, logged and aborted
                                // with IllegalStateException before showing is set, so a later
                                // main-thread call can still show the ad.
                                if (!ThreadUtils.isMainThread()) {
                                    AdHelper.sendShowError("showFullScreenVideoAd error2: not main looper", meta);
                                    AdLog.warn("TTFullScreenVideoAdImpl",
                                            "showFullScreenVideoAd error2: not main looper");
                                    throw new IllegalStateException("Cannot be called in a child thread \u2014\u2014 TTFullScreenVideoAd.showFullScreenVideoAd");
                                }
                                // Guards against a second show: nothing in this method clears it,
                                // so a repeat call returns silently, and it stays set even when
                                // the meta check below fails.
                                AtomicBoolean showing = adLoaderConfig.showing;
                                if (showing.get()) {
                                    return;
                                }
                                showing.set(true);
                                // Meta needs a video or an image; otherwise only a show error is
                                // sent and showedListener is not called.
                                if (meta != null && (meta.getVideoInfo() != null || meta.getImage() != null)) {
                                    Context launchContext;
                                    if (activity == null) {
                                        launchContext = adLoaderConfig.context;
                                    } else {
                                        launchContext = activity;
                                    }
                                    if (launchContext == null) {
                                        launchContext = AppContext.get();
                                    }
                                    Intent intent;
                                    // Screen choice: express goes to
                                    // TTFullScreenExpressVideoActivity; otherwise render type 2
                                    // with an image mode other than 5, 6, 12 or 19 goes to an
                                    // express screen and the rest to a plain one, and inside each
                                    // pair interstitial-style meta picks the interstitial screen.
                                    // For example render type 2, image mode 5 and interstitial
                                    // style give TTInterstitialActivity.
                                    if (express) {
                                        intent = new Intent(launchContext, TTFullScreenExpressVideoActivity.class);
                                    } else {
                                        int imageMode = meta.getImageMode();
                                        if (meta.getRenderType() == 2 && imageMode != 5 && imageMode != 6 && imageMode != 19 && imageMode != 12) {
                                            if (MetaUtils.isInterstitialStyle(meta)) {
                                                intent = new Intent(launchContext, TTInterstitialExpressActivity.class);
                                            } else {
                                                intent = new Intent(launchContext, TTFullScreenExpressVideoActivity.class);
                                            }
                                        } else if (MetaUtils.isInterstitialStyle(meta)) {
                                            intent = new Intent(launchContext, TTInterstitialActivity.class);
                                        } else {
                                            intent = new Intent(launchContext, TTFullScreenVideoActivity.class);
                                        }
                                    }
                                    // elapsedRealtime keeps counting during sleep and ignores
                                    // wall-clock changes.
                                    intent.putExtra("start_show_time", SystemClock.elapsedRealtime());
                                    IntentBuilder.fill(intent, activity, adLoaderConfig.cached, model, adLoaderConfig.extras);
                                    intent.putExtra("is_verity_playable", false);
                                    // In single-process mode the callback moves to
                                    // ListenerRegistry and is cleared from the config; in
                                    // multi-process mode it stays on the config.
                                    if (!ProcessInfo.isMultiProcess()) {
                                        ListenerRegistry.get().fullScreenListener = adLoaderConfig.callback;
                                        adLoaderConfig.callback = null;
                                    }
                                    // Launch errors are caught, logged and reported as a show
                                    // error; the method still goes on to post the show report.
                                    if (launchContext != null) {
                                        try {
                                            // 268435456 is FLAG_ACTIVITY_NEW_TASK
                                            if (!(launchContext instanceof Activity)) {
                                                intent.addFlags(268435456);
                                            }
                                            launchContext.startActivity(intent);
                                        } catch (Throwable startError) {
                                            AdLog.error("TTFullScreenVideoAdImpl", "show full screen video error: ", startError);
                                            AdHelper.sendShowError("activity start  fail ", meta);
                                        }
                                    }
                                    // Non-express shows post a ShowReportTask with the model's
                                    // meta and the cached flag to the main handler, even when
                                    // startActivity failed.
                                    if (!express) {
                                        MaterialMeta shownMeta = model.getMeta();
                                        boolean cached = adLoaderConfig.cached;
                                        SdkGlobals.mainHandler().post(new ShowReportTask(3, shownMeta, cached));
                                    }
                                    return;
                                }
                                AdHelper.sendShowError("materialMeta error ", meta);
                                return;
                            }
                            return;
                        }
                        // A stored config with a non-Activity context ends in SHOW_ERROR.
                        handleShowError(this.showedListener, ErrorCode.SHOW_ERROR);
                        return;
                    }
                }
                handleShowError(this.showedListener, isFrequencyAllowed() ? ErrorCode.SHOW_ERROR : ErrorCode.REJECT_BY_FREQUENCY);
                return;
            }
            case 1: {
                this.showedListener = request.getAdShowedListener();
                // The ternary re-reads the frequency rule, so this reports REJECT_BY_FREQUENCY
                // unless the rule changed between the two calls; types 3 and the default use the
                // same pattern.
                if (!isFrequencyAllowed()) {
                    handleShowError(this.showedListener, isFrequencyAllowed() ? ErrorCode.SHOW_ERROR : ErrorCode.REJECT_BY_FREQUENCY);
                    return;
                }
                // Type 1 skips the interval check, and a null ad returns without calling
                // showedListener.
                MaxInterstitialAd maxInterstitialAd = (MaxInterstitialAd) this.adObject;
                if (maxInterstitialAd != null) {
                    maxInterstitialAd.showAd();
                    return;
                }
                return;
            }
            case 2: {
                this.showedListener = request.getAdShowedListener();
                // Type 2 needs the inherited pending flag and the frequency rule; either failing
                // gives SHOW_ERROR, never REJECT_BY_FREQUENCY.
                if (!pending || !isFrequencyAllowed()) {
                    handleShowError(this.showedListener, ErrorCode.SHOW_ERROR);
                    return;
                }
                Context context3 = request.getContext();
                ImaAdRenderer imaAdRenderer = (ImaAdRenderer) this.adObject;
                if (imaAdRenderer != null) {
                    // The hide listener is attached before the screen opens.
                    imaAdRenderer.hideListener = new DirectAdListener(this, 6, request);
                }
                WeakReference pendingAd = FullDirectAdActivity.pendingAd;
                // Throws NullPointerException when adObject is null, so no screen opens and
                // onAdShown is not called.
                Objects.requireNonNull(imaAdRenderer);
                AdHelper.openFullScreenAd(context3, imaAdRenderer, AdShowParams.Interstitial, getAdUnitId());
                // onAdShown follows as soon as the open call returns, not on any screen event.
                onAdShown(request);
                return;
            }
            case 3: {
                this.showedListener = request.getAdShowedListener();
                if (!isFrequencyAllowed()) {
                    handleShowError(this.showedListener, isFrequencyAllowed() ? ErrorCode.SHOW_ERROR : ErrorCode.REJECT_BY_FREQUENCY);
                    return;
                }
                // Unlike type 1, a missing InterstitialAd reports SHOW_ERROR; no interval check is
                // made.
                InterstitialAd interstitialAd = (InterstitialAd) this.adObject;
                if (interstitialAd != null) {
                    interstitialAd.show();
                    return;
                } else {
                    handleShowError(this.showedListener, ErrorCode.SHOW_ERROR);
                    return;
                }
            }
            default: {
                Context context4 = request.getContext();
                this.showedListener = request.getAdShowedListener();
                if (!isFrequencyAllowed()) {
                    handleShowError(this.showedListener, isFrequencyAllowed() ? ErrorCode.SHOW_ERROR : ErrorCode.REJECT_BY_FREQUENCY);
                } else if (context4 instanceof Activity) {
                    // The content callback is set before show so it is in place for events that
                    // show raises; a null ad returns with no report, while a non-Activity context
                    // gives SHOW_ERROR.
                    AdmobInterstitial admobInterstitial = (AdmobInterstitial) this.adObject;
                    if (admobInterstitial != null) {
                        admobInterstitial.setContentCallback(new InterstitialContentCallback(this, request, (Activity) context4, 0));
                    }
                    AdmobInterstitial admobInterstitial2 = (AdmobInterstitial) this.adObject;
                    if (admobInterstitial2 != null) {
                        admobInterstitial2.show((Activity) context4);
                    }
                } else {
                    handleShowError(this.showedListener, ErrorCode.SHOW_ERROR);
                }
                return;
            }
        }
    }

    @Override
    public final void destroy() {
        // Types 1 and 3 release their library object before clearing; the others only drop the
        // reference. Either way the next loadAd finds null and starts a fresh load.
        switch (this.type) {
            case 0:
                this.adObject = null;
                return;
            case 1: {
                MaxInterstitialAd maxInterstitialAd = (MaxInterstitialAd) this.adObject;
                if (maxInterstitialAd != null) {
                    maxInterstitialAd.destroy();
                }
                this.adObject = null;
                return;
            }
            case 2:
                this.adObject = null;
                return;
            case 3: {
                InterstitialAd interstitialAd = (InterstitialAd) this.adObject;
                if (interstitialAd != null) {
                    interstitialAd.destroy();
                }
                this.adObject = null;
                return;
            }
            default:
                this.adObject = null;
                return;
        }
    }
}
