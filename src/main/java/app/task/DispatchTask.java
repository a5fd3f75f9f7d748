/*
 * Runs one of many unrelated small jobs, chosen by an integer selector, using three untyped slots
 * (target, argument, extra) that each job casts to the types it expects. The constructors fill the
 * selector and slots, and run switches on the selector. Cases 18, 22, 26, 27 and 28 delegate to
 * private helpers, and the other cases work inline. The jobs include SDK initialization, ad
 * loading and show reporting, WorkManager worker start and result handling, constraint-proxy
 * toggling, ad signal queries with a small cache, lifecycle replay and binder calls for an
 * overlay. A caller must pair each selector with slot objects of the matching types; a mismatch
 * appears only as a ClassCastException or NullPointerException when run executes.
 */
package app.task;

import audio.InterstitialAdRequest;

import app.landing.ActivityHost;

import app.init.InitConfig;
import app.init.PendingCallbacks;
import app.init.SdkInitTask;
import app.init.SdkInitializer;

import ad.loading.InitCallback;

import offline.PingHandler;

import androidx.work.Logger;
import androidx.work.ListenableWorker;

import app.template.AdTaskHandler;

import ad.viewability.ViewTracker;

import viewcompat.AnimationSpec;
import viewcompat.ViewUtils;

import util.SdkUtils;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.ExecutionListener;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.futures.SettableFuture;

import com.bytedance.sdk.openadsdk.multipro.aidl.BinderPoolService;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.common.api.internal.G_2;
import com.google.android.gms.common.api.internal.H_2;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.internal.ads.A9_2;
import com.google.android.gms.internal.ads.Ae;
import com.google.android.gms.internal.ads.ED;
import com.google.android.gms.internal.ads.Jh;
import com.google.android.gms.internal.ads.KD;
import com.google.android.gms.internal.ads.LC;
import com.google.android.gms.internal.ads.Lv;
import com.google.android.gms.internal.ads.Sk;
import com.google.android.gms.internal.ads.Wo;
import com.google.android.gms.internal.ads.Xm;
import com.google.android.gms.internal.ads.Xs;
import com.google.android.gms.internal.ads.at;
import com.google.android.gms.internal.ads.b5_2;
import com.google.android.gms.internal.ads.ct;
import com.google.android.gms.internal.ads.d5_2;
import com.google.android.gms.internal.ads.dt;
import com.google.android.gms.internal.ads.en;
import com.google.android.gms.internal.ads.er;
import com.google.android.gms.internal.ads.fA;
import com.google.android.gms.internal.ads.ft;
import com.google.android.gms.internal.ads.hn;
import com.google.android.gms.internal.ads.iq;
import com.google.android.gms.internal.ads.ir;
import com.google.android.gms.internal.ads.j3;
import com.google.android.gms.internal.ads.jt;
import com.google.android.gms.internal.ads.l3_2;
import com.google.android.gms.internal.ads.lt;
import com.google.android.gms.internal.ads.m3;
import com.google.android.gms.internal.ads.mt;
import com.google.android.gms.internal.ads.n0_2;
import com.google.android.gms.internal.ads.nq;
import com.google.android.gms.internal.ads.qe;
import com.google.android.gms.internal.ads.ud_2;
import com.google.android.gms.internal.ads.um;
import com.google.android.gms.internal.ads.vs;
import com.google.android.gms.internal.ads.xr;
import com.google.android.gms.internal.ads.yd;

import layout.ExpressVideoState;

import app.util3.AdSettingsKeys;
import app.util3.CommonUtils;
import sdkcore.NetworkStateReceiver;
import sdkcore.SdkTypeConfig;

import crypto.CipherUtil;

import sdkutil.AdLog;
import sdkutil.ResourceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import ad.util2.AdHelper;
import ad.util2.EventTask;

import app.proxy.AdContainer;
import app.proxy.ProxyHandler;

import camera.MultiRoleHolder;

import app.dispatch2.CallbackAdapter;

import app.loading.AdPresenter;

import app.ads.loader.AdCallback;
import app.setup.SdkSettings;

import app.mirevel.ComponentWrapper;

import app.ads.AdHolder;
import app.ads.pair.LabelCodePair;

import app.core2.TaggedHolder;

import app.material.MaterialMeta;
import app.material.MaterialMetaWrapper;

import app.util4.ObjectNumberEquality;

import ads.adapter.AdsManager2;

import ads.tracking.AdTracker;

import admob.AdMobLoader;
import anim.DeferredTask;
import apphost.AppHolder;
import bridge.AdBridge;
import components.ComponentRegistry;
import app.concurrent.ExecutorFuture;
import concurrent.ResultDispatchTask;
import constraints.ConstraintTracker;
import executor.BackgroundExecutor;
import format.AdKind;
import multiprocess.BinderConnector;
import prefs.PrefStore;
import provider.ReplyCallback;
import provider.RequestCallable;
import render.AdWrapper;
import scheduling.AnimationScheduler;
import sdktype.TemplateDbHelper;
import shared.SharedHelper;
import signals.CachedSignal;
import signals.QueryCallback;
import signals.SignalCache;
import signals.SignalRequest;
import ugen.AdConfig;
import workimpl.WorkScheduler;
import workimpl.WorkerRunner;
import workutil.ComponentHelper;
import workutil.AdRenderHandle;

