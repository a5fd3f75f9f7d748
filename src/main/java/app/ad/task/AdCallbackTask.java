/*
 * Bundles many unrelated ad jobs into one task class: each constructor fixes taskType and stores
 * its two inputs in the untyped argument and target fields, and run() switches on taskType and
 * casts them back. The jobs load banner and feed ads, hand callbacks to interfaces obtained from
 * BinderPoolHolder, attach a newly connected binder pool, react to settings broadcasts, turn
 * logging URIs into ad events, and send click and template-success events. Only the constructors
 * keep each taskType paired with the right field types, so changing one without the other causes a
 * ClassCastException in run().
 */
package app.ad.task;

import app.ads.callbacks.MainThreadCallback;
import app.ads.callbacks2.AdRequest2;
import app.ads.callbacks2.BinderPoolProxy;
import app.ads.callbacks2.Equality;
import app.ads.callbacks2.IBinderPool;
import app.ads.callbacks2.ListenerManager;
import app.ads.ShowCallback;
import app.async.SessionConfig;
import app.binder.BinderInterfaceFactory;
import app.binderpool.BinderPoolConnection;
import app.binderpool.BinderPoolHolder;
import app.binderpool.BinderPoolStub;
import app.dispatch.TaskDispatcher;
import app.dislike.DislikeCallback;
import app.dislike.DislikeListenerAdapter;
import app.did.DidHolder;
import app.did.DidListener;
import app.feed.FeedCallback;
import app.handler.AdLog;
import app.handler.MainHandlerHolder;
import app.landing.ActivityHost;
import app.material.MaterialMeta;
import app.proxy.AdRenderTask;
import app.proxy.ProxyHandler;
import app.report.AdCache;
import app.settings.RefreshRunnable;
import executor.CallbackTask;
import app.task.TaskContext;
import app.template.TemplateHub;
import app.util.AppHelper;
import app.util3.CommonUtils;
import app.util3.LandingTracker;


import ad.util2.AdHelper;
import ad.util2.AdViewState;

import com.bytedance.sdk.openadsdk.activity.TTAppOpenAdActivity;
import com.bytedance.sdk.openadsdk.activity.TTFullScreenVideoActivity;
import com.bytedance.sdk.openadsdk.core.settings.p_2;
import com.bytedance.sdk.openadsdk.core.settings.r_2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.text.TextUtils;

import java.lang.reflect.Method;

import org.json.JSONObject;

public final class AdCallbackTask extends CallbackTask {

    /**
     * Set once by the constructor and read only by run(); values 0 to 11 have their own case, and
     * 12, set by the TemplateHub constructor, reaches the default branch.
     */
    public final int taskType;
    /**
     * What argument and target hold depends on taskType; for example, type 9 keeps the Uri in
     * argument and the LandingTracker in target.
     */
    public Object argument;
    public Object target;

    public AdCallbackTask(final MainThreadCallback cb, final AdRequest2 request) {
        super("loadBannerExpressAd");
        this.taskType = 0;
        this.argument = cb;
        this.target = request;
    }

