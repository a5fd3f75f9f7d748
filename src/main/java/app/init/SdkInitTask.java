/*
 * Runs one stage of SDK startup chosen by kind: kind 0 does the main synchronous setup, and any
 * other kind sets up performance monitoring. The kind-0 path sizes a template cache from the heap
 * and registers activity lifecycle callbacks. It loads per-ad-type limits from settings, stores
 * probed hardware facts (CPU frequencies, memory, storage, root markers, volume, battery) in
 * PrefStore and MetricsManager, builds a size-capped token payload, registers screen, volume and
 * power-save listeners, and wires event monitors. The monitoring path runs only while
 * AppHelper.debugFlag is false and only when settings enable it. It builds an ApmConfig from those
 * settings and registers a route handler, then delivers any error queued before it finished. State
 * is shared through static fields on helpers such as PowerState, AdUtils, AdConfig and AppHelper,
 * so code that reads those fields depends on this task having run first.
 */
package app.init;

import ads.adapter.AdsManager2;

import ad.util.AdUtils;

import apm.ApmConfig;

import banner.BannerBinding;

import base.AdLog;
import base.AppUtils;
import base.PayloadEncoder;

import bridge.WebViewBridge;

import callbacks.AdSlot;
import callbacks.AnimationCallback;
import app.ads.callbacks2.Equality;

import material.shape.MediaCodecHelper;

import compat.ChannelRegistrar;

import app.util3.AdConfig;
import core.AppState;
import app.util3.CommonUtils;
import core.LifecycleHolder;
import core.MetricsManager;
import core.ParamKeys;
import core.SdkHolder;
import app.util3.SdkUtils;
import core.ShortcutSupport;

import dispatch.ResultEvent;

import env.EnvSetup;
import env.Scheduler;
import env.ServiceHolder;

import ad.telemetry.AdEventLogger;

import eventstore.EventFactory;

import executor.BackgroundExecutor;
import executor.CallbackTask;

import gaid.GaidProvider;

import ad.util2.AdHelper;

import lifecycle.LifecycleRegistrar;

import loader.Bootstrap;
import loader.LazyFactory;

import app.monitor.MonitorTask;
import app.monitor.PollTask;

import observer.PowerSaveObserver;

import orientation.OrientationPrefs;

import app.ads.ExpressVideoListener;

import pool.PoolFactory;

import ads.settings.SystemEventReceiver;

import render.AdRenderHandle;

import route.HandlerRegistry;
import route.RouteRequest;

import storage.PrefStore;

import tasks.PreloadTask;
import tasks.ShortcutState;

import app.template.TemplateHub;
import app.template.TemplateManager;

import app.util4.AppHelper;

import tracker.Tracker;

import userdata.UserDataBuilder;

import app.report.AdCache;
import util.AudioEventReceiver;
import util.Defaults;
import util.DeviceInfo;
import util.LifecycleCallback;
import app.report.PowerState;
import util.RomInfo;
import util.StateHolder;
import util.SystemInfo;
import util.UuidGenerator;

import ad.viewability.GeneralUtils;

import com.bytedance.sdk.openadsdk.core.settings.r_2;

import com.google.android.gms.internal.ads.vn;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.pm.ShortcutManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.StatFs;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * A CallbackTask whose work is all in run(); the constructor only picks the task name and stores
 * what run() reads.
 */
public final class SdkInitTask extends CallbackTask {

    /**
     * Read for multiProcess in the kind-0 branch and for appId in the monitoring branch.
     */
    public final InitConfig config;
    public final Context context;

    /**
     * Selects the branch in run(): 0 runs the main setup, and every other value falls to the
     * default monitoring branch. The task name is "init-apm" only for 1, so any other non-zero
     * kind runs the monitoring branch under the name "init_sync".
     */
    public final int kind;

