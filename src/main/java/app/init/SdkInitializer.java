/*
 * Drives SDK startup. Static setup creates the background executor and queues a preference
 * maintenance task. init applies InitConfig to global settings and sets
 * NetworkStateReceiver.status to 1 or 2. It then drains PendingCallbacks to retry or fail waiting
 * ad loads and logs a timing event. Setting changes made on the main thread are posted to the main
 * handler as SettingChange, while off it they are saved directly.
 */
package app.init;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.core.settings.r_2;

import adapters.AdapterRegistry;
import adloader.AdLoader;
import app.ui2.AnimationHelper;
import apphost.AppHolder;
import kotlin.jvm.internal.Intrinsics;
import deviceinfo.DeviceInfo;
import env.RuntimeEnv;
import hub.ErrorHandler;
import io.weldero.mobile.ads.interfaces.InitAdListener;
import io.weldero.mobile.ads.model.ErrorCode;
import io.weldero.mobile.ads.pub.WeldeRoAd;
import listeners.ListenerHolder;
import loading.PendingRequest;
import logging.AdLog;
import logging.MainHandlerHolder;
import app.monitor.MonitorTask;
import app.editor.AdOverlayLauncher;
import app.util4.ObjectNumberEquality;
import providers.ProviderInit;
import sdkcore.AdConfig;
import sdkcore.AdConfigHolder;
import sdkcore.NetworkStateReceiver;
import sdkcore.SettingChange;
import sdkcore.StatusHolder;
import sdkcore.StatusProvider;
import shared.SharedHelper;
import spstore.SpHelper;
import ad.telemetry.AdEventLogger;
import threading.BackgroundExecutor;
import threading.TaskRegistry;
import tools.ThreadUtils;
import webview.WebViewProviderHolder;
import workers.ExecutorHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SdkInitializer {
    public static final int DEFAULT_STATE;
    /**
     * Init durations are measured from this value, which the static block sets to 0.
     */
    public static long initStartTime;

    static {
        DEFAULT_STATE = 0;
        ExecutorHolder.executor = BackgroundExecutor.newExecutor();
        // Maintenance type 0 runs SpHelper.clear over a fixed list of preference files off the
        // calling thread.
        BackgroundExecutor.execute(new SdkMaintenanceTask("tt_init_memory_data", 0));
        NetworkStateReceiver.initTimeMillis = System.currentTimeMillis();
        NetworkStateReceiver.getMainHandler();
        WebViewProviderHolder.setWebViewProvider(new AdOverlayLauncher());
        initStartTime = 0L;
    }

    /**
     * Sets status 1 first. Then each non-null waiting request is removed and its ad retried
     * through tryInit with loadCount raised by one.
     */
    public static void notifySuccess() {
        NetworkStateReceiver.status = 1;

        try {
            ArrayList callbacks = PendingCallbacks.callbacks;
            synchronized (callbacks) {
                Iterator iterator = callbacks.iterator();

                while (iterator.hasNext()) {
                    PendingRequest pending = (PendingRequest) iterator.next();
                    if (pending != null) {
                        // Removing through the iterator lets the list shrink while it is being
                        // walked without a ConcurrentModificationException.
                        iterator.remove();

                        WeldeRoAd ad = pending.ad;
                        ad.loadCount++;

                        ad.tryInit(ad.initListener);
                    }
                }
            }
        } catch (Throwable e) {
            AdLog.logWarn(e.getMessage());
        }
    }

    /**
     * A call after a successful init skips setup and only drains requests queued since then.
     */
    public static void init(Context context, InitConfig config) {
        long initDuration;

        try {
            boolean alreadyInited = NetworkStateReceiver.status == 1;
            if (alreadyInited) {
                SdkInitializer.notifySuccess();
                return;
            }

            applyInitConfig(context, config);

            r_2.T().Q0();

            long now = SystemClock.elapsedRealtime();
            // initDuration covers initStartTime up to the end of config application; the later
            // total also includes draining and scheduling.
            initDuration = now - initStartTime;

            SdkInitializer.notifySuccess();

            SystemClock.elapsedRealtime();
            // Follow-up work runs off the calling thread as SdkInitTask type 0.
            BackgroundExecutor.execute(new SdkInitTask(context, config, 0));

        } catch (Throwable e) {
            String msg = e.getMessage();
            String tag = "TTAD.PAGSdk";
            AdLog.logError(tag, msg);

            long fallbackTime = SystemClock.elapsedRealtime();
            // On failure, initDuration is taken when the error is caught, and waiting requests
            // receive INIT_ERROR.
            initDuration = fallbackTime - initStartTime;

            SdkInitializer.notifyFailure(String.valueOf(msg));
        }

        long totalTime = SystemClock.elapsedRealtime() - initStartTime;
        // Reflects status after this run, e.g. 2 after notifyFailure, so the event reports
        // is_success false.
        boolean success = NetworkStateReceiver.status == 1;

        AdEventLogger.getInstance();
        // Every path except the early return reaches this event log.
        AdEventLogger.log("pangle_sdk_init", false,
                new InitTimingTracker(totalTime, initDuration, config, context, success));
    }

    /**
     * Sets status 2 and reports INIT_ERROR to each waiting ad's listener; requests whose listener
     * is null are removed without notice.
     */
    public static void notifyFailure(String msg) {
        NetworkStateReceiver.status = 2;

        try {
            ArrayList callbacks = PendingCallbacks.callbacks;
            synchronized (callbacks) {
                Iterator iterator = callbacks.iterator();

                while (iterator.hasNext()) {
                    PendingRequest pending = (PendingRequest) iterator.next();
                    if (pending != null) {
                        iterator.remove();

                        String param = "msg";
                        // A null msg would throw here, and the outer catch would log a warning and
                        // end draining; init always passes String.valueOf, which is non-null.
                        Intrinsics.checkNotNull(msg, param);

                        InitAdListener listener = pending.ad.initListener;
                        if (listener != null) {
                            ErrorCode error = ErrorCode.INIT_ERROR;
                            listener.onError(error);
                        }
                    }
                }
            }
        } catch (Throwable e) {
            AdLog.logWarn(e.getMessage());
        }
    }

    /**
     * Returns early when a_2.a() is false. Otherwise it wires executors and providers, then the
     * app id, the three privacy options, display preferences and the runtime environment, in that
     * order.
     */
    public static void applyInitConfig(Context context, InitConfig config) {
        if (!com.bytedance.sdk.openadsdk.core.settings.a_2.a()) {
            return;
        }

        BackgroundExecutor.maxThreads = -1;
        TaskRegistry.sharedHelper = new SharedHelper();

        ProviderInit.init(context);

        ThreadPoolExecutor executor = BackgroundExecutor.newExecutor();
        AdapterRegistry.executor = executor;

        try {
            ErrorHandler.executor = executor;
        } catch (Throwable e) {
            AdLog.logException("GeckoHub", "setThreadPoolExecutor error", e);
        }

        // The shared initialized flag is set before the app id and privacy values are applied.
        AtomicBoolean ready = NetworkStateReceiver.initialized;
        ready.set(true);

        try {
            AppHolder.instance.provider = new AdOverlayLauncher();
        } catch (Exception e) {
            AdLog.logError("TTAD.PAGSdk", e.getMessage());
        }

        String appId = null;
        boolean hasCustomId = !TextUtils.isEmpty(appId);

        if (hasCustomId) {
            AdLoader loader = AdConfig.loader;
            AdConfigHolder.instance.getClass();

            if (!TextUtils.isEmpty(null)) {
                throw null;
            }

            if (ThreadUtils.isMainThread()) {
                NetworkStateReceiver.getMainHandler().post(new MonitorTask(15));
            } else if (ObjectNumberEquality.isEnabled()) {
                SpHelper.putString("sp_global_file", "extra_data", null);
            }
        }

        AdLoader loader = AdConfig.loader;
        AdConfig cfg = AdConfigHolder.instance;
        cfg.getClass();
        AtomicBoolean initialized = NetworkStateReceiver.initialized;

        int copa = config.coppaMode;

        StatusProvider status = StatusHolder.instance;
        String appId2 = config.appId;
        status.getClass();

        // An empty app id triggers notifyFailure only when AdConfig.loader is set; setup continues
        // in either case.
        boolean noAppId = TextUtils.isEmpty(appId2);
        if (noAppId) {
            AdLoader holder2 = AdConfig.loader;
            if (holder2 != null) {
                SdkInitializer.notifyFailure("appid cannot be empty");
            }
        }
        AdLog.logError("TTAD.GlobalInfo", "appid cannot be empty");

        // Stored in memory even when empty; only a non-empty id is written under app_id.
        cfg.appId = appId2;

        if (!TextUtils.isEmpty(appId2)) {
            AdConfig.putString("app_id", appId2);

            r_2.T().f_3();
        }

        // Accepts only -1, 0 and 1; any other value leaves the stored consent unchanged.
        int consent = config.gdprConsent;
        boolean valid = consent == 0 || consent == 1 || consent == -1;

        if (valid) {
            Integer current = cfg.gdprConsent;
            // Writes only when the value is unset or differs, e.g. a current 1 with a new 1 does
            // nothing.
            if (current == null || current != consent) {
                cfg.gdprConsent = consent;
                if (!ThreadUtils.isMainThread()) {
                    AdConfig.saveFirstOption(consent, current);
                } else {
                    Handler handler = NetworkStateReceiver.getMainHandler();
                    // The final argument tells apart the three options: 0 for consent, 1 for the
                    // swapped second value, 2 for personalization.
                    SettingChange change = new SettingChange(cfg, current, consent, 0);
                    handler.post(change);
                }
            }
        }

        // the stored value uses 0 and 1 the other way round
        if (copa == 1) {
            copa = 0;
        } else if (copa == 0) {
            copa = 1;
        }

        // The swap leaves -1 and other values untouched, e.g. input 1 is checked as 0, while 5
        // stays 5 and is rejected.
        boolean validCopa = copa == 0 || copa == 1 || copa == -1;
        if (validCopa) {
            Integer current = cfg.coppaMode;
            if (current == null || current != copa) {
                cfg.coppaMode = copa;
                if (!ThreadUtils.isMainThread()) {
                    AdConfig.saveSecondOption(copa, current);
                } else {
                    Handler handler = NetworkStateReceiver.getMainHandler();
                    SettingChange change = new SettingChange(cfg, current, copa, 1);
                    handler.post(change);
                }
            }
        }

        // Same -1, 0, 1 rule and change-only write as the two options above.
        int personalization = config.personalization;
        boolean validPers = personalization == 0 || personalization == 1 || personalization == -1;

        if (validPers) {
            Integer current = cfg.personalization;
            if (current == null || current != personalization) {
                cfg.personalization = personalization;
                if (!ThreadUtils.isMainThread()) {
                    AdConfig.saveThirdOption(personalization, current);
                } else {
                    Handler handler = NetworkStateReceiver.getMainHandler();
                    SettingChange change = new SettingChange(cfg, current, personalization, 2);
                    handler.post(change);
                }
            }
        }

        // Icon id and title bar theme are reset to 0 only when ObjectNumberEquality.isEnabled
        // returns true.
        if (ObjectNumberEquality.isEnabled()) {
            SpHelper.putInt("sp_global_icon_id", "icon_id", 0);
        }

        if (ObjectNumberEquality.isEnabled()) {
            SpHelper.putInt("sp_global_file", "title_bar_theme", 0);
        }

        boolean texture = config.useTextureView;
        if (ObjectNumberEquality.isEnabled()) {
            SpHelper.putBoolean("sp_global_file", "is_use_texture", texture);
        }

        // The in-memory flag is set whether or not the preference was written.
        cfg.useTextureView = texture;

        // On API 26, the one device model checked here forces the legacy mode flag.
        if (Build.VERSION.SDK_INT == 26) {
            String device = Build.MODEL;
            if ("MI 6".equals(device)) {
                AdConfig.forceLegacyMode = true;
            }
        }

        MainHandlerHolder.init();

        // RuntimeEnv gets the context, mode 2 and the multi-process flag; device info comes from
        // the listener holder kept in AnimationHelper.
        RuntimeEnv.context = context;
        RuntimeEnv.session = null;
        RuntimeEnv.mode = 2;
        RuntimeEnv.multiProcess = config.multiProcess;

        AnimationHelper helper = AnimationHelper.getInstance();
        ListenerHolder holder = (ListenerHolder) helper.extra;
        DeviceInfo info = (DeviceInfo) holder.info;
        RuntimeEnv.deviceInfo = info;
    }
}