/**
 * Implements Runnable so an instance can be posted to a Handler, an executor or a future listener;
 * the selector alone decides which job runs.
 */
public final class DispatchTask implements Runnable {
    /**
     * Picks the switch case in run. Values 0 to 28 each have their own case, and any other value,
     * negative ones included, goes to the default branch, which sends the show-overlay binder
     * call.
     */
    public final int taskId;
    /**
     * Meaning differs per case; for example, in case 2 target is the Context, argument the
     * InitConfig and extra the InitCallback.
     */
    public Object target;
    public Object argument;
    public Object extra;

    /**
     * Leaves all three slots null, so a caller must assign the public fields before the task runs
     * for any case that reads them.
     */
    public DispatchTask(int i) {
        this.taskId = i;
    }

    /**
     * Reports an ad show at most once per presenter. Here argument is the root view, target an
     * optional params map and extra a tracker whose state is the AdPresenter. The result is an
     * event posted to AdHelper, a host notification and a call to ViewTracker.
     */
    private final void reportShow() {
        View rootView = (View) argument;
        HashMap params = (HashMap) target;
        AdTracker tracker = (AdTracker) extra;
        AtomicBoolean showReported = ((AdPresenter) tracker.state).showReported;
        // getAndSet returns the old value and sets true in one atomic step, so when runs overlap
        // only the first sees false and continues; every later call returns here with nothing
        // reported.
        if (showReported.getAndSet(true)) {
            return;
        }
        AdPresenter presenter = (AdPresenter) tracker.state;
        MaterialMeta materialMeta = presenter.materialMeta;
        JSONObject jSONObject = null;
        try {
            // The payload copies the params map, or starts empty, then gains root_view as a JSON
            // string, e.g. {"width":1080,"height":600,"alpha":1.0} for a fully opaque 1080x600
            // view.
            jSONObject = params != null ? new JSONObject(params) : new JSONObject();
            JSONObject rootViewInfo = new JSONObject();
            rootViewInfo.put("width", rootView.getWidth());
            rootViewInfo.put("height", rootView.getHeight());
            rootViewInfo.put("alpha", rootView.getAlpha());
            jSONObject.put("root_view", rootViewInfo.toString());
            // The flag is added only when the meta is the wrapper subtype and its checked field is
            // true; plain MaterialMeta never carries it.
            if (materialMeta instanceof MaterialMetaWrapper && ((MaterialMetaWrapper) materialMeta).checked) {
                jSONObject.put("choose_one_ad_real_show", true);
            }
        } catch (Throwable th) {
            AdLog.error("TTAD.RFReportManager", "run: ", th);
        }
        String str = presenter.eventTag;
        if (materialMeta != null && !TextUtils.isEmpty("show")) {
            long currentTimeMillis = System.currentTimeMillis();
            // The event is stamped with the wall-clock time of this run and is skipped entirely
            // when the presenter has no material meta.
            AdHelper.postTask(new EventTask(materialMeta, str, jSONObject, "show", currentTimeMillis));
        }
        ActivityHost activityHost = presenter.host;
        if (activityHost != null) {
            activityHost.onShown();
        }
        ExpressVideoState expressState = presenter.expressState;
        int dynamicShowType = 0;
        // The show type passed to ViewTracker is -1 when there is no express state, no params or
        // no dynamic_show_type key. It is 0 when the key is present but the container is null.
        // Otherwise it is the container's value; for example, a container returning 2 gives 2.
        boolean hasDynamicShowType = expressState != null && params != null && params.containsKey("dynamic_show_type");
        // With no host the content view is null, and it is still passed to ViewTracker.
        View contentView = activityHost != null ? activityHost.findViewById(android.R.id.content) : null;
        if (hasDynamicShowType) {
            AdContainer container = presenter.expressState.container;
            if (container != null) {
                dynamicShowType = container.getDynamicShowType();
            }
        } else {
            dynamicShowType = -1;
        }
        ViewTracker.track(contentView, materialMeta, dynamicShowType);
    }

    /**
     * Delivers the MultiRoleHolder in argument to the object in target. With no tertiary value the
     * primary value goes to g; otherwise the tertiary value goes to the listener read from the
     * target. Then a marker string is recorded, and finally the optional runnable in extra runs.
     */
    private final void deliverResponse() {
        synchronized (((j3) target).f) {}
        MultiRoleHolder multiRoleHolder = (MultiRoleHolder) argument;
        m3 m3Var = (m3) multiRoleHolder.tertiary;
        if (m3Var == null) {
            ((j3) target).g(multiRoleHolder.primary);
        } else {
            j3 j3Var = (j3) target;
            l3_2 listener;
            synchronized (j3Var.f) {
                // The listener is read while holding the target's f lock and is invoked after the
                // lock is released, so its callback does not run under that lock.
                listener = j3Var.g;
            }
            listener.b(m3Var);
        }
        // The holder's flag chooses the marker: true records "intermediate-response", false
        // records "done".
        if (((MultiRoleHolder) argument).flag) {
            ((j3) target).f("intermediate-response");
        } else {
            ((j3) target).h("done");
        }
        // extra may be null; in that case nothing runs after the marker is recorded.
        Lv completion = (Lv) extra;
        if (completion != null) {
            completion.run();
        }
    }