    @Override
    public final void run() {
        IBinderPool binderPool = null;
        switch (this.taskType) {
            case 0:
                // The request is rejected with code -18 only when r_2.T().l() is false and AdCache
                // reports blind mode; the return skips the load entirely.
                if (!r_2.T().l() && AdCache.isInBlindMode()) {
                    ((MainThreadCallback)this.argument).onFailure(-18, "Blind mode does not allow requesting ads");
                    return;
                }
                final MainThreadCallback cb2 = (MainThreadCallback)this.argument;
                // The load goes ahead only when checkAdPaused returns false for this callback.
                if (!AppHelper.checkAdPaused(cb2)) {
                    final AdRequest2 request = (AdRequest2) this.target;
                    // The slot is changed in place before AdRenderTask runs, so the caller's
                    // AdRequest2 keeps adType 1 and requestMode 1 afterwards.
                    request.adType = 1;
                    request.requestMode = 1;
                    final Context context = CommonUtils.getAppContext();
                    new AdRenderTask(context).execute(request, cb2, null);
                }
                return;
            case 1:
                if (!r_2.T().l() && AdCache.isInBlindMode()) {
                    ((ProxyHandler)this.argument).onError(-18, "Blind mode does not allow requesting ads");
                    return;
                }
                final ProxyHandler cb3 = (ProxyHandler)this.argument;
                if (!AppHelper.checkAdPaused(cb3)) {
                    final AdRequest2 request2 = (AdRequest2) this.target;
                    if (request2 != null) {
                        try {
                            // loadFeed is found by reflection with this exact parameter list and
                            // invoked with a null receiver, as a static method. A null lookup
                            // result skips the call, and any exception from lookup or invocation
                            // is swallowed, so the handler then gets no callback.
                            final Method method = AdLog.findMethod("com.bytedance.sdk.openadsdk.TTC5Proxy", "loadFeed", Context.class, AdRequest2.class, FeedCallback.class);
                            if (method != null) {
                                method.invoke(null, CommonUtils.getAppContext(), request2, cb3);
                            }
                        }
                        catch (Throwable t) {}
                    } else {
                        // A null slot is reported to the handler as error -4 rather than
                        // attempted.
                        cb3.onError(-4, "adslot is null");
                    }
                }
                return;
            case 2:
                final TTAppOpenAdActivity activity = (TTAppOpenAdActivity)this.target;
                try {
                    // The interface from getBinder(7) is fetched lazily and cached in the
                    // activity's field u, so later calls reuse it; any failure, including a null
                    // interface, is only logged.
                    if (activity.u == null) {
                        activity.u = BinderInterfaceFactory.asInterface(BinderPoolHolder.instance.getBinder(7));
                    }
                    activity.u.dispatchAppOpen(activity.s, (String)this.argument);
                }
                catch (Throwable t2) {
                    AdLog.logError("TTAppOpenAdActivity", "open_ad", "executeAppOpenAdCallback execute throw Exception : ", t2);
                }
                return;
            case 3:
                final ActivityHost host = (TTFullScreenVideoActivity)this.target;
                try {
                    // As in case 2, the interface from getBinder(1) is cached on the host, and any
                    // exception is logged rather than thrown.
                    if (host.fullScreenCallback == null) {
                        host.fullScreenCallback = BinderInterfaceFactory.asInterface(BinderPoolHolder.instance.getBinder(1));
                    }
                    // Transaction 4 carries the code id and the callback's name to the full-screen listener.
                    host.fullScreenCallback.setCustomData(host.adInfo.adId, (String)this.argument);
                }
                catch (Throwable t3) {
                    AdLog.logError("TTAD.FSVA", "fullscreen_interstitial_ad", "executeFullVideoCallback execute throw Exception : ", t3);
                }
                return;
            case 4:
                final String str = (String) this.target;
                final BinderPoolHolder instance = BinderPoolHolder.instance;
                final DislikeCallback callback = (DislikeCallback)this.argument;
                // Nothing is registered without a callback. The adapter pairs the string key with
                // the callback and is registered with the ListenerManager from getBinder(6); only
                // a RemoteException is caught, and it is logged as a warning.
                if (callback != null) {
                    try {
                        final DislikeListenerAdapter adapter = new DislikeListenerAdapter(str, callback);
                        final ListenerManager manager = BinderInterfaceFactory.asInterface(instance.getBinder(6));
                        if (manager != null) {
                            manager.registerDislikeListener(str, adapter);
                        }
                    }
                    catch (RemoteException ex) {
                        AdLog.logWarn("TTDislikeListView", ex.getMessage());
                    }
                }
                return;
            case 5:
                final BinderPoolConnection binderPoolConnection = (BinderPoolConnection) this.target;
                final BinderPoolHolder binderPoolHolder = (BinderPoolHolder)binderPoolConnection.holder;
                final int transactionCode = BinderPoolStub.TRANSACTION_GET_BINDER;
                final IBinder binder = (IBinder)this.argument;
                // A same-process IBinderPool returned by queryLocalInterface is used directly;
                // otherwise a BinderPoolProxy forwards calls to the remote binder.
                if (binder != null) {
                    final IInterface localInterface = binder.queryLocalInterface("com.bytedance.sdk.openadsdk.IBinderPool");
                    if (localInterface != null && localInterface instanceof IBinderPool) {
                        binderPool = (IBinderPool)localInterface;
                    }
                    else {
                        final BinderPoolProxy proxy = new BinderPoolProxy();
                        binderPool = proxy;
                        proxy.remote = binder;
                    }
                }
                binderPoolHolder.binderPool = binderPool;
                try {
                    // linkToDeath registers the holder's deathRecipient so the holder learns when
                    // the remote process dies; a RemoteException here is logged and connection
                    // handling continues.
                    binderPoolHolder.binderPool.asBinder().linkToDeath(binderPoolHolder.deathRecipient, 0);
                }
                catch (RemoteException ex5) {
                    AdLog.logException("TTAD.BinderPool", "onServiceConnected throws :", ex5);
                }
                System.currentTimeMillis();
                final long connectTime = binderPoolHolder.connectTime;
                // A waiting callback is posted to the main thread, wrapped in a TaskDispatcher
                // with 7, once the pool is stored.
                if (binderPoolHolder.pendingCallback != null) {
                    MainHandlerHolder.getHandler().post(new TaskDispatcher(binderPoolHolder.pendingCallback, 7));
                }
                return;
            case 6:
                final MaterialMeta meta = (MaterialMeta)this.argument;
                // Runs only for a meta with an ad config. The built request carries the meta under
                // material_meta and the slot under ad_slot, and the result goes to a ShowCallback
                // bound to this task.
                if (meta != null && meta.getAdConfig() != null) {
                    meta.getVideoWidth();
                    final SessionConfig build = MaterialMeta.buildRequest(Equality.getInstance().getAppId(), meta);
                    build.put(meta, "material_meta");
                    build.put((AdRequest2)this.target, "ad_slot");
                    Equality.execute(build, new ShowCallback(this, 0));
                }
                return;
            case 7:
                final Intent intent = (Intent)this.argument;
                final String action = intent.getAction();
                final boolean equals = "_tryFetRemoDat".equals(action);
                final p_2 receiver = (p_2)this.target;
                // _tryFetRemoDat forwards the _source int (default 0) and the _force flag (default
                // false) to r on receiver.c.
                if (equals) {
                    ((r_2)receiver.c).r(intent.getIntExtra("_source", 0), intent.getBooleanExtra("_force", false));
                }
                else if ("_dataChanged".equals(action)) {
                    // Removing before re-posting debounces changes: three _dataChanged broadcasts
                    // 2 s apart lead to one run of receiver.b, 10 s after the last.
                    MainHandlerHolder.getHandler().removeCallbacks((RefreshRunnable) receiver.b);
                    MainHandlerHolder.getHandler().postDelayed((RefreshRunnable) receiver.b, 10000L);
                }
                return;
            case 8:
                ((Runnable)this.argument).run();
                return;
            case 9:
                final Uri uri = (Uri)this.argument;
                // category is passed on as the event category; tag is stored on the tracker and
                // also serves as the event URL unless a later branch replaces it.
                final String queryParameter = uri.getQueryParameter("category");
                String adFailUrl = uri.getQueryParameter("tag");
                final LandingTracker tracker = (LandingTracker)this.target;
                tracker.tag = adFailUrl;
                final String queryParameter2 = uri.getQueryParameter("label");
                // An event labelled click_other is dropped unless the tracker has material whose
                // click-other flag is 1.
                if (!TextUtils.isEmpty(queryParameter2) && "click_other".equals(queryParameter2)) {
                    final MaterialMeta clickMaterial = tracker.material;
                    if (clickMaterial == null || clickMaterial.getClickOtherFlag() != 1) {
                        return;
                    }
                }
                // value and ext_value stay 0 when missing or not numeric, because parse failures
                // are ignored; value=abc gives 0.
                long extValue = 0L;
                long value = 0L;
                try {
                    value = Long.parseLong(uri.getQueryParameter("value"));
                }
                catch (Exception ex6) {}
                try {
                    extValue = Long.parseLong(uri.getQueryParameter("ext_value"));
                }
                catch (Exception ex7) {}
                final String queryParameter3 = uri.getQueryParameter("extra");
                JSONObject jsonObject = null;
                // Malformed extra JSON leaves jsonObject null; a failed putOpt keeps the parsed
                // object, and putOpt adds nothing when uaPolicy is null.
                if (!TextUtils.isEmpty(queryParameter3)) {
                    try {
                        jsonObject = new JSONObject(queryParameter3);
                        try {
                            jsonObject.putOpt("ua_policy", tracker.uaPolicy);
                        }
                        catch (Exception ex8) {}
                    }
                    catch (Exception ex9) {}
                }
                if ("click".equals(queryParameter2)) {
                    jsonObject = tracker.enrichClickExtra(jsonObject);
                }
                // For ordinary labels the URL becomes the cache lookup when cacheEntry exists, or
                // the fallback lookup when neither entry exists; with only fallbackEntry set, the
                // tag is kept.
                if (!"landing_perf_error".equals(queryParameter2) && !"landing_perf_stats".equals(queryParameter2)) {
                    if (tracker.cacheEntry != null) {
                        adFailUrl = AdCache.lookupCache(tracker.slotId);
                    }
                    else if (tracker.fallbackEntry == null) {
                        adFailUrl = AdCache.lookupFallback(tracker.slotId);
                    }
                }
                else {
                    // Landing-perf labels rebuild the payload from every query parameter as a
                    // string, keeping only the ad_extra_data string from extra; a failing
                    // parameter is skipped. For ?label=landing_perf_stats&x=1 the payload is
                    // {"label":"landing_perf_stats","x":"1"}, and the URL becomes landingUrl.
                    try {
                        jsonObject = new JSONObject();
                        for (final String s : uri.getQueryParameterNames()) {
                            try {
                                if ("extra".equals(s)) {
                                    jsonObject.put("ad_extra_data", new JSONObject(uri.getQueryParameter(s)).optString("ad_extra_data"));
                                    continue;
                                }
                                jsonObject.put(s, uri.getQueryParameter(s));
                            }
                            catch (Exception ex10) {}
                        }
                        adFailUrl = tracker.landingUrl;
                    }
                    catch (Exception ex11) {
                        // If rebuilding the payload fails as a whole, no event is sent.
                        return;
                    }
                }
                final MaterialMeta material = tracker.material;
                // The event needs material and is posted only when shouldSample returns false for
                // the label; the timestamp is taken at this moment.
                if (material != null && !AdHelper.shouldSample(queryParameter2)) {
                    AdHelper.postTask(new AdViewState(jsonObject, queryParameter2, adFailUrl, material, System.currentTimeMillis(), queryParameter, value, extValue));
                }
                return;
            case 10:
                // With no listener set on the holder, the DID update is dropped.
                final DidListener listener = ((DidHolder)this.target).didHolder_listener;
                if (listener != null) {
                    listener.onDidUpdate((String)this.argument);
                }
                return;
            case 11:
                final MaterialMeta materialMeta = (MaterialMeta) this.argument;
                if (materialMeta != null) {
                    // ad_extra_data is stored as a JSON string, not a nested object, for example
                    // {"ad_extra_data":"{\"ad_slot_type\":...}"}. If building it fails, the event
                    // is still sent with whatever was added.
                    final JSONObject jsonObject3 = new JSONObject();
                    final JSONObject jsonObject4 = new JSONObject();
                    try {
                        jsonObject3.put("ad_slot_type", materialMeta.getPlayerState().slotType);
                        jsonObject3.put("interaction_method", materialMeta.getSort());
                        jsonObject4.put("ad_extra_data", jsonObject3.toString());
                    }
                    catch (Throwable t4) {
                        AdLog.logInfo(t4.toString());
                    }
                    AdHelper.sendEvent(jsonObject4, (MaterialMeta) this.argument, System.currentTimeMillis(), (String)this.target, "picture_click");
                }
                return;
            default:
                // The hub's items and lock fields are cast to the event's material and string
                // arguments.
                final TemplateHub templateHub = (TemplateHub)this.target;
                AdHelper.sendEventWithExtra((MaterialMeta)templateHub.items, (String)templateHub.lock, (String)this.argument, null);
                return;
        }
    }

