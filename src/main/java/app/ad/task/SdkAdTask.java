/*
 * Runs one of seven SDK jobs on a task thread; the constructor that builds the task fixes which
 * one. The ad-loading jobs (splash, reward and interstitial) first check blind mode and pause
 * state, and the reward and interstitial jobs also check memory. They then call a loader class
 * found by reflection, so a missing loader does nothing. Other jobs unzip a downloaded playable
 * package, start a show flow, post a settings request built from device and consent data, or send
 * a landing-page event. The static applySwitchConfig method checks signed response headers and
 * updates a shared switch state and the ad log on/off state.
 */
package app.ad.task;

import animation.api.DrawableContent;

import app.ads.ShowCallback;

import app.ads.callbacks2.AdRequest2;

import app.ads.callbacks2.Equality;

import app.ads.loader.ConfigHolder;

import app.async.SessionConfig;

import app.listener.ListenerContract;

import app.material.MaterialChecks;

import app.material.MaterialMeta;

import app.ui2.AnimationHelper;

import app.util.AppHelper;

import app.util3.AdConfig;

import app.util3.AdSettingsKeys;

import app.util3.CommonUtils;

import app.util3.RequestTracer;

import app.util3.SdkConfig;

import app.util3.SdkRegistry;

import audio.InterstitialAdRequest;

import pool.ThreadPoolConfig;

import net.ListenerHolder;

import http.HttpResponse;

import playable.BannerBinding;

import playable.MeasuredSize;

import playable.PlayableCache;

import report.AdEventLogger;

import ad.util2.AdHelper;

import adid.AdvertisingIdProvider;

import adlog.AdLogSwitchUtils;

import ads.settings.PreloadTask;

import crypto.HashUtils;

import executor.CallbackTask;

import helpers.AdLog;

import helpers.AppUtils;

import helpers.ResourceUtils;

import listener.NativeAdListener;

import logswitch.AdLogManager;

import monitor.StateMonitor;

import config.SettingsData;

import prefs.PrefStore;

import request.PostRequest;

import splash.SplashAdListener;

import stats.FetchRecord;

import app.report.AdCache;

import util.DeviceState;

import util.MemoryGuard;

import app.report.PowerState;

import util.SdkUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.sdk.openadsdk.core.settings.r_2;

import java.io.File;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance runs its job once through run(), which switches on the final type field and casts
 * the three untyped slots to what that job's constructor stored in them.
 */
public final class SdkAdTask extends CallbackTask {
    /**
     * Holds a different object for each job: SettingsData for a splash load, ListenerContract for
     * a reward load, DrawableContent for an interstitial, PlayableCache for a zip, a settings
     * listener for a fetch, or the event label string for type 6.
     */
    public Object callback;
    /**
     * The request-like input. It is the AdRequest2 slot for ad loads and the show flow, the
     * HttpResponse holding the zip for type 3, a settings handler for type 5, and the extra JSON
     * for type 6.
     */
    public Object arg;
    /**
     * The main subject. It is the listener or request that receives -17/-18 errors for loads,
     * MeasuredSize timings for type 3 (may be null), the settings fetcher for type 5, and the
     * MaterialMeta for types 4 and 6.
     */
    public Object payload;
    /**
     * Picks the branch of run(); values 0 to 5 have their own case, and 6 falls into the default
     * branch.
     */
    public final int type;

    /**
     * Builds a type 4 task with every slot left null, so run() only reaches its null check on
     * payload and returns.
     */
    public SdkAdTask(String str) {
        super(str);
        this.type = 4;
    }

