/*
 * A process-wide singleton that keeps two static maps from an integer id to per-id state, each
 * entry created on first request. Apart from those maps it gives small fixed answers for the many
 * interfaces it implements: collection and view factories, codec queries, ad-adapter status,
 * telemetry, lifecycle and scheduler hooks, and settings parsing. Both maps are created only
 * inside getInstance, so getInstance must run before getOrCreateSession or getOrCreateBridge,
 * which would otherwise fail on a null map. parse delegates to parseConfig and copies part of its
 * result, so both use the same defaults and both require the "features" object.
 */
package ads.adapter;

import app.recorder.ListOwner;

import app.extractor.FixedClock;
import app.extractor.Clock;

import app.adsinit.MobileAdsAdapter;

import ads.AdView;

import app.media.codec.MediaCodecSupport;

import android.content.Context;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import app.editor.NativeAdFragment;
import app.event.EventSource;
import app.factory.ObjectFactory;
import app.feature.Feature;
import app.net.HttpProfileService;
import ad.telemetry.TelemetryEvent;
import app.util3.CommonUtils;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.internal.play_billing.N_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import app.feature.FrameSink;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdsManager2 implements app.widget.ViewFactory, InitializationStatus, AdView, ObjectFactory, MediaCodecSupport, TelemetryEvent, EventSource, FrameSink, app.lookup.Lookup, app.lifecycle.Listener, Continuation, app.scheduler.Scheduler, app.settings.SettingsParser, settings.SettingsTransform {
    /**
     * Written once inside getInstance; every later call returns this same object.
     */
    public static volatile AdsManager2 instance;
    /**
     * Session id to session state, filled by getOrCreateSession; null until the first getInstance
     * call, after which it is never replaced.
     */
    public static HashMap sessionStates;
    /**
     * Loader id to loader state, filled by getOrCreateBridge; like sessionStates it exists only
     * after getInstance has run.
     */
    public static HashMap loaderStates;
    /**
     * Built by loadConfig on first use; volatile so a value written under the registry lock is
     * seen by the unlocked first check.
     */
    public static volatile app.store.ServiceLocator cachedConfig;

    public static String getAdLogEventUrl() {
        // The URL comes from passing a fresh builder, the configured base URL and the fixed
        // "/ad_log_event/" suffix to that helper; baseUrl is read on each call.
        return N_2.k(new StringBuilder(), app.config.ApiConfig.baseUrl, "/ad_log_event/");
    }

    public static AdLoaderState getOrCreateBridge(int i, Context context) {

        //Gets the bridge component from the session identifier
        //If it does not exist, it creates a new bridge instance, stores it in the loader map, and returns the new instance
        //Otherwise, it returns the existing bridge instance

        AdLoaderState adViewState = (AdLoaderState) loaderStates.get(i);
        // The context is used only when the id is first seen; later calls with another context
        // still get the first instance.
        if (adViewState == null) {
            adViewState = new AdLoaderState(context, i);
            loaderStates.put(i, adViewState);
        }
        return adViewState;
    }

    public static InvalidationTrackerHolder getOrCreateSession(int i) {
        // Returns one shared state per id; on first request every field is set to its starting
        // value before the entry is stored.
        InvalidationTrackerHolder state = (InvalidationTrackerHolder) sessionStates.get(i);
        if (state == null) {
            state = new InvalidationTrackerHolder();
            state.timestamp = 0L;
            state.loaded = false;
            state.retryCount = 0;
            state.expiryTime = 19700101000L;
            state.errorCount = 0;
            state.adUnits = new HashMap();
            state.impressions = new HashMap();
            state.clickCount = 0;
            state.eventCounts = new HashMap();
            state.viewCounts = new HashMap();
            state.enabled = true;
            state.tags = new HashMap();
            // The save helper is bound to the main looper and given the state it belongs to.
            state.saveState = new SaveState(state, Looper.getMainLooper(), 0);
            state.sessionId = i;
            sessionStates.put(i, state);
        }
        return state;
    }

    /**
     * The two maps are created in the same step as the instance, so they exist exactly when
     * instance is non-null; repeated calls never reset them.
     */
    public static synchronized AdsManager2 getInstance() {
        AdsManager2 adsManager2;
        synchronized (AdsManager2.class) {
            if (instance == null) {
                synchronized (AdsManager2.class) {
                    if (instance == null) {
                        AdsManager2 obj = new AdsManager2();
                        sessionStates = new HashMap();
                        loaderStates = new HashMap();
                        instance = obj;
                    }
                }
            }
            adsManager2 = instance;
        }
        return adsManager2;
    }

    public static app.store.ServiceLocator loadConfig() {

        //Synchronously fetches and caches the configuration
        //Errors are ignored; the cached value, possibly null, is returned

        try {
            // Double-checked: the unlocked test skips the registry lock once a value exists, and
            // the locked test keeps two racing callers from both creating it.
            if (cachedConfig == null) {
                synchronized (app.store.ConfigRegistry.getInstance().lock) {
                    if (cachedConfig == null) {
                        // If create throws, the catch leaves cachedConfig null and the next call
                        // tries again.
                        cachedConfig = app.template.TemplateDatabase.create(CommonUtils.getAppContext());
                    }
                }
            }
        } catch (Exception unused) {
        }
        return cachedConfig;
    }

    public static NativeAdFragment createFragment(int layoutId) {
        //Creates a NativeAdFragment with the specified layout ID

        NativeAdFragment fragment = new NativeAdFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("layoutResId", layoutId);
        // Always false here, whatever layout is passed.
        bundle.putBoolean("ARG_FULL_ADS", false);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object createSet(){
        return new LinkedHashSet<>();
    }

    @Override
    public Object createList(){
        return new ArrayList();
    }

    @Override
    public MediaCodecInfo getCodecInfo(int i){
        return MediaCodecList.getCodecInfoAt(i);
    }

    @Override
    public int getIdentifier(Context context, String str) {
        return app.lookup.ResourceLookup.getIdentifier(context, str);
    }

    @Override
    public int findIdentifier(Context context, String str, boolean z) {
        return app.lookup.ResourceLookup.findIdentifier(context, str, z);
    }

    @Override
    public Feature createFeature(int i, String str) {
        return new Feature(i, str);
    }

    @Override
    public int getCodecCount(){
        return MediaCodecList.getCodecCount();
    }

    @Override
    public boolean isSecurePlayback(String str, String str1, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        // Capabilities are ignored; for example ("secure-playback", "video/avc") gives true, while
        // the same feature with "video/hevc" gives false.
        return "secure-playback".equals(str) && "video/avc".equals(str1);
    }

    @Override
    public Clock createClock() {
        // The constant is one above Long.MIN_VALUE; each call returns a new clock.
        return new FixedClock(-9223372036854775807L);
    }

    @Override
    public Map getAdapterStatusMap() {
        HashMap hashMap = new HashMap();
        // One entry, keyed by the MobileAds class name, with a fresh adapter on every call.
        hashMap.put("com.google.android.gms.ads.MobileAds", new MobileAdsAdapter());
        return hashMap;
    }

    @Override
    public long getDuration(app.extractor.MediaTime input) {
        return -1L;
    }

    @Override
    public boolean isCodecSupported(String str, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return false;
    }

    @Override
    public adevent.AdEventBuilder build() throws JSONException {
        JSONObject json = new JSONObject();
        // The JSON holds only {"PlayablePlugin_is_null": true}; its string form becomes the
        // event's parameters.
        json.put("PlayablePlugin_is_null", true);
        adevent.AdEventBuilder event = adevent.AdEventBuilder.create();
        event.eventName = "PlayablePlugin_init";
        event.jsonParams = json.toString();
        return event;
    }

    @Override
    public void onStart(app.lifecycle.Event event) {
        event.onStart();
    }

    @Override
    public Object then(Task task) {
        return null;
    }

    @Override
    public void onTick(long j){
        //nothing to do
    }

    @Override
    public boolean isEnabled(){
        return false;
    }

    @Override
    public void onRegister(app.lifecycle.Event event) {
        //nothing to do
    }

    @Override
    public app.settings.ConfigResult parseConfig(HttpProfileService httpProfileService, JSONObject json) throws JSONException {
        int i;
        app.crash.SettingsData settingsData;

        long expiresAt;
        // The version is read here but not kept; parse reads it again itself.
        json.optInt("settings_version", 0);
        // Defaults when keys are absent: a 3600-second cache, 10 uploads per minute, backoff base
        // 1.2 and 60-second backoff steps.
        int cacheDuration = json.optInt("cache_duration", 3600);
        double uploadRate = json.optDouble("on_demand_upload_rate_per_minute", 10.0);
        double backoffBase = json.optDouble("on_demand_backoff_base", 1.2);
        int backoffStep = json.optInt("on_demand_backoff_step_duration_seconds", 60);
        // Without a "session" object the limit is read from an empty JSON object, so it is the
        // default 8; both branches pass 22 as the second value.
        if (json.has("session")) {
            i = json.getJSONObject("session").optInt("max_custom_exception_events", 8);
            settingsData = new app.crash.SettingsData(i, 22);
        }else{
            i = new JSONObject().optInt("max_custom_exception_events", 8);
            settingsData = new app.crash.SettingsData(i, 22);
        }
        // Unlike the other keys, "features" is required: getJSONObject throws JSONException when
        // it is missing, which ends the parse.
        JSONObject features = json.getJSONObject("features");
        boolean collectReports = features.optBoolean("collect_reports", true);
        boolean collectAnrs = features.optBoolean("collect_anrs", false);
        boolean collectBuildIds = features.optBoolean("collect_build_ids", false);

        ListOwner featureFlags = new ListOwner(collectReports, collectAnrs, collectBuildIds);
        // An explicit expires_at wins; otherwise expiry is now plus the cache duration, e.g.
        // cache_duration 3600 gives now + 3,600,000 ms, and multiplying by 1000L keeps the product
        // in long range.
        if (json.has("expires_at")) {
            expiresAt = json.optLong("expires_at");
        } else {
            expiresAt = (cacheDuration * 1000L) + System.currentTimeMillis();
        }
        return new app.settings.ConfigResult(expiresAt, settingsData, featureFlags, uploadRate, backoffBase, backoffStep);
    }

    /** The version 3 settings as SettingsData: parseConfig's expiry and report flag. */
    @Override
    public settings.SettingsData parse(runtime.SettingsContext context, JSONObject json) throws JSONException {
        // parseConfig does not read the profile service, so null is passed; a missing "features"
        // object throws from there before any data is built.
        app.settings.ConfigResult result = parseConfig(null, json);
        settings.SettingsData data = new settings.SettingsData(json.optInt("settings_version", 0));
        data.expiresAtMillis = result.expiresAt;
        // Read again from the JSON with the same default true, not taken from the flags
        // parseConfig built.
        data.collectReports = json.getJSONObject("features").optBoolean("collect_reports", true);
        return data;
    }

    @Override
    public View createView(Context context) {
        return new app.widget.ContentView(context);
    }
}