    /**
     * Only stores its arguments; nothing runs until run() is called.
     */
    public SdkInitTask(Context context, InitConfig config, int kind) {
        super(kind == 1 ? "init-apm" : "init_sync");
        this.kind = kind;
        this.context = context;
        this.config = config;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                int mode = Defaults.mode;
                int cacheUnits;
                // one unit per 32 MB of heap, kept between 2 and 5
                try {
                    // Worked example: a 256 MB heap gives 256 / 32 = 8 units, clamped to 5, and a
                    // 96 MB heap gives 3, kept as is. A 64 MB heap gives 2, which takes the else
                    // branch and is set to 2 again.
                    cacheUnits = (int) (Runtime.getRuntime().maxMemory() / 33554432L);
                    if (cacheUnits > 2) {
                        if (cacheUnits >= 5) {
                            cacheUnits = 5;
                        }
                    } else {
                        cacheUnits = 2;
                    }
                } catch (Throwable t) {
                    // If the heap query throws, the lowest value is used, so TemplateHub.cacheSize
                    // still ends up at 20.
                    cacheUnits = 2;
                }

                // Because cacheUnits stays between 2 and 5, the cache size is always between 20
                // and 50.
                TemplateHub.cacheSize = cacheUnits * 10;
                EnvSetup.setup(this.context, this.config.multiProcess);

                LifecycleRegistrar registrar = LifecycleHolder.registrar;
                try {
                    // If the context is not itself an Application, its getApplicationContext() is
                    // cast to Application. A failed cast or a failed registration lands in the
                    // catch and is logged, and registrar.registered is set only after registration
                    // succeeds.
                    Context appContext = CommonUtils.getAppContext();
                    LifecycleCallback callbacks = (LifecycleCallback) registrar.callbacks;
                    if (appContext instanceof Application) {
                        ((Application) appContext).registerActivityLifecycleCallbacks(callbacks);
                        registrar.registered = true;
                    } else if (appContext != null && appContext.getApplicationContext() != null) {
                        ((Application) appContext.getApplicationContext()).registerActivityLifecycleCallbacks(callbacks);
                        registrar.registered = true;
                    }
                } catch (Throwable t) {
                    AppHelper.logError("registerActivityLifecycleError", "registerActivityLifecycle", t);
                }

                LazyFactory.prepare();
                String settingsTag = r_2.q_2;
                // If the default preferences cannot be opened, the exception is swallowed,
                // preferences stays null and r_2.r becomes the empty string.
                SharedPreferences preferences = null;
                try {
                    preferences = PreferenceManager.getDefaultSharedPreferences(this.context);
                } catch (Exception ignored) {
                }
                r_2.r = preferences != null ? preferences.getString(r_2.s, "") : "";
                GeneralUtils.ensureHandler();

                // per ad type limits from the settings, negative values fall back to 10
                JSONObject limits = r_2.T().H0();
                if (limits != null) {
                    try {
                        // JSON keys map to differently named fields: "splash" goes to
                        // timeoutLimit, "reward" to retryLimit, "brand" to pendingLimit and
                        // "other" to queueLimit. For example, {"splash":-1,"reward":3} yields 10,
                        // 3, 10, 10. When limits is null, all four keep their previous values.
                        AdUtils.timeoutLimit = limits.optInt("splash", 10);
                        AdUtils.retryLimit = limits.optInt("reward", 10);
                        AdUtils.pendingLimit = limits.optInt("brand", 10);
                        AdUtils.queueLimit = limits.optInt("other", 10);
                        if (AdUtils.timeoutLimit < 0) {
                            AdUtils.timeoutLimit = 10;
                        }

                        if (AdUtils.retryLimit < 0) {
                            AdUtils.retryLimit = 10;
                        }

                        if (AdUtils.pendingLimit < 0) {
                            AdUtils.pendingLimit = 10;
                        }

                        if (AdUtils.queueLimit < 0) {
                            AdUtils.queueLimit = 10;
                        }
                    } catch (Throwable t) {
                        t.getMessage();
                    }
                }

                AdUtils.mediaLoader = Equality.create();
                com.bytedance.sdk.openadsdk.core.settings.e_2 settings = r_2.T();
                // Double-checked locking: Q() is tested again inside the lock, so if two threads
                // race here, b() and N0() run only once for this settings object.
                if (!settings.Q()) {
                    synchronized (settings) {
                        if (!settings.Q()) {
                            settings.b();
                            settings.N0();
                        }
                    }
                }

                String cachedFramework = PowerState.frameworkName;
                // Runs MonitorTask synchronously on the current thread rather than handing it to
                // an executor.
                new MonitorTask(10).run();
                Context deviceContext = CommonUtils.getAppContext();
                // All device probing and storing below happens only when an application context is
                // available.
                if (deviceContext != null) {
                    int cpuCount = Math.max(Runtime.getRuntime().availableProcessors(), 0);
                    MetricsManager.getInstance();
                    PrefStore.putInt("ttopenadsdk", "cpu_count", cpuCount);

                    int maxFrequency = 0;
                    BufferedReader reader = null;
                    Reader fileReader = null;
                    // Walks cores from the highest index down to 0 and keeps the largest
                    // cpuinfo_max_freq value read from the kernel cpufreq files, which report kHz.
                    // A core whose file is missing or unparsable is logged and skipped. If no file
                    // can be read, 0 is stored.
                    for (int core = Math.max(Runtime.getRuntime().availableProcessors(), 0) - 1; core >= 0; core--) {
                        try {
                            fileReader = new FileReader("/sys/devices/system/cpu/cpu" + core + "/cpufreq/cpuinfo_max_freq");
                            reader = new BufferedReader(fileReader);
                            String line = reader.readLine();
                            if (!TextUtils.isEmpty(line)) {
                                int frequency = Integer.parseInt(line);
                                if (frequency > maxFrequency) {
                                    maxFrequency = frequency;
                                }
                            }
                        } catch (Throwable t) {
                            AdLog.error("CpuUtils", t.getMessage());
                        } finally {
                            // reader and fileReader are declared outside the loop, so when a later
                            // core's open fails they still point at the previous core's readers,
                            // which are already closed. Closing those readers again has no effect.
                            try {
                                if (reader != null) {
                                    reader.close();
                                }
                                if (fileReader != null) {
                                    fileReader.close();
                                }
                            } catch (Exception ignored) {
                            }
                        }
                    }

                    MetricsManager.getInstance();
                    PrefStore.putInt("ttopenadsdk", "cpu_max_frequency", maxFrequency);

                    int minFrequency = 0;
                    BufferedReader minReader = null;
                    Reader minFileReader = null;
                    for (int core = Math.max(Runtime.getRuntime().availableProcessors(), 0) - 1; core >= 0; core--) {
                        try {
                            minFileReader = new FileReader("/sys/devices/system/cpu/cpu" + core + "/cpufreq/cpuinfo_min_freq");
                            minReader = new BufferedReader(minFileReader);
                            String line = minReader.readLine();
                            if (!TextUtils.isEmpty(line)) {
                                int frequency = Integer.parseInt(line);
                                // A minFrequency of 0 means nothing has been read yet, so the
                                // first readable value is always taken and smaller later ones
                                // replace it. For example, readings 576000 then 300000 give
                                // 300000.
                                if (frequency < minFrequency || minFrequency == 0) {
                                    minFrequency = frequency;
                                }
                            }
                        } catch (Throwable t) {
                            AdLog.error("CpuUtils", t.getMessage());
                        } finally {
                            try {
                                if (minReader != null) {
                                    minReader.close();
                                }
                                if (minFileReader != null) {
                                    minFileReader.close();
                                }
                            } catch (Exception ignored) {
                            }
                        }
                    }

                    MetricsManager.getInstance();
                    PrefStore.putInt("ttopenadsdk", "cpu_min_frequency", minFrequency);
                    // Total memory goes through MetricsManager.putString rather than PrefStore,
                    // and only when AdCache returns a non-null value.
                    String totalMemory = AdCache.getTotalMemory();
                    if (totalMemory != null) {
                        MetricsManager.getInstance();
                        MetricsManager.putString("total_memory", totalMemory);
                    }

                    long totalInternal = 0L;
                    try {
                        StatFs fs = new StatFs(Environment.getDataDirectory().getPath());
                        long blockSize = fs.getBlockSizeLong();
                        // Capacity is the block count times the block size in bytes; any StatFs
                        // failure leaves 0.
                        totalInternal = fs.getBlockCountLong() * blockSize;
                    } catch (Throwable ignored) {
                    }

                    MetricsManager.getInstance();
                    PrefStore.putLong("ttopenadsdk", "total_internal_storage", totalInternal);
                    long freeInternal = 0L;
                    try {
                        StatFs fs = new StatFs(Environment.getDataDirectory().getPath());
                        long blockSize = fs.getBlockSize();
                        // getAvailableBlocks() returns int but blockSize is long, so the product
                        // is computed as long and cannot overflow int. The value counts blocks
                        // available to the app, not all free blocks.
                        freeInternal = fs.getAvailableBlocks() * blockSize;
                    } catch (Throwable ignored) {
                    }

                    MetricsManager.getInstance();
                    PrefStore.putLong("ttopenadsdk", "free_internal_storage", freeInternal);
                    boolean mounted = false;
                    try {
                        // "mounted" is the value of Environment.MEDIA_MOUNTED. Any failure leaves
                        // mounted false, which records 0 for the external total.
                        mounted = "mounted".equals(Environment.getExternalStorageState());
                    } catch (Throwable ignored) {
                    }

                    long totalSdcard;
                    if (mounted) {
                        try {
                            StatFs fs = new StatFs(Environment.getExternalStorageDirectory().getPath());
                            long blockSize = fs.getBlockSize();
                            totalSdcard = fs.getBlockCount() * blockSize;
                        } catch (Throwable t) {
                            AdLog.error("TTAD.ToolUtils", t.getMessage());
                            totalSdcard = 0L;
                        }
                    } else {
                        totalSdcard = 0L;
                    }

                    MetricsManager.getInstance();
                    PrefStore.putLong("ttopenadsdk", "total_sdcard_storage", totalSdcard);
                    int rooted;
                    try {
                        // Root is inferred only from an su binary in either of two system paths. A
                        // file check that throws records 0, the same as not rooted.
                        if (new File("/system/bin/su").exists() || new File("/system/xbin/su").exists()) {
                            rooted = 1;
                        } else {
                            rooted = 0;
                        }
                    } catch (Throwable t) {
                        rooted = 0;
                    }

                    MetricsManager.getInstance();
                    PrefStore.putInt("ttopenadsdk", "is_root", rooted);
                    // The framework name is resolved in order: the in-memory value, then the
                    // stored preference, then a class probe. Only a probed result is written back
                    // with putString.
                    if (TextUtils.isEmpty(PowerState.frameworkName)) {
                        MetricsManager.getInstance();
                        PowerState.frameworkName = PrefStore.getString("ttopenadsdk", "framework_name", "");
                    }

                    if (TextUtils.isEmpty(PowerState.frameworkName)) {
                        try {
                            // If the engine player class named here can be loaded, the app is
                            // tagged with that engine's name; otherwise it is tagged "native".
                            Class.forName("com.unity3d.player.UnityPlayer");
                            PowerState.frameworkName = "unity";
                        } catch (ClassNotFoundException e) {
                            PowerState.frameworkName = "native";
                        }

                        MetricsManager.getInstance();
                        MetricsManager.putString("framework_name", PowerState.frameworkName);
                    }

                    PowerState.update();
                    try {
                        AudioManager audioManager = (AudioManager) deviceContext.getSystemService("audio");
                        // Stream 3 is AudioManager.STREAM_MUSIC. Example: current 7 of max 15
                        // gives 7 / 15 * 100 = 46.67, truncated to 46. If the audio service call
                        // throws, the three fields keep their earlier values.
                        PowerState.maxVolume = audioManager.getStreamMaxVolume(3);
                        PowerState.currentVolume = audioManager.getStreamVolume(3);
                        PowerState.volumePercent = (int) ((double) PowerState.currentVolume / PowerState.maxVolume * 100.0);
                    } catch (Throwable ignored) {
                    }

                    PowerState.batteryState = PowerState.readBatteryState(deviceContext);
                }

                Context appContext = this.context;
                ArrayList pendingCallbacks = PendingCallbacks.callbacks;
                OrientationPrefs.init(appContext);
                new StateHolder();
                DeviceInfo.updateDisplayMetrics(appContext, false);
                MetricsManager.getInstance();
                MetricsManager.putString("uuid", UuidGenerator.generate());
                CommonUtils.getSingleton();
                // The device id is looked up once and handed to both LazyFactory and EnvSetup, so
                // both hold the same value.
                String deviceId = SdkUtils.getDeviceId(appContext);
                LazyFactory.setDeviceId(deviceId);
                EnvSetup.bindDeviceId(deviceId);
                TemplateManager.getInstance();
                BannerBinding bannerBinding = BannerBinding.getInstance();
                // The preload task is submitted only while the banner binding's AtomicBoolean is
                // false.
                if (!((AtomicBoolean) bannerBinding.scheduled).get()) {
                    BackgroundExecutor.execute(new PreloadTask(bannerBinding));
                }

                try {
                    Settings.System.getFloat(appContext.getContentResolver(), "animator_duration_scale", 1.0F);
                } catch (Throwable ignored) {
                }

                // Queues a NativeInitTask with kind 0 on AppState's handler, to run 10000 ms (10
                // s) later.
                AppState.getHandler().postDelayed(new NativeInitTask(appContext, 0), 10000L);
                // The token is built only when both an application context and SdkHolder.instance
                // exist. If any step throws, token stays the empty JSONObject or the last encoded
                // value.
                if (CommonUtils.getAppContext() != null && SdkHolder.instance != null) {
                    ExecutorService executor = AdCache.executor;
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        AdLog.warn("You should use method 'getBiddingToken' on the asynchronous thread,it may cause anr, please check.");
                    }

                    LazyFactory.prepare();
                    JSONObject token = new JSONObject();
                    try {
                        JSONObject payload = new JSONObject();
                        // is_init is sent as 1 or 0, not as a JSON boolean.
                        payload.put("is_init", AppState.isInit() ? 1 : 0);
                        String abVersion = r_2.T().d();
                        String abParam = r_2.T().J0();
                        // The abtest object is added only when both the version and the param are
                        // non-null.
                        if (abVersion != null && abParam != null) {
                            JSONObject abTest = new JSONObject();
                            abTest.put("version", abVersion);
                            abTest.put("param", abParam);
                            payload.put("abtest", abTest);
                        }

                        payload.put("ad_sdk_version", "5.8.0.9");
                        payload.put("package_name", AdCache.getPackageName());
                        AdSlot userData = null;
                        if (!TextUtils.isEmpty(null)) {
                            userData = new AdSlot();
                            userData.isAutoPlay = true;
                            userData.isMuted = false;
                            userData.timeout = 0;
                            userData.adSlotId = null;
                            userData.adCount = 1;
                            userData.supportDeepLink = true;
                            userData.width = 640;
                            userData.height = 320;
                            if (0.0F <= 0.0F) {
                                userData.expandWidth = 640;
                                userData.expandHeight = 320;
                            } else {
                                userData.expandWidth = 0.0F;
                                userData.expandHeight = 0.0F;
                            }
                            userData.tag = "";
                            userData.extraParams = null;
                            userData.userId = "defaultUser";
                            userData.orientation = 0;
                            userData.isAutoPlay = true;
                            userData.isMuted = false;
                            userData.extraData = null;
                            new Bundle();
                            userData.type = 0;
                        }

                        payload.put("user_data", UserDataBuilder.build(userData));
                        // Timestamp is in whole seconds, not milliseconds.
                        payload.put("ts", System.currentTimeMillis() / 1000L);
                        // Size is measured in bytes of the platform default charset. If the base
                        // payload already exceeds 2680 bytes, the device fields below are skipped
                        // and the trimming loops get a budget of only 2 removals.
                        int length = payload.toString().getBytes().length;
                        HashMap keys = ParamKeys.removableKeys;
                        int size;
                        if (length <= 2680) {
                            com.bytedance.sdk.openadsdk.core.settings.e_2 current = r_2.T();
                            // GAID is included only when the settings allow the "gaid" field;
                            // "boot" below is gated the same way.
                            if (current.P0("gaid")) {
                                payload.put("gaid", GaidProvider.getInstance().getGaid());
                            }

                            Context payloadContext = CommonUtils.getAppContext();
                            payload.put("apk-sign", CommonUtils.getAppSha1());
                            String appSetIdScope;
                            // i.d equal to 0 means the app set id values have not been loaded yet,
                            // so i.b() is called to fill i.a and i.b before they are read.
                            if (com.bytedance.sdk.openadsdk.core.settings.i.d != 0) {
                                appSetIdScope = com.bytedance.sdk.openadsdk.core.settings.i.a;
                            } else {
                                com.bytedance.sdk.openadsdk.core.settings.i.b();
                                appSetIdScope = com.bytedance.sdk.openadsdk.core.settings.i.a;
                            }
                            payload.put("app_set_id_scope", appSetIdScope);
                            String appSetId;
                            if (com.bytedance.sdk.openadsdk.core.settings.i.d != 0) {
                                appSetId = com.bytedance.sdk.openadsdk.core.settings.i.b;
                            } else {
                                com.bytedance.sdk.openadsdk.core.settings.i.b();
                                appSetId = com.bytedance.sdk.openadsdk.core.settings.i.b;
                            }
                            payload.put("app_set_id", appSetId);
                            payload.put("installed_source", com.bytedance.sdk.openadsdk.core.settings.i.a());
                            // Seconds elapsed since AppState.startTime.
                            payload.put("app_running_time", (System.currentTimeMillis() - AppState.startTime) / 1000L);
                            payload.put("vendor", Build.MANUFACTURER);
                            payload.put("model", Build.MODEL);
                            payload.put("user_agent_device", AdCache.getUserAgentDevice());
                            payload.put("user_agent_webview", AdCache.getUserAgentWebview());
                            payload.put("sys_compiling_time", SdkUtils.getBuildTime(payloadContext));
                            payload.put("screen_height", DeviceInfo.getScreenHeight(payloadContext));
                            payload.put("screen_width", DeviceInfo.getScreenWidth(payloadContext));
                            payload.put("rom_version", RomInfo.getRomVersion());
                            SystemInfo.collect();
                            payload.put("carrier_name", DeviceInfo.carrierName);
                            payload.put("os_version", Build.VERSION.RELEASE);
                            // remaps the network type to the values the server expects
                            int connType = AppUtils.getConnectionType(payloadContext, 0L);
                            // Traced mapping: 1 becomes 0, 4 becomes 1, 5 becomes 4 and 6 becomes
                            // 5. Any other value, such as 2, is sent unchanged.
                            if (connType == 1) {
                                connType = 0;
                            } else if (connType == 4) {
                                connType = 1;
                            } else if (connType == 5) {
                                connType = 4;
                            } else if (connType == 6) {
                                connType = 5;
                            }

                            payload.put("conn_type", connType);
                            if (current.P0("boot")) {
                                // Current wall-clock time minus time since boot gives the boot
                                // moment in epoch milliseconds, sent as a string.
                                payload.put("boot", String.valueOf(System.currentTimeMillis() - SystemClock.elapsedRealtime()));
                            }

                            LazyFactory.logPayload(payload);
                            // The removal budget is the number of entries in
                            // ParamKeys.removableKeys.
                            size = keys.size();
                        } else {
                            size = 2;
                        }

                        // drop keys until the payload fits the size limits
                        for (; size > 0 && payload.toString().getBytes().length > 2680; size--) {
                            payload.remove((String) keys.get(size));
                        }

                        // The encoded token has its own 4096-byte cap and reuses the same counter,
                        // so this loop continues from wherever the first loop stopped. The payload
                        // is re-encoded after each removal.
                        for (token = PayloadEncoder.encode(payload); size > 0 && token.toString().getBytes().length > 4096; token = PayloadEncoder.encode(payload), size--) {
                            payload.remove((String) keys.get(size));
                        }

                        if (AdLog.debugEnabled) {
                            Objects.toString(token);
                            int tokenLength = token.toString().getBytes().length;
                        }
                    } catch (Throwable ignored) {
                    }

                    Objects.toString(token);
                    token.toString();
                }