    /**
     * Passes the future from target.b, built from argument and extra, to Xs.a0 together with
     * extra's R value in seconds and target's e field. It then attaches a listener that runs on
     * target's c; the listener wraps the future and a Jh built from target with selector 15.
     */
    private final void scheduleTimeout() {
        en enVar = (en) target;
        Xm xm = enVar.b;
        iq iqVar = (iq) extra;
        ExecutorFuture future = Xs.a0(xm.a((nq) argument, iqVar), iqVar.R, TimeUnit.SECONDS, enVar.e);
        Jh jh = new Jh(enVar, 15);
        future.execute(new Lv(future, 0, jh), enVar.c);
    }

    /**
     * Builds an object through vs.i with selector 14, fills it with target.c's mapping of the
     * argument string, then hands the built result on. With no extra it goes to target.d; with an
     * extra the builder itself is passed to it and h is called.
     */
    private final void dispatchQuery() {
        xr xrVar = (xr) target;
        er er1 = vs.i(14, xrVar.a);
        er1.d();
        er1.q(xrVar.c.a((String) argument));
        ir irVar = (ir) extra;
        if (irVar == null) {
            xrVar.d.b(er1.l());
        } else {
            irVar.a(er1);
            irVar.h();
        }
    }

    /**
     * Sends binder transaction code 2 to the service held by target's hn field. The bundle carries
     * callerPackage plus two entries that mt.b adds from argument's a and b fields, and a callback
     * is built from target and the ProxyHandler in extra. When no service is present nothing is
     * sent. A RemoteException is logged with the caller package and not rethrown.
     */
    private final void dismissOverlay() {
        dt dtVar = (dt) argument;
        ProxyHandler proxyHandler = (ProxyHandler) extra;
        mt mtVar = (mt) target;
        String callerPackage = mtVar.b;
        try {
            hn hnVar = mtVar.a;
            if (hnVar == null) {
                throw null;
            }
            ct service = (ct) hnVar.j;
            if (service != null) {
                Bundle bundle = new Bundle();
                bundle.putString("callerPackage", callerPackage);
                mt.b(dtVar.a, new jt(bundle, 6));
                mt.b(dtVar.b, new jt(bundle, 7));
                lt ltVar = new lt(mtVar, proxyHandler);
                b5_2 proxy = (at) service;
                // The bundle is written before the callback; parcels are read back in write order,
                // so swapping these lines changes what the receiving side decodes.
                Parcel parcel = proxy.J1();
                d5_2.c(parcel, bundle);
                d5_2.e(parcel, ltVar);
                proxy.Y3(2, parcel);
            }
        } catch (RemoteException e) {
            Object[] formatArgs = {callerPackage};
            mt.c.c(e, "dismiss overlay display from: %s", formatArgs);
        }
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                {
                    // Cases 0 and 1 both render a template ad from the AdWrapper in target and
                    // differ only in the handler type; each handler is built with this task and
                    // selector 3.
                    AdTaskHandler handler = new AdTaskHandler(this, 3);
                    ((AdWrapper) target).renderTemplateAd(handler);
                    return;
                }
            case 1:
                {
                    CallbackAdapter adapter = new CallbackAdapter(this, 3);
                    ((AdWrapper) target).renderTemplateAd(adapter);
                    return;
                }
            case 2:
                {
                    // Case 2 initializes the SDK. The shared static initState decides the path: 1
                    // means an earlier run succeeded, 3 means a run is in progress and 2 is set
                    // when resources are missing. For example, a first call with state 0 queues
                    // its callback, sets 3 and performs the setup below; a second call meanwhile
                    // only queues its callback.
                    Context applicationContext = (Context) target;
                    InitConfig initConfig = (InitConfig) argument;
                    InitCallback initCallback = (InitCallback) extra;
                    // The start time is recorded before anything else, so it is overwritten even
                    // by a run that returns early because another run is in progress.
                    SdkInitializer.initStartTime = SystemClock.elapsedRealtime();
                    CommonUtils.initAppContext(applicationContext);
                    ArrayList callbacks = PendingCallbacks.callbacks;
                    // The callback is added at most once. If another run has already set the
                    // state to 3, this run returns and the callback waits in the list for that
                    // run to notify it.
                    synchronized (callbacks) {
                        if (!callbacks.contains(initCallback)) {
                            callbacks.add(initCallback);
                        }
                        // 3: initialization already in progress
                        if (NetworkStateReceiver.initState == 3) {
                            return;
                        }
                    }
                    // State 1 means an earlier run finished, so success is reported at once and
                    // none of the setup below runs again.
                    if (NetworkStateReceiver.initState == 1) {
                        SdkInitializer.notifySuccess();
                    } else {
                        // Marks initialization in progress before any check, so a run that starts
                        // meanwhile queues its callback and returns instead of repeating the
                        // setup.
                        NetworkStateReceiver.initState = 3;
                        if (applicationContext == null) {
                            SdkInitializer.notifyFailure("Context is null, please check. ");
                        } else {
                            // A non-Application context, such as an activity, is replaced by its
                            // application context so that later stored references use it; if
                            // getApplicationContext returns null, the original is kept.
                            if (!(applicationContext instanceof Application)) {
                                Context appContext = applicationContext.getApplicationContext();
                                if (appContext != null) {
                                    applicationContext = appContext;
                                }
                            }
                            TextUtils.isEmpty(null);
                            if (!TextUtils.isEmpty(null)) {
                                TextUtils.isEmpty(null);
                                ResourceUtils.packageName = null;
                            } else {
                                ResourceUtils.packageName = null;
                            }
                            CommonUtils.initAppContext(applicationContext);
                            // Multi-process support is persisted in the sp_multi_info preferences
                            // under is_support_multi_process only when enabled; when disabled,
                            // only the in-memory flag and BinderPoolService.c are set.
                            if (initConfig.multiProcess) {
                                PrefStore.put("sp_multi_info", "is_support_multi_process", ObjectNumberEquality.supportMultiProcess = Boolean.TRUE);
                            } else {
                                ObjectNumberEquality.supportMultiProcess = Boolean.FALSE;
                                BinderPoolService.c = true;
                            }
                            CipherUtil.init();
                            AdConfig adConfig = AdConfig.getInstance();
                            AdsManager2 uGenAdsManager = new AdsManager2();
                            SharedHelper hashMangerProxy = new SharedHelper();
                            adConfig.adsManager = uGenAdsManager;
                            adConfig.hashProxy = hashMangerProxy;
                            // Eleven base components get codes 4 to 14. Because adsManager was
                            // just given a new object, the four extras with codes 0 to 3 are also
                            // added on this path, giving 15 entries with codes 0 to 14, each used
                            // once.
                            ArrayList componentList = new ArrayList<>();
                            adConfig.components = componentList;
                            ArrayList baseComponents = new ArrayList<>();
                            baseComponents.add(new LabelCodePair("Text", 6));
                            baseComponents.add(new LabelCodePair("Image", 9));
                            baseComponents.add(new LabelCodePair("FlexLayout", 10));
                            baseComponents.add(new LabelCodePair("FrameLayout", 11));
                            baseComponents.add(new LabelCodePair("ScrollLayout", 12));
                            baseComponents.add(new LabelCodePair("RichText", 13));
                            baseComponents.add(new LabelCodePair("Input", 14));
                            baseComponents.add(new LabelCodePair("Dislike", 4));
                            baseComponents.add(new LabelCodePair("RatingBar", 5));
                            baseComponents.add(new LabelCodePair("UgenProgressView", 7));
                            baseComponents.add(new LabelCodePair("ProgressButton", 8));
                            componentList.addAll(baseComponents);
                            if (adConfig.adsManager != null) {
                                ArrayList configured = (ArrayList) adConfig.components;
                                ArrayList extraComponents = new ArrayList<>();
                                extraComponents.add(new LabelCodePair("Gif", 0));
                                extraComponents.add(new LabelCodePair("Lottie", 1));
                                extraComponents.add(new LabelCodePair("Logo", 2));
                                extraComponents.add(new LabelCodePair("CommentNum", 3));
                                configured.addAll(extraComponents);
                            }
                            ArrayList configured = (ArrayList) adConfig.components;
                            HashMap registry = ComponentRegistry.registry;
                            if (configured != null && configured.size() > 0) {
                                // The registry is keyed by label, so a later pair with a repeated
                                // label would replace the earlier one; all 15 labels here differ.
                                // Null pairs are skipped.
                                for (LabelCodePair labelCodePair : (ArrayList<LabelCodePair>) configured) {
                                    if (labelCodePair != null) {
                                        ComponentRegistry.registry.put(labelCodePair.label, labelCodePair);
                                    }
                                }
                            }
                            // The background init task starts before settings are created and runs
                            // alongside the remaining steps of this method.
                            BackgroundExecutor.execute(new SdkInitTask(applicationContext, initConfig, 1));
                            try {
                                // If constructing SdkSettings throws, initialization fails with an
                                // internal error message and nothing after this step runs.
                                AdSettingsKeys.settings = new SdkSettings();
                            } catch (Throwable unused) {
                                SdkInitializer.notifyFailure("Internal Error, setting exception. ");
                                return;
                            }
                            try {
                                // The looked-up string is not used, but an exception from it is
                                // treated like a zero drawable id: the state becomes 2 and the
                                // resource failure message is reported.
                                ResourceUtils.getString(CommonUtils.getAppContext(), "tt_ad_logo_txt");
                                if (ResourceUtils.getIdentifier(applicationContext, "tt_ad_logo", "drawable") == 0) {
                                    NetworkStateReceiver.initState = 2;
                                    SdkInitializer.notifyFailure("resources not found, if you use aab please call PAGConfig.setPackageName");
                                    return;
                                }
                            } catch (Throwable unused2) {
                                NetworkStateReceiver.initState = 2;
                                SdkInitializer.notifyFailure("resources not found, if you use aab please call PAGConfig.setPackageName");
                                return;
                            }
                            // initState is static and shared with other code, so it is checked
                            // again; if it is 1 by now, success is reported and the factory and
                            // init steps are skipped.
                            if (NetworkStateReceiver.initState == 1) {
                                SdkInitializer.notifySuccess();
                            } else {
                                TemplateDbHelper templateDbHelper = new TemplateDbHelper();
                                Log.i("SDKTypeConfig", "setSdkTypeFactory: ");
                                SdkTypeConfig.sdkTypeFactory = templateDbHelper;
                                // In single-process mode SdkInitializer.init runs directly.
                                // Otherwise the connect callback is stored before connect() is
                                // called, so it is in place when the connection completes. When a
                                // binder already exists, an AdCallback is also submitted to the
                                // pool with value 5.
                                if (!initConfig.multiProcess) {
                                    SdkInitializer.init(applicationContext, initConfig);
                                } else {
                                    BinderConnector connector = BinderConnector.INSTANCE;
                                    connector.onConnected = new ComponentWrapper(applicationContext, 2, initConfig);
                                    if (connector.binder != null) {
                                        SdkUtils.submitToPool(new AdCallback(connector), 5);
                                    }
                                    connector.connect();
                                }
                            }
                        }
                    }
                    return;
                }
            case 3:
                {
                    // Cases 3 and 4 load an ad for the configured unit id; they differ only in the
                    // listener installed. The listener is assigned before load, so this request's
                    // results go to the new handler, and any previous listener on that callback is
                    // overwritten.
                    AdRenderHandle renderHandle = new AdRenderHandle(this, 4);
                    AdMobLoader loader = (AdMobLoader) target;
                    String adUnitId = loader.config.adUnitId;
                    AdRequest request = loader.requestFactory.build(adUnitId);
                    loader.loadCallback.listener = renderHandle;
                    loader.load(request);
                    return;
                }
            case 4:
                {
                    InterstitialAdRequest interstitialAdRequest = new InterstitialAdRequest(this, 2);
                    AdMobLoader loader = (AdMobLoader) target;
                    String adUnitId = loader.config.adUnitId;
                    AdRequest request = loader.requestFactory.build(adUnitId);
                    loader.loadCallback.listener = interstitialAdRequest;
                    loader.load(request);
                    return;
                }
            case 5:
                {
                    // Forwards the string in argument and the map in extra to the bridge's
                    // listener; when no listener is set, the task does nothing.
                    A9_2 listener = (qe) ((AdBridge) target).listener;
                    if (listener != null) {
                        listener.k((String) argument, (HashMap) extra);
                    }
                    return;
                }
            case 6:
                {
                    // If the callable throws, the exception is dropped and the reply still
                    // receives a null result. The reply and result are wrapped in a
                    // ResultDispatchTask with selector 23 and posted to the Handler in extra, so
                    // they run on that handler's looper thread.
                    Object result = null;
                    try {
                        result = ((RequestCallable) target).call();
                    } catch (Exception unused3) {
                    }
                    ResultDispatchTask resultTask = new ResultDispatchTask((ReplyCallback) argument, 23, result);
                    ((Handler) extra).post(resultTask);
                    return;
                }
            case 7:
                {
                    // The outcome defaults to true. A future that completed with false reports
                    // false, while an interrupted or failed future still reports true to the
                    // listener, together with the id string in argument.
                    boolean z = true;
                    try {
                        z = (Boolean) ((SettableFuture) extra).get();
                    } catch (InterruptedException | ExecutionException unused4) {
                    }
                    ((ExecutionListener) target).onExecuted((String) argument, z);
                    return;
                }
            case 8:
                {
                    // Blocks on the future in target before starting the worker. Any throwable
                    // from that wait or from startWork goes into the future in argument. Otherwise
                    // the worker's future is kept on the runner and chained, so argument's future
                    // completes when the worker's does.
                    SettableFuture settableResult = (SettableFuture) argument;
                    WorkerRunner runner = (WorkerRunner) extra;
                    try {
                        ((SettableFuture) target).get();
                        Logger.get().debug(WorkerRunner.TAG, "Starting work for " + runner.workSpec.workerClassName);
                        settableResult.setFuture(runner.workFuture = runner.worker.startWork());
                    } catch (Throwable th) {
                        settableResult.setException(th);
                    }
                    return;
                }
            case 9:
                {
                    String workDescription = (String) argument;
                    WorkerRunner runner = (WorkerRunner) extra;
                    try {
                        try {
                            // A null result is logged as a failure and returns early, leaving
                            // runner.result unchanged. Cancellation is logged at info level and
                            // other failures as errors. In every path the finally block still
                            // calls onWorkFinished.
                            ListenableWorker.Result workResult = (ListenableWorker.Result) ((SettableFuture) target).get();
                            if (workResult == null) {
                                Logger.get().error(WorkerRunner.TAG, runner.workSpec.workerClassName + " returned a null result. Treating it as a failure.");
                                return;
                            }
                            Logger.get().debug(WorkerRunner.TAG, String.format("%s returned a %s result.", runner.workSpec.workerClassName, workResult));
                            runner.result = workResult;
                        } catch (CancellationException e) {
                            Logger.get().info(WorkerRunner.TAG, workDescription + " was cancelled", e);
                        } catch (InterruptedException | ExecutionException e2) {
                            Logger.get().error(WorkerRunner.TAG, workDescription + " failed because it threw an exception/error", e2);
                        }
                    } finally {
                        runner.onWorkFinished();
                    }
                    return;
                }
            case 10:
                {
                    // The holder is attached to the view before the animator starts, so it is
                    // already attached when the animation runs.
                    TaggedHolder taggedHolder = (TaggedHolder) argument;
                    ViewUtils.attach((View) target, taggedHolder);
                    ((ValueAnimator) extra).start();
                    return;
                }
            case 11:
                {
                    BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) extra;
                    Context appContext = (Context) argument;
                    Intent intent = (Intent) target;
                    try {
                        // Each flag defaults to false, so an intent without a key disables that
                        // proxy component; for example, only KEY_NETWORK_STATE_PROXY_ENABLED=true
                        // enables just the network proxy and disables the other three.
                        boolean booleanExtra = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                        boolean booleanExtra2 = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                        boolean booleanExtra3 = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                        boolean booleanExtra4 = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
                        Logger.get().debug(Logger.tagWithPrefix("ConstrntProxyUpdtRecvr"), "Updating proxies: BatteryNotLowProxy enabled (" + booleanExtra + "), BatteryChargingProxy enabled (" + booleanExtra2 + "), StorageNotLowProxy (" + booleanExtra3 + "), NetworkStateProxy enabled (" + booleanExtra4 + ")");
                        ComponentHelper.setComponentEnabled(appContext, "androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryNotLowProxy", booleanExtra);
                        ComponentHelper.setComponentEnabled(appContext, "androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryChargingProxy", booleanExtra2);
                        ComponentHelper.setComponentEnabled(appContext, "androidx.work.impl.background.systemalarm.ConstraintProxy$StorageNotLowProxy", booleanExtra3);
                        ComponentHelper.setComponentEnabled(appContext, "androidx.work.impl.background.systemalarm.ConstraintProxy$NetworkStateProxy", booleanExtra4);
                    } finally {
                        // finish is in a finally block, so the asynchronous broadcast is always
                        // completed, even when toggling a component throws.
                        pendingResult.finish();
                    }
                    return;
                }
            case 12:
                {
                    // Records whether the WebView accepts third-party cookies, false when no
                    // CookieManager is available, into the bundle in argument, which is changed in
                    // place. It then requests query info for a BANNER-format request built from
                    // that bundle, with the callback from extra.
                    SignalRequest signalRequest = (SignalRequest) target;
                    CookieManager cookieManager = SharedHelper.getCookieManager();
                    boolean accept3PCookies = cookieManager != null ? cookieManager.acceptThirdPartyCookies(signalRequest.webView) : false;
                    Bundle appKeyValue = (Bundle) argument;
                    appKeyValue.putBoolean("accept_3p_cookie", accept3PCookies);
                    AdKind adKind = AdKind.BANNER;
                    AdRequest.Builder builder = new AdRequest.Builder(0).c(appKeyValue);
                    AdRequest request = new AdRequest(builder);
                    QueryCallback queryCallback = (QueryCallback) extra;
                    QueryInfo.a(signalRequest.context, adKind, request, queryCallback);
                    return;
                }
            case 13:
                {
                    // The cache key is the cookie flag, so there are at most two entries, true and
                    // false. Any argument that is not a WebView uses key false.
                    SignalCache signalCache = (SignalCache) target;
                    boolean accept3PCookies = false;
                    Object view = argument;
                    if (view instanceof WebView) {
                        CookieManager cookieManager = SharedHelper.getCookieManager();
                        if (cookieManager != null) {
                            accept3PCookies = cookieManager.acceptThirdPartyCookies((WebView) view);
                        }
                    }
                    HashMap cachedSignals = signalCache.cachedSignals;
                    Boolean cacheKey = accept3PCookies;
                    CachedSignal cachedSignal = (CachedSignal) cachedSignals.get(cacheKey);
                    Pair pair = (Pair) extra;
                    if (cachedSignal != null) {
                        long currentTimeMillis = System.currentTimeMillis();
                        // deliver straight away while the cached signal has not expired
                        if (cachedSignal.expiresAt > currentTimeMillis) {
                            signalCache.deliver(cachedSignal, pair, true);
                            return;
                        }
                    }
                    // A missing or expired signal queues the pair under its key; the list is
                    // created on first use, and later requests for the same key join it in arrival
                    // order.
                    HashMap pendingRequests = signalCache.pendingRequests;
                    List pending = (List) pendingRequests.get(cacheKey);
                    if (pending == null) {
                        pending = new ArrayList<>();
                        pendingRequests.put(cacheKey, pending);
                    }
                    pending.add(pair);
                    return;
                }
            case 14:
                {
                    Sk sk = (Sk) target;
                    // Works on a copy of target's a map, so that map itself is not modified here.
                    ConcurrentHashMap params = new ConcurrentHashMap<>(sk.a);
                    String action = (String) argument;
                    if (!TextUtils.isEmpty("action") && !TextUtils.isEmpty(action)) {
                        params.put("action", action);
                    }
                    int i2 = 0;
                    while (true) {
                        Pair[] pairs = (Pair[]) extra;
                        if (i2 >= pairs.length) {
                            break;
                        }
                        Pair pair2 = pairs[i2];
                        String key = (String) pair2.first;
                        String value = (String) pair2.second;
                        // Pairs with a null or empty key or value are skipped, which also keeps
                        // nulls out of the ConcurrentHashMap, whose put would throw. Later pairs
                        // overwrite earlier keys; for example, a pair ("action", "x") replaces the
                        // action taken from argument.
                        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                            params.put(key, value);
                        }
                        i2++;
                    }
                    sk.a(params, false);
                    return;
                }
            case 15:
                {
                    // Only a spec that exists and has constraints is tracked. Under the tracker's
                    // lock it is added to the id map and the list, and then the controller is
                    // given the whole tracked list, not just the new spec.
                    WorkSpec record = ((WorkDatabase) target).workSpecDao().getWorkSpec((String) argument);
                    if (record != null && record.hasConstraints()) {
                        Object lock = ((ConstraintTracker) extra).lock;
                        synchronized (lock) {
                            ((ConstraintTracker) extra).trackedById.put((String) argument, record);
                            ((ConstraintTracker) extra).tracked.add(record);
                            ConstraintTracker tracker = (ConstraintTracker) extra;
                            tracker.controller.replace(tracker.tracked);
                        }
                    }
                    return;
                }
            case 16:
                {
                    ((WorkScheduler) target).processor.startWork((String) argument, (AdHolder) extra);
                    return;
                }
            case 17:
                {
                    // Built by the two-argument constructor below, with the scheduler in extra and
                    // the animator in target; argument holds the ScheduledFuture once assigned.
                    // When the app holder has no delegate, nothing is posted and the future stays
                    // in the pending list.
                    AppHolder appHolder = AppHolder.INSTANCE;
                    if (appHolder.delegate != null) {
                        // Posts a DeferredTask built from this task to the main thread, then
                        // removes the future from the scheduler's pending set whether or not the
                        // posted task has run yet.
                        NetworkStateReceiver.mainHandler().post(new DeferredTask(this, 3));
                        ScheduledFuture future = (ScheduledFuture) argument;
                        if (future != null) {
                            ((AnimationScheduler) extra).pendingFutures.remove(future);
                        }
                    }
                    return;
                }
            case 18:
                reportShow();
                return;
            case 19:
                {
                    // The host's state counter decides how many callbacks are replayed. For
                    // example, state 1 gives only onCreate, 3 gives onCreate, onStart and
                    // onResume, and 5 gives all five including onStop and onDestroy. The saved
                    // bundle is looked up under the key in argument and is null when the host has
                    // no saved state.
                    G_2 fragment = (G_2) extra;
                    int lifecycleState = fragment.c;
                    LifecycleCallback lifecycleCallback = (LifecycleCallback) target;
                    // replay the lifecycle stages the host has already reached
                    if (lifecycleState > 0) {
                        Bundle bundle = null;
                        Bundle savedState = fragment.d;
                        if (savedState != null) {
                            bundle = savedState.getBundle((String) argument);
                        }
                        lifecycleCallback.onCreate(bundle);
                    }
                    if (fragment.c >= 2) {
                        lifecycleCallback.onStart();
                    }
                    if (fragment.c >= 3) {
                        lifecycleCallback.onResume();
                    }
                    if (fragment.c >= 4) {
                        lifecycleCallback.onStop();
                    }
                    if (fragment.c >= 5) {
                        lifecycleCallback.onDestroy();
                    }
                    return;
                }
            case 20:
                {
                    // Same replay as case 19 for the other host type, with the same state
                    // thresholds and saved-bundle lookup.
                    H_2 fragment = (H_2) extra;
                    int lifecycleState = fragment.c;
                    LifecycleCallback lifecycleCallback = (LifecycleCallback) target;
                    // replay the lifecycle stages the host has already reached
                    if (lifecycleState > 0) {
                        Bundle bundle = null;
                        Bundle savedState = fragment.d;
                        if (savedState != null) {
                            bundle = savedState.getBundle((String) argument);
                        }
                        lifecycleCallback.onCreate(bundle);
                    }
                    if (fragment.c >= 2) {
                        lifecycleCallback.onStart();
                    }
                    if (fragment.c >= 3) {
                        lifecycleCallback.onResume();
                    }
                    if (fragment.c >= 4) {
                        lifecycleCallback.onStop();
                    }
                    if (fragment.c >= 5) {
                        lifecycleCallback.onDestroy();
                    }
                    return;
                }
            case 21:
                {
                    com.google.android.gms.internal.ads.w_2 player = (com.google.android.gms.internal.ads.w_2) target;
                    int unused = Wo.a;
                    KD r = player.b.b.r;
                    // The value from i() is used twice, both as the first argument to f and inside
                    // the object passed with code 1017, which is built from argument and extra.
                    ED ed = r.i();
                    r.f(ed, 1017, new fA(ed, (n0_2) argument, (LC) extra));
                    return;
                }
            case 22:
                deliverResponse();
                return;
            case 23:
                {
                    // Nothing is sent when extra's q is null. Otherwise c receives "error" and two
                    // named pairs; for example, target "1" and argument "-1004" give c("error",
                    // "what", "1", "extra", "-1004").
                    yd ydVar = ((ud_2) extra).q;
                    if (ydVar != null) {
                        ydVar.c("error", "what", (String) target, "extra", (String) argument);
                    }
                    return;
                }
            case 24:
                {
                    String script = (String) argument;
                    ValueCallback valueCallback = (ValueCallback) extra;
                    ((Ae) target).B(script, valueCallback);
                    return;
                }
            case 25:
                {
                    // Marks every buffered ping whose gws_query_id equals argument with
                    // event_state 1. The id is bound as a parameter rather than joined into the
                    // SQL. When no row matches, the update changes nothing, but um.e still runs
                    // with the database and the handler.
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("event_state", Integer.valueOf(1));
                    String[] whereArgs = {(String) argument};
                    SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) target;
                    sQLiteDatabase.update("offline_buffered_pings", contentValues, "gws_query_id = ?", whereArgs);
                    um.e(sQLiteDatabase, (PingHandler) extra);
                    return;
                }
            case 26:
                scheduleTimeout();
                return;
            case 27:
                dispatchQuery();
                return;
            case 28:
                dismissOverlay();
                return;
            default:
                {
                    // Any selector outside 0 to 28 ends here. This branch sends binder transaction
                    // code 1, whose bundle also carries the window token, gravity, vertical margin
                    // and window width, with displayMode and triggerMode fixed at 0. Unlike code
                    // 2, the caller package is also written as a plain string ahead of the bundle.
                    ft ftVar = (ft) argument;
                    ProxyHandler proxyHandler = (ProxyHandler) extra;
                    mt mtVar = (mt) target;
                    String callerPackage = mtVar.b;
                    try {
                        hn hnVar = mtVar.a;
                        if (hnVar == null) {
                            throw null;
                        }
                        ct service = (ct) hnVar.j;
                        if (service != null) {
                            Bundle bundle3 = new Bundle();
                            bundle3.putString("callerPackage", callerPackage);
                            bundle3.putBinder("windowToken", ftVar.a);
                            mt.b(ftVar.f, new jt(bundle3, 8));
                            bundle3.putInt("layoutGravity", ftVar.c);
                            bundle3.putFloat("layoutVerticalMargin", ftVar.d);
                            bundle3.putInt("displayMode", 0);
                            bundle3.putInt("triggerMode", 0);
                            bundle3.putInt("windowWidthPx", ftVar.e);
                            mt.b(null, new jt(bundle3, 1));
                            mt.b(null, new jt(bundle3, 2));
                            mt.b(ftVar.b, new jt(bundle3, 3));
                            mt.b(null, new jt(bundle3, 4));
                            bundle3.putBoolean("stableSessionToken", true);
                            lt ltVar = new lt(mtVar, proxyHandler);
                            b5_2 proxy = (at) service;
                            // Write order is callerPackage, then the bundle, then the callback;
                            // the reader consumes the parcel in that same order.
                            Parcel parcel = proxy.J1();
                            parcel.writeString(callerPackage);
                            d5_2.c(parcel, bundle3);
                            d5_2.e(parcel, ltVar);
                            proxy.Y3(1, parcel);
                        }
                    } catch (RemoteException e3) {
                        Object[] formatArgs = {callerPackage};
                        mt.c.c(e3, "show overlay display from: %s", formatArgs);
                    }
                    return;
                }
        }
    }

    /**
     * Fills the slots in the order target, argument, extra.
     */
    public DispatchTask(int i, Object target2, Object argument2, Object extra2, boolean b) {
        this.taskId = i;
        this.target = target2;
        this.argument = argument2;
        this.extra = extra2;
    }

    /**
     * The same as above, but extra comes first in the parameter list, so a caller must keep that
     * order or the casts in run will fail.
     */
    public DispatchTask(Object extra2, Object target2, Object argument2, int i) {
        this.taskId = i;
        this.extra = extra2;
        this.target = target2;
        this.argument = argument2;
    }

    /**
     * Fixes the selector at 17. argument is left null until a ScheduledFuture is assigned, and
     * case 17 checks for null before removing it.
     */
    public DispatchTask(AnimationScheduler scheduler, ObjectAnimator animator) {
        this.taskId = 17;
        this.extra = scheduler;
        this.target = animator;
    }

    /**
     * Fixes the selector at 10, with the view in target, the holder in argument and the animator
     * in extra, as case 10 expects.
     */
    public DispatchTask(View target2, AnimationSpec animationSpec, TaggedHolder argument2, ValueAnimator extra2) {
        this.taskId = 10;
        this.target = target2;
        this.argument = argument2;
        this.extra = extra2;
    }
}