    /**
     * Leaves argument and target unset, so case 6 does nothing until argument is given a
     * MaterialMeta.
     */
    public AdCallbackTask(final String s) {
        super(s);
        this.taskType = 6;
    }

    public AdCallbackTask(final String s, final MaterialMeta materialMeta) {
        super("pictureClick");
        this.taskType = 11;
        this.argument = materialMeta;
        this.target = s;
    }

    /**
     * Uses taskType 12, which has no case of its own and is handled by the default branch.
     */
    public AdCallbackTask(final TemplateHub templateHub, final String s) {
        super("dynamic_success");
        this.taskType = 12;
        this.target = templateHub;
        this.argument = s;
    }

    public AdCallbackTask(final ProxyHandler handler, final AdRequest2 request) {
        super("loadFeedAd");
        this.taskType = 1;
        this.argument = handler;
        this.target = request;
    }

    public AdCallbackTask(final TTAppOpenAdActivity activity, final String s) {
        super("AppOpenAd_executeMultiProcessCallback");
        this.taskType = 2;
        this.target = activity;
        this.argument = s;
    }

    public AdCallbackTask(final TTFullScreenVideoActivity activity, final String s) {
        super("FullScreen_executeMultiProcessCallback");
        this.taskType = 3;
        this.target = activity;
        this.argument = s;
    }

    public AdCallbackTask(final p_2 settingsReceiver, final Intent intent) {
        super("setting_receiver");
        this.taskType = 7;
        this.target = settingsReceiver;
        this.argument = intent;
    }

    public AdCallbackTask(final TaskContext taskContext, final Runnable runnable) {
        super("unknown");
        this.taskType = 8;
        this.target = taskContext;
        this.argument = runnable;
    }

    public AdCallbackTask(final Uri argument, final LandingTracker target) {
        super("log_event_handleUri");
        this.taskType = 9;
        this.target = target;
        this.argument = argument;
    }

    public AdCallbackTask(final DidHolder didHolder, final String s) {
        super("updateDid");
        this.taskType = 10;
        this.target = didHolder;
        this.argument = s;
    }

    public AdCallbackTask(final BinderPoolConnection target, final IBinder argument) {
        super("onServiceConnected");
        this.taskType = 5;
        this.target = target;
        this.argument = argument;
    }

    public AdCallbackTask(final String target, final DislikeCallback dislikeCallback) {
        super("DislikeClosed_registerMultiProcessListener");
        this.taskType = 4;
        this.argument = dislikeCallback;
        this.target = target;
    }
}