                // These are set after the token step, even when that step was skipped or failed.
                BackgroundExecutor.ready = true;
                BackgroundExecutor.adsManager = new AdsManager2();
                Context screenContext = this.context;
                // Each of the three receiver blocks is guarded by its own PowerState flag, so
                // repeated runs do not register twice. Each flag is set only after registration
                // succeeds, so a failed registration is attempted again on a later run.
                if (!PowerState.screenReceiverRegistered) {
                    try {
                        SystemEventReceiver screenReceiver = new SystemEventReceiver(2);
                        IntentFilter filter = new IntentFilter();
                        filter.addAction("android.intent.action.SCREEN_ON");
                        filter.addAction("android.intent.action.SCREEN_OFF");
                        filter.addAction("android.intent.action.USER_PRESENT");
                        // Registered on the application context, whereas the volume receiver below
                        // is registered on this.context itself.
                        screenContext.getApplicationContext().registerReceiver(screenReceiver, filter);
                        PowerState.screenReceiverRegistered = true;
                    } catch (Throwable ignored) {
                    }
                }

                Context volumeContext = this.context;
                CopyOnWriteArrayList volumeListeners = AudioEventReceiver.listeners;
                if (!PowerState.volumeReceiverRegistered) {
                    try {
                        IntentFilter filter = new IntentFilter();
                        filter.addAction("android.media.VOLUME_CHANGED_ACTION");
                        filter.addAction("android.intent.action.HEADSET_PLUG");
                        volumeContext.registerReceiver(new AudioEventReceiver(), filter);
                        PowerState.volumeReceiverRegistered = true;
                    } catch (Throwable ignored) {
                    }
                }