    /**
     * Takes the control value from response headers only when the signature header checks out;
     * otherwise the value falls back to 1. Only the values 1 and 2 change the shared switch, and
     * the ad log is turned on or off to match it.
     */
    public static void applySwitchConfig(SdkAdTask sdkAdTask, String str, HashMap hashMap) {
        // Default control value, used when the input is empty, a header is missing or malformed,
        // or the signature does not match.
        int i = 1;
        sdkAdTask.getClass();
        try {
            // With an empty key string or a null header map, parsing is skipped and the control
            // value stays 1.
            if (!TextUtils.isEmpty(str) && hashMap != null) {
                // Header names are matched case-insensitively by copying them into a lower-cased
                // map; null keys are dropped.
                HashMap lowerCaseHeaders = new HashMap();
                for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                    String key = (String) entry.getKey();
                    if (key != null) {
                        lowerCaseHeaders.put(key.toLowerCase(Locale.US), entry.getValue());
                    }
                }
                // A missing or non-numeric header makes parseInt or parseLong throw, and the catch
                // below resets the value to 1.
                i = Integer.parseInt((String) lowerCaseHeaders.get("active-control"));
                long parseLong = Long.parseLong((String) lowerCaseHeaders.get("ts"));
                String str2 = (String) lowerCaseHeaders.get("pst");
                // The control value only counts when the signature header matches
                String str3 = HashUtils.hash(str + i + parseLong);
                // The hash is computed over the key string, the control value and ts joined as
                // text. For example, key "k", control 2 and ts 1000 hash "k21000", and pst must
                // equal that hash ignoring case, or the value reverts to 1.
                if (str3 == null || !str3.equalsIgnoreCase(str2)) {
                    i = 1;
                }
            }
        } catch (Throwable th) {
            // Any failure, including a class cast on a header value, leaves the switch request at
            // 1.
            i = 1;
        }
        AtomicInteger switchState = com.bytedance.sdk.openadsdk.core.settings.a_2.a;
        // Values other than 1 and 2 leave both the switch state and the log state untouched, even
        // when the signature is valid.
        if (i == 1 || i == 2) {
            try {
                // An unchanged value returns early, so the log state is only changed when the
                // switch actually flips.
                if (com.bytedance.sdk.openadsdk.core.settings.a_2.a.get() == i) {
                    return;
                }
            } catch (Throwable th2) {
                AdLog.logError("SdkSwitch", th2.getMessage());
                return;
            }
            try {
                com.bytedance.sdk.openadsdk.core.settings.a_2.a.set(i);
            } catch (Throwable th3) {
                AdLog.logError("SdkSwitch", th3.getMessage());
            }
            // The log line is written at error level so that it shows even when debug logging is
            // filtered.
            Log.e("SdkSwitch", "switch status changed: " + com.bytedance.sdk.openadsdk.core.settings.a_2.a());
            // After the flip, a_2.a() decides the direction: when true the ad log manager is
            // enabled, otherwise the log switch utility is disabled.
            if (com.bytedance.sdk.openadsdk.core.settings.a_2.a()) {
                AdLogManager.enable();
                return;
            }
            AtomicInteger logState = AdLogManager.state;
            try {
                AdLogSwitchUtils.disable();
            } catch (Throwable th4) {
                AdLog.logError("AdLogSwitchUtils", th4.getMessage());
            }
        }
    }

    /**
     * Each case returns on its own, so only one job runs per task, and every branch catches its
     * own failures instead of throwing to the executor.
     */
    @Override
    public final void run() {
        boolean blindModeAllowed;
        long unzipTime;
        boolean splashBlindModeAllowed;
        int i = this.type;
        long loadZipTime = 0;
        switch (i) {
            // Splash load. The flag check is wrapped in its own try, so a failure there is logged
            // and the load is abandoned before the listener is touched.
            case 0:
                boolean shouldLoad = false;
                try {
                    splashBlindModeAllowed = r_2.T().l();
                } catch (Throwable th) {
                    AdLog.logException("ADNFactory", "open component maybe not exist, please check", th);
                    return;
                }
                NativeAdListener nativeAdListener = (NativeAdListener) this.payload;
                try {
                    // In blind mode, unless the flag allows it, the listener gets error -18. A
                    // paused state also stops the load, and in that case the listener only hears
                    // from checkAdPaused.
                    if (!splashBlindModeAllowed && AdCache.isBlindMode()) {
                        nativeAdListener.onError(-18, "Blind mode does not allow requesting ads");
                    } else if (!AppHelper.checkAdPaused(nativeAdListener)) {
                        shouldLoad = true;
                    }
                    if (!shouldLoad) {
                        return;
                    }
                    // The loader is looked up by class and method name. If it is absent,
                    // findMethod yields null and the splash request ends without a callback.
                    AdRequest2 adRequest = (AdRequest2) this.arg;
                    Method findMethod = AdLog.findMethod("com.bytedance.sdk.openadsdk.TTC2Proxy", "load", Context.class, AdRequest2.class, SplashAdListener.class, Integer.TYPE);
                    // The splash timeout is passed as a boxed int taken from the SettingsData in
                    // the callback slot, to match the Integer.TYPE parameter in the lookup.
                    if (findMethod != null) {
                        findMethod.invoke(null, CommonUtils.getAppContext(), adRequest, nativeAdListener, Integer.valueOf(((SettingsData) this.callback).timeout));
                        return;
                    }
                    return;
                } catch (Throwable th2) {
                    AdLog.logException("ADNFactory", "open component maybe not exist, please check", th2);
                    return;
                }
            // Reward video load. It follows the blind-mode and pause rules of the splash case, but
            // also checks memory first under the "load_reward_ad" key.
            case 1:
                blindModeAllowed = r_2.T().l();
                NativeAdListener nativeAdListener2 = (NativeAdListener) this.payload;
                if (blindModeAllowed || !AdCache.isBlindMode()) {
                    // A failed memory check reports -17 to the ListenerContract in the callback
                    // slot, not to the payload listener.
                    if (!MemoryGuard.checkMemory("load_reward_ad", MemoryGuard.threshold)) {
                        ((ListenerContract) this.callback).onError(-17, "Insufficient running memory");
                        return;
                    } else if (AppHelper.checkAdPaused(nativeAdListener2)) {
                        return;
                    }
                } else {
                    nativeAdListener2.onError(-18, "Blind mode does not allow requesting ads");
                    return;
                }
                // Failures from reflection or from the loader are dropped without a log, so the
                // listener gets no error from this step.
                try {
                    AdRequest2 adRequest2 = (AdRequest2) this.arg;
                    Method findMethod2 = AdLog.findMethod("com.bytedance.sdk.openadsdk.TTC3Proxy", "loadReward", Context.class, AdRequest2.class, ListenerContract.class);
                    if (findMethod2 != null) {
                        findMethod2.invoke(null, CommonUtils.getAppContext(), adRequest2, nativeAdListener2);
                        return;
                    }
                    return;
                } catch (Throwable th4) {
                    return;
                }
            // Interstitial load. It uses the same order of checks as the reward case: blind mode,
            // then memory under "load_interstitial_ad", then pause.
            case 2:
                blindModeAllowed = r_2.T().l();
                InterstitialAdRequest interstitialAdRequest = (InterstitialAdRequest) this.payload;
                if (blindModeAllowed || !AdCache.isBlindMode()) {
                    if (!MemoryGuard.checkMemory("load_interstitial_ad", MemoryGuard.threshold)) {
                        ((DrawableContent) this.callback).onError(-17, "Insufficient running memory");
                        return;
                    } else if (AppHelper.checkAdPaused(interstitialAdRequest)) {
                        return;
                    }
                } else {
                    interstitialAdRequest.onError(-18, "Blind mode does not allow requesting ads");
                    return;
                }
                // The request object in the payload is passed to loadFull as the listener
                // argument, together with the DrawableContent-typed parameter.
                try {
                    AdRequest2 adRequest3 = (AdRequest2) this.arg;
                    Method findMethod3 = AdLog.findMethod("com.bytedance.sdk.openadsdk.TTC3Proxy", "loadFull", Context.class, AdRequest2.class, DrawableContent.class);
                    if (findMethod3 != null) {
                        findMethod3.invoke(null, CommonUtils.getAppContext(), adRequest3, interstitialAdRequest);
                        return;
                    }
                    return;
                } catch (Throwable th6) {
                    return;
                }
            // Unzips a downloaded playable package into the cache directory, reports timings,
            // prepares the directory and starts a preload. The downloaded zip is deleted and the
            // binding released whatever the outcome.
            case 3:
                HttpResponse httpResponse = (HttpResponse) this.arg;
                PlayableCache playableCache = (PlayableCache) this.callback;
                MeasuredSize measuredSize = (MeasuredSize) this.payload;
                try {
                    // Timings are optional. With a null MeasuredSize both reported durations are
                    // 0.
                    if (measuredSize != null) {
                        measuredSize.unzipStart = System.currentTimeMillis();
                    }
                    String absolutePath = ((File) httpResponse.file).getAbsolutePath();
                    File file = playableCache.unzipDir;
                    BannerBinding bannerBinding = playableCache.bannerBinding;
                    ResourceUtils.unzip(absolutePath, file.getAbsolutePath());
                    if (measuredSize != null) {
                        measuredSize.unzipEnd = System.currentTimeMillis();
                    }
                    // Durations are differences of wall-clock stamps. For example, loadStart 100
                    // and loadEnd 350 give loadzip_success_time 250, and unzipStart 400 and
                    // unzipEnd 460 give 60.
                    if (measuredSize != null) {
                        loadZipTime = measuredSize.loadEnd - measuredSize.loadStart;
                        unzipTime = measuredSize.unzipEnd - measuredSize.unzipStart;
                    } else {
                        unzipTime = 0;
                    }
                    MaterialMeta materialMeta = playableCache.materialMeta;
                    // The preload_success event is only sent for materials that count as playable
                    // or video. A JSON error still sends the event, with whatever fields were set.
                    if (materialMeta != null && (MaterialChecks.isPlayable(materialMeta) || MaterialChecks.isVideo(materialMeta))) {
                        JSONObject eventData = new JSONObject();
                        try {
                            eventData.put("loadzip_success_time", loadZipTime);
                            eventData.put("unzip_success_time", unzipTime);
                        } catch (JSONException e) {
                            AdLog.logException("PlayableEvent", "onSuccess json error", e);
                        }
                        AdHelper.sendEventWithExtra(materialMeta, "playable_preload", "preload_success", eventData);
                    }
                    // The directory has to be prepared before the preload task reads it.
                    File file2 = playableCache.unzipDir;
                    bannerBinding.getClass();
                    BannerBinding.prepareDir(file2);
                    // Preload the unzipped files on the shared pool, created on first use
                    try {
                        // The pool config is created on first use with capacity 10 and priority 8
                        // and kept in the shared settings, so later zips reuse the same executor.
                        ConfigHolder configHolder = AdSettingsKeys.configHolder;
                        AdSettingsKeys adSettingsKeys = AdConfig.settings;
                        if (adSettingsKeys.threadPoolConfig == null) {
                            ThreadPoolConfig threadPoolConfig = new ThreadPoolConfig(1);
                            threadPoolConfig.capacity = 10;
                            threadPoolConfig.priority = 8;
                            adSettingsKeys.threadPoolConfig = threadPoolConfig;
                        }
                        ThreadPoolConfig threadPool = adSettingsKeys.threadPoolConfig;
                        threadPool.getClass();
                        // A submit failure is swallowed, so a missing preload does not undo a
                        // successful unzip.
                        PreloadTask preloadTask = new PreloadTask(10, threadPool, file2, false);
                        ((ExecutorService) threadPool.executor).submit(preloadTask);
                    } catch (Throwable th8) {
                    }
                    try {
                        bannerBinding.getClass();
                        // The directory name is mapped to the found check file's path only when
                        // that file exists, so later lookups by name can skip the search.
                        File findCheckFile = BannerBinding.findCheckFile(file2);
                        if (findCheckFile != null && findCheckFile.exists()) {
                            ((Map) bannerBinding.cachedFiles).put(file2.getName(), findCheckFile.getAbsolutePath());
                        }
                        bannerBinding.getClass();
                        File file4 = new File(findCheckFile, "tt_open_ad_sdk_check_res.dat");
                        // The check data file is looked for first under the found location, then
                        // at the top of the unzip directory, and it must be a readable regular
                        // file to be kept.
                        if (!file4.exists() || !file4.isFile() || !file4.canRead()) {
                            file4 = new File(file2, "tt_open_ad_sdk_check_res.dat");
                        }
                        BannerBinding.setCheckFile(bannerBinding, file4);
                    } catch (Throwable th9) {
                    }
                } catch (Throwable th7) {
                    // Any unzip or setup failure is logged and reported as error -704 against the
                    // material. Cleanup below still runs.
                    AdLog.logException("PlayableCache", "unzip error: ", th7);
                    AdEventLogger.reportError(-704, th7.getMessage(), playableCache.materialMeta);
                }
                // The zip is deleted after success or failure, and a delete error is ignored.
                try {
                    ((File) httpResponse.file).delete();
                } catch (Throwable th10) {
                }
                // Release runs on every path through this case, after the deletion.
                playableCache.bannerBinding.getClass();
                BannerBinding.release();
                return;
            // Starts a show session. It needs a MaterialMeta whose ad config is present, and
            // otherwise it does nothing.
            case 4:
                MaterialMeta materialMeta2 = (MaterialMeta) this.payload;
                if (materialMeta2 != null && materialMeta2.getAdConfig() != null) {
                    materialMeta2.getVideoWidth();
                    SessionConfig sessionConfig = MaterialMeta.createSessionConfig(Equality.getInstance().getContext(), materialMeta2);
                    sessionConfig.put(materialMeta2, "material_meta");
                    sessionConfig.put((AdRequest2) this.arg, "ad_slot");
                    // The session carries the material under "material_meta" and the request under
                    // "ad_slot". Execute receives a ShowCallback that holds this task.
                    Equality.execute(sessionConfig, new ShowCallback(this, 1));
                    return;
                }
                return;
            // Builds and posts the settings request. Without a network the fetcher is told
            // v(false) and nothing is sent.
            case 5:
                Log.d("TTAD.SdkSettingsFetch", "Start Try");
                int connectionType = AppUtils.getConnectionType(CommonUtils.getAppContext(), 0L);
                if (connectionType == 0) {
                    Log.d("TTAD.SdkSettingsFetch", "No net");
                    ((r_2) this.payload).v(false);
                    return;
                }
                // The record collects the URL, request extras and start time, and it is handed to
                // the response callback together with this task.
                FetchRecord fetchRecord = new FetchRecord();
                JSONObject params = new JSONObject();
                try {
                    com.bytedance.sdk.openadsdk.core.settings.e_2 settings = r_2.T();
                    params.put("model", Build.MODEL);
                    String timeZoneId;
                    try {
                        timeZoneId = TimeZone.getDefault().getID();
                    } catch (Exception e) {
                        AdLog.logError("TTAD.ToolUtils", e.toString());
                        timeZoneId = "";
                    }
                    params.put("device_city", timeZoneId);
                    // Optional identifiers such as gaid and mcc are only added when the settings
                    // allow that key.
                    if (settings.P0("gaid")) {
                        params.put("gaid", AdvertisingIdProvider.getInstance().getId());
                    }
                    ConfigHolder configHolder = AdSettingsKeys.configHolder;
                    AdSettingsKeys adSettingsKeys = AdConfig.settings;
                    Integer gdpr = adSettingsKeys.gdpr;
                    // Privacy flags prefer the in-memory setting. When that setting is unset, the
                    // stored preference is read with a default of -1.
                    params.put("gdpr", gdpr != null ? gdpr.intValue() : PrefStore.getInt(-1, "sp_global_privacy", "tt_gdpr"));
                    Integer coppa = adSettingsKeys.coppa;
                    params.put("coppa", coppa != null ? coppa.intValue() : PrefStore.getInt(-1, "sp_global_privacy", "sdk_coppa"));
                    Integer ccpa = adSettingsKeys.ccpa;
                    params.put("ccpa", ccpa != null ? ccpa.intValue() : PrefStore.getInt(-1, "sp_global_privacy", "global_ccpa"));
                    if (settings.P0("mcc")) {
                        params.put("mcc", SdkUtils.getMcc());
                    }
                    Context appContext = CommonUtils.getAppContext();
                    // Map the local network type to the server's conn_type codes
                    int connType = connectionType;
                    // For example, type 4 is sent as 1 and type 6 as 5. Types without a case, such
                    // as 2 or 3, are sent unchanged.
                    switch (connectionType) {
                        case 1:
                            connType = 0;
                            break;
                        case 4:
                            connType = 1;
                            break;
                        case 5:
                            connType = 4;
                            break;
                        case 6:
                            connType = 5;
                            break;
                    }
                    params.put("conn_type", connType);
                    params.put("os", 1);
                    params.put("oversea_version_type", 1);
                    params.put("os_version", Build.VERSION.RELEASE);
                    params.put("sdk_version", "5.8.0.9");
                    params.put("language", app.util3.SdkUtils.getLanguage());
                    params.put("time_zone", AdCache.getTimeZone());
                    params.put("package_name", AdCache.getPackageName());
                    StateMonitor monitor = SdkRegistry.tracker;
                    // Position is 2 unless a tracker exists and its state reports disabled, in
                    // which case it is 1.
                    boolean useDefaultPosition = true;
                    if (monitor != null && !((DeviceState) monitor.state).enabled.get()) {
                        useDefaultPosition = false;
                    }
                    params.put("position", useDefaultPosition ? 2 : 1);
                    params.put("app_version", AdCache.getAppVersion());
                    params.put("vendor", Build.MANUFACTURER);
                    params.put("uuid", app.util3.SdkUtils.getUuid(appContext));
                    String appId = adSettingsKeys.appId();
                    if (appId != null) {
                        params.put("app_id", appId);
                    }
                    // The timestamp is in seconds. The same value goes into ts and into the
                    // signature source, so the two must stay in step.
                    long currentTimeMillis = System.currentTimeMillis() / 1000;
                    params.put("ts", currentTimeMillis);
                    String signSource = "";
                    if (appId != null) {
                        signSource = appId.concat(String.valueOf(currentTimeMillis)).concat("5.8.0.9");
                    }
                    // The signature source joins the app id, the seconds and the SDK version
                    // string. Without an app id the source stays empty.
                    params.put("req_sign", ResourceUtils.sign(signSource));
                    SharedPreferences sharedPreferences = null;
                    String tcString = "";
                    if (appContext != null) {
                        try {
                            sharedPreferences = PreferenceManager.getDefaultSharedPreferences(appContext);
                        } catch (Exception e) {
                        }
                        if (sharedPreferences != null) {
                            tcString = sharedPreferences.getString(r_2.s, "");
                        }
                    }
                    params.put("tcstring", tcString);
                    // -2 marks that no consent tool values are stored.
                    int tcfGdpr = -2;
                    if (appContext != null) {
                        try {
                            sharedPreferences = PreferenceManager.getDefaultSharedPreferences(appContext);
                        } catch (Exception e2) {
                            sharedPreferences = null;
                        }
                    }
                    // gdprApplies is read only when the CMP id or version key is present. In that
                    // case its own missing default is -1, which keeps it apart from -2.
                    if (sharedPreferences != null) {
                        int cmpSdkId = sharedPreferences.getInt("IABTCF_CmpSdkID", Integer.MIN_VALUE);
                        int cmpSdkVersion = sharedPreferences.getInt("IABTCF_CmpSdkVersion", Integer.MIN_VALUE);
                        tcfGdpr = (cmpSdkId == Integer.MIN_VALUE && cmpSdkVersion == Integer.MIN_VALUE) ? -2 : sharedPreferences.getInt("IABTCF_gdprApplies", -1);
                    }
                    params.put("tcf_gdpr", tcfGdpr);
                    String powerStatus = PowerState.status;
                    CommonUtils.getAppContext();
                    SdkConfig.getInstance().getClass();
                    params.put("lmt", PrefStore.getInt(-1, "ttopenadsdk", "limit_ad_track"));
                    String languageTag = Locale.getDefault().toLanguageTag();
                    String str = "";
                    if (!TextUtils.isEmpty(languageTag)) {
                        str = languageTag;
                    }
                    params.put("locale_language", str);
                    params.put("channel", "main");
                    // The digest of the current settings is sent only when available, along with
                    // their data time.
                    JSONObject digest = settings.c();
                    if (digest != null) {
                        params.put("digest", digest);
                    }
                    params.put("data_time", settings.i());
                    if (com.bytedance.sdk.openadsdk.core.settings.i.d == 0) {
                        com.bytedance.sdk.openadsdk.core.settings.i.b();
                    }
                    params.put("app_set_id_scope", com.bytedance.sdk.openadsdk.core.settings.i.a);
                    if (com.bytedance.sdk.openadsdk.core.settings.i.d == 0) {
                        com.bytedance.sdk.openadsdk.core.settings.i.b();
                    }
                    params.put("app_set_id", com.bytedance.sdk.openadsdk.core.settings.i.b);
                    params.put("installed_source", com.bytedance.sdk.openadsdk.core.settings.i.a());
                } catch (Exception e3) {
                }
                // Any exception while building the fields above is swallowed, so the request still
                // goes out with the fields collected so far.
                PostRequest request = ((ListenerHolder) AnimationHelper.getInstance().extra).createPostRequest();
                try {
                    String url = AdCache.buildUrl("/api/ad/union/mediation/settings/", false);
                    request.url = url;
                    request.addHeader("User-Agent", AdCache.getUserAgent());
                    fetchRecord.url = url;
                } catch (Exception e4) {
                }
                // The parameters are wrapped before sending, and the body encoding depends on a
                // settings flag.
                String body = ResourceUtils.wrapRequest(params).toString();
                if (r_2.T().y()) {
                    RequestTracer.instance.getClass();
                }
                request.setBody(body, r_2.T().E0());
                fetchRecord.setExtra(request.extra);
                // The start time uses elapsedRealtime so the response callback can measure
                // duration without wall-clock jumps.
                fetchRecord.startTime = SystemClock.elapsedRealtime();
                // Sending is asynchronous, and the result arrives in the callback built from this
                // task and the record. The power state refresh runs right after sending and does
                // not wait for the reply.
                request.execute(new com.bytedance.sdk.openadsdk.core.settings.k_2(this, fetchRecord));
                PowerState.refresh();
                return;
            // Type 6. This sends a landing-page event for the material, labelled with its event
            // tag plus "_landingpage". When there is no tag, nothing is sent.
            default:
                try {
                    String eventTag = AdCache.getEventTag((MaterialMeta) this.payload);
                    if (eventTag != null) {
                        String label = eventTag.concat("_landingpage");
                        JSONObject eventJson = new JSONObject();
                        // The extra JSON is stored as a string under "ad_extra_data". A null extra
                        // throws here and is caught and logged below.
                        JSONObject extraData = (JSONObject) this.arg;
                        eventJson.put("ad_extra_data", extraData.toString());
                        long currentTimeMillis2 = System.currentTimeMillis();
                        // The callback slot holds the label string given to the constructor and
                        // goes in as the last argument, with the current wall-clock time.
                        AdHelper.sendEvent(eventJson, (MaterialMeta) this.payload, currentTimeMillis2, label, (String) this.callback);
                        return;
                    }
                    return;
                } catch (Throwable th10) {
                    Log.d("TTAD.AdEvent", "Gecko.loadEvent error", th10);
                    return;
                }
        }
    }

    /**
     * The interstitial request is both the payload that is checked and the listener passed to the
     * loader.
     */
    public SdkAdTask(InterstitialAdRequest interstitialAdRequest, DrawableContent drawableContent, AdRequest2 adRequest2) {
        super("loadInterstitialAd");
        this.type = 2;
        this.payload = interstitialAdRequest;
        this.callback = drawableContent;
        this.arg = adRequest2;
    }

    /**
     * Type 3 needs the response's file field to hold the downloaded zip as a File.
     */
    public SdkAdTask(PlayableCache playableCache, MeasuredSize measuredSize, HttpResponse httpResponse) {
        super("downloadZip");
        this.type = 3;
        this.callback = playableCache;
        this.payload = measuredSize;
        this.arg = httpResponse;
    }

    /**
     * The SettingsData supplies the splash timeout read in run().
     */
    public SdkAdTask(SettingsData settingsData, NativeAdListener nativeAdListener, AdRequest2 adRequest2) {
        super("loadSplashAd");
        this.type = 0;
        this.callback = settingsData;
        this.payload = nativeAdListener;
        this.arg = adRequest2;
    }

    /**
     * The fetcher in the payload is used to report "no network" through v(false).
     */
    public SdkAdTask(r_2 settingsFetcher, com.bytedance.sdk.openadsdk.core.settings.h_2 settingsHandler, com.bytedance.sdk.openadsdk.core.settings.l_2 settingsListener) {
        super("SetF");
        this.type = 5;
        this.payload = settingsFetcher;
        this.arg = settingsHandler;
        this.callback = settingsListener;
    }

    /**
     * Errors are split by cause: -18 and the pause check go to the payload listener, and -17 goes
     * to the contract in the callback slot.
     */
    public SdkAdTask(NativeAdListener nativeAdListener, ListenerContract listenerContract, AdRequest2 adRequest2) {
        super("loadRewardVideoAd");
        this.type = 1;
        this.payload = nativeAdListener;
        this.callback = listenerContract;
        this.arg = adRequest2;
    }

    /**
     * The string becomes the final argument of the landing-page event.
     */
    public SdkAdTask(MaterialMeta materialMeta, JSONObject jSONObject, String str) {
        super("res_hit");
        this.type = 6;
        this.payload = materialMeta;
        this.arg = jSONObject;
        this.callback = str;
    }
}