                Context powerContext = this.context;
                if (!PowerState.powerReceiverRegistered) {
                    Context applicationContext = powerContext.getApplicationContext();
                    if (applicationContext != null) {
                        try {
                            // For the one manufacturer named here, a ContentObserver is used on a
                            // system settings URI. Every other device gets a broadcast receiver
                            // for the power-save actions.
                            if (Build.MANUFACTURER.equalsIgnoreCase("XIAOMI")) {
                                Context observerContext = applicationContext.getApplicationContext();
                                if (observerContext != null) {
                                    PowerSaveObserver observer = new PowerSaveObserver(observerContext, 1);
                                    applicationContext.getContentResolver()
                                            .registerContentObserver(Uri.parse("content://settings/system/POWER_SAVE_MODE_OPEN"),
                                            false, observer);
                                }
                            } else {
                                int receiverFlags = SystemEventReceiver.DEFAULT_VALUE;
                                int sdkInt = Build.VERSION.SDK_INT;
                                IntentFilter filter = new IntentFilter();
                                filter.addAction("android.os.action.POWER_SAVE_MODE_CHANGED");
                                filter.addAction("huawei.intent.action.POWER_MODE_CHANGED_ACTION");
                                // On API 33 and above, registration goes through ChannelRegistrar;
                                // below that, the context registers directly.
                                if (sdkInt >= 33) {
                                    ChannelRegistrar.registerReceiver(applicationContext, new SystemEventReceiver(1), filter);
                                } else {
                                    applicationContext.registerReceiver(new SystemEventReceiver(1), filter);
                                }
                            }
                            PowerState.powerReceiverRegistered = true;
                        } catch (Throwable ignored) {
                        }
                    }
                }

                // checks whether the Play Store can handle market links
                Context marketContext = this.context;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("market://details"));
                try {
                    // 65536 is PackageManager.MATCH_DEFAULT_ONLY. hasGooglePlay becomes TRUE only
                    // if some resolving activity belongs to com.android.vending; an exception sets
                    // it to FALSE.
                    Iterator<ResolveInfo> iterator = marketContext.getPackageManager().queryIntentActivities(intent, 65536)
                            .iterator();
                    Boolean hasGooglePlay = Boolean.FALSE;
                    while (iterator.hasNext()) {
                        if (iterator.next().activityInfo.packageName.equals("com.android.vending")) {
                            hasGooglePlay = Boolean.TRUE;
                            break;
                        }
                    }
                    WebViewBridge.hasGooglePlay = hasGooglePlay;
                } catch (Throwable t) {
                    WebViewBridge.hasGooglePlay = Boolean.FALSE;
                }

                Tracker tracker = ServiceHolder.tracker;
                try {
                    // For each name, the event is created and registered under the net or db
                    // monitor, and only then is that name cleared in EventFactory. A throw at any
                    // step skips all remaining registrations.
                    AdEventLogger.registerMonitor("net_upload_monitor", EventFactory.create("tt_sdk_event_net_ad", "tt_sdk_event_net_ad", ""));
                    EventFactory.clear("tt_sdk_event_net_ad");
                    AdEventLogger.registerMonitor("net_upload_monitor", EventFactory.create("tt_sdk_event_net_state", "tt_sdk_event_net_state", ""));
                    EventFactory.clear("tt_sdk_event_net_state");
                    AdEventLogger.registerMonitor("net_upload_monitor", EventFactory.create("tt_sdk_event_net_trail", "tt_sdk_event_net_trail", ""));
                    EventFactory.clear("tt_sdk_event_net_trail");
                    AdEventLogger.registerMonitor("db_upload_monitor", EventFactory.create("tt_sdk_event_db_ad", "tt_sdk_event_db_ad", ""));
                    EventFactory.clear("tt_sdk_event_db_ad");
                    AdEventLogger.registerMonitor("db_upload_monitor", EventFactory.create("tt_sdk_event_db_state", "tt_sdk_event_db_state", ""));
                    EventFactory.clear("tt_sdk_event_db_state");
                    AdEventLogger.registerMonitor("db_upload_monitor", EventFactory.create("tt_sdk_event_db_trail", "tt_sdk_event_db_trail", ""));
                    EventFactory.clear("tt_sdk_event_db_trail");
                } catch (Throwable ignored) {
                }

                Scheduler.start();
                // This is the same loader used above to fill the app set id fields, called here
                // without checking i.d.
                com.bytedance.sdk.openadsdk.core.settings.i.b();
                AdEventLogger.registerLogger("disk_log", false, new MediaCodecHelper());
                AdCache.init(this.context);
                try {
                    // Class.forName forces AdHelper to load and run its static initializers here;
                    // a missing class is ignored.
                    Class.forName(AdHelper.class.getName());
                } catch (ClassNotFoundException ignored) {
                }

                // isRequestPinShortcutSupported exists only from API 26, so older devices leave
                // AdConfig.current.pinShortcutSupported untouched.
                if (Build.VERSION.SDK_INT >= 26) {
                    try {
                        Context shortcutContext = CommonUtils.getAppContext();
                        if (shortcutContext != null) {
                            ShortcutManager shortcutManager = shortcutContext.getSystemService(ShortcutManager.class);
                            if (shortcutManager != null) {
                                ShortcutState shortcutState = ShortcutSupport.state;
                                AdConfig.current.pinShortcutSupported = shortcutManager.isRequestPinShortcutSupported();
                            }
                        }
                    } catch (Throwable ignored) {
                    }
                }

                break;
            }
            default: {
                // Skipped once debugFlag is true, so a successful setup is not repeated. The catch
                // below resets the flag so a later run can try again.
                if (!AppHelper.debugFlag) {
                    com.bytedance.sdk.openadsdk.core.settings.e_2 repo = r_2.T();
                    // AppHelper.appFlag is overwritten with repo.H() on every pass of this check.
                    // Setup continues only when that value is true and repo.t(), used as the host
                    // URL, is non-empty.
                    if ((AppHelper.appFlag = repo.H()) && !TextUtils.isEmpty(repo.t())) {
                        AppHelper.hostAppId = this.config.appId;
                        // These package prefixes are given to the ApmConfig constructor and are
                        // also written into the holder's f field.
                        String[] packagePrefixes = {"com.bytedance.sdk.component", "com.bytedance.sdk.mediation",
                                "com.bytedance.sdk.openadsdk", "com.com.bytedance.overseas.sdk", "com.pgl.ssdk",
                                "com.bykv.vk", "com.iab.omid.library.bytedance2", "com.bytedance.adsdk"};
                        Context appContext = this.context;
                        String deviceId = SdkUtils.getDeviceId(appContext);
                        String hostUrl = repo.t();
                        String errorName;
                        String errorMessage;
                        Throwable errorCause;
                        ApmConfig pendingConfig;
                        try {
                            Bootstrap.init(appContext);
                            ApmConfig apm = new ApmConfig("10000001", 5809L, "5.8.0.9", packagePrefixes);
                            ((vn) apm.holder).f = packagePrefixes;
                            // PollTask.schedule() is called again after each group of changes to
                            // the holder, four times in total on the path where V0() is true.
                            PollTask.schedule();
                            apm.owner = new AnimationCallback(apm);
                            if (repo.V0()) {
                                ((vn) apm.holder).g = new String[]{"libnms.so", "libtobEmbedPagEncrypt.so"};
                                PollTask.schedule();
                            }

                            ((vn) apm.holder).h = deviceId;
                            PollTask.schedule();
                            apm.setBaseUrl(hostUrl);
                            String hostAppId = AppHelper.hostAppId;
                            ((HashMap) apm.extra).put("host_appid", hostAppId);
                            ((HashMap) apm.extra).put("sdk_version", "5.8.0.9");
                            vn options = (vn) apm.holder;
                            com.bytedance.sdk.openadsdk.core.settings.e_2 current = r_2.T();
                            // Three outcomes: no settings gives "release", n() true gives
                            // "support_mem_dynamic_1", and n() false gives
                            // "support_mem_dynamic_0".
                            options.d = current != null ? current.n() ? "support_mem_dynamic_1" : "support_mem_dynamic_0" : "release";
                            PollTask.schedule();
                            AppHelper.logHolder = new AdRenderHandle(apm, 24);
                            // The flag is set before reportSession and the route registration. If
                            // either of those throws, the catch turns it back to false.
                            AppHelper.debugFlag = true;
                            AppHelper.reportSession(deviceId, hostUrl);
                            PoolFactory factory = new MediaCodecHelper();
                            ConcurrentHashMap registry = HandlerRegistry.handlers;
                            String key = ((vn) apm.holder).b;
                            RouteRequest request = new RouteRequest();
                            request.name = key;
                            request.factory = factory;
                            // Registers a route named by the holder's b field, backed by a new
                            // MediaCodecHelper factory.
                            Bootstrap.register(request);

                            // an error recorded before init finished is delivered now
                            ExpressVideoListener pending = AppHelper.pendingError;
                            // pendingError is cleared before it is delivered, so each queued error
                            // is dispatched at most once. With no pending error, run() returns
                            // here.
                            AppHelper.pendingError = null;
                            if (pending == null) {
                                return;
                            }
                            AdRenderHandle handle = AppHelper.logHolder;
                            errorName = (String) pending.name;
                            errorMessage = (String) pending.message;
                            errorCause = (Throwable) pending.cause;
                            // The config carried by the event comes from the AdRenderHandle
                            // created above, not from the local apm variable.
                            pendingConfig = (ApmConfig) handle.payload;
                        } catch (Throwable t) {
                            AppHelper.debugFlag = false;
                            return;
                        }

                        try {
                            // Dispatch failures are swallowed; debugFlag stays true because setup
                            // itself already succeeded.
                            LazyFactory.getDispatcher().dispatch(new ResultEvent((Object) pendingConfig, (Object) errorCause, (Object) errorName, (Object) errorMessage, 0));
                        } catch (Throwable ignored) {
                        }
                    }
                }

                return;
            }
        }
    }
}
