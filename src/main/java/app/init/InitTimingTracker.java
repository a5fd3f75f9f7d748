/*
 * Serves three roles through the same untyped key and state fields, picked by the constructor
 * used. The first is an init telemetry event built into a JSON payload, with an InitConfig key and
 * a Context state. The second is a playback clock that adds up elapsed time scaled by playback
 * speed, with an ElapsedClock key and a PlaybackState state. The third is a cached long backed by
 * SharedPreferences, with a String key and a PrefsHolder state. Each method casts key and state to
 * the types its role needs, so it must only be called on an instance built for that role.
 */
package app.init;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

import com.google.android.gms.common.internal.D_2;

import adloader.AdLoader;
import adevent.AdEventBuilder;
import logging.AdLog;
import media.PlaybackState;
import mediaclock.ElapsedClock;
import mediaclock.PlayerUtil;
import mediaclock.TimingSource;
import app.util4.AppHelper;
import sdkcore.AdConfig;
import sdkcore.AdConfigHolder;
import spstore.SpHelper;
import storage.PrefsHolder;
import ad.telemetry.TelemetryEvent;
import tools.AppInfoUtils;

import java.util.concurrent.ExecutorService;

import org.json.JSONObject;

public final class InitTimingTracker implements TelemetryEvent, TimingSource {
    public long duration;
    public long sdkInitTime;
    /**
     * Holds an InitConfig, an ElapsedClock or a preference key string, depending on the
     * constructor, and is never reassigned.
     */
    public final Object key;
    /**
     * Holds a Context, PlaybackState or PrefsHolder; after construction only updateState replaces
     * it.
     */
    public Object state;
    /**
     * For the clock it means time is advancing, for the preference role that the saved value was
     * loaded, and for the event whether init succeeded.
     */
    public boolean running;

    /**
     * duration and sdkInitTime arrive as the total and config-phase elapsed milliseconds measured
     * by SdkInitializer.init.
     */
    public InitTimingTracker(long duration, long sdkInitTime, InitConfig config, Context context, boolean running) {
        this.duration = duration;
        this.sdkInitTime = sdkInitTime;
        this.key = config;
        this.state = context;
        this.running = running;
    }

    public InitTimingTracker(ElapsedClock clock) {
        this.key = clock;
        this.state = PlaybackState.DEFAULT;
    }

    /**
     * Rebases the clock: the new value becomes the base, and if running the start point moves to
     * now, so earlier elapsed time is not counted twice.
     */
    public void setDuration(long newDuration) {
        this.duration = newDuration;

        if (running) {
            ElapsedClock clock = (ElapsedClock) key;
            clock.getClass();

            long now = SystemClock.elapsedRealtime();
            sdkInitTime = now;
        }
    }

    @Override
    public long currentDuration() {
        // Base duration plus time since sdkInitTime; at speed 1.0 it goes through
        // PlayerUtil.scaleTime, otherwise it is multiplied by rate, e.g. base 1000 with 200 ms
        // elapsed at rate 2 gives 1400.
        long total = duration;

        if (running) {
            ElapsedClock clock = (ElapsedClock) key;
            clock.getClass();

            long now = SystemClock.elapsedRealtime();
            long elapsed = now - sdkInitTime;
            total += ((PlaybackState) state).speed == 1.0f ? PlayerUtil.scaleTime(elapsed) : elapsed * ((PlaybackState) state).rate;
        }

        return total;
    }

    @Override
    public void updateState(PlaybackState newState) {
        // Folds the time accumulated under the old state into duration before swapping, so the new
        // rate applies only from this moment.
        if (running) {
            long accumulated = currentDuration();
            setDuration(accumulated);
        }

        state = newState;
    }

    /**
     * Only the first call while stopped sets the start point; repeated calls keep the original
     * start.
     */
    public void startTiming() {
        if (!running) {
            ElapsedClock clock = (ElapsedClock) key;
            clock.getClass();

            sdkInitTime = SystemClock.elapsedRealtime();
            running = true;
        }
    }

    @Override
    public PlaybackState getConfig() {
        return (PlaybackState) state;
    }

    /**
     * Reads preferences once, falling back to the constructor default kept in duration; later
     * calls return the cached value without reading again.
     */
    public long loadSavedValue() {
        if (!running) {
            running = true;

            PrefsHolder holder = (PrefsHolder) state;
            SharedPreferences prefs = holder.getPrefs();

            String baseKey = (String) key;
            long savedValue = prefs.getLong(baseKey, duration);

            sdkInitTime = savedValue;
        }

        return sdkInitTime;
    }

    /**
     * The editor write is asynchronous, but the cache is updated at once, so a loaded instance
     * returns the new value immediately.
     */
    public void saveValue(long newValue) {
        PrefsHolder holder = (PrefsHolder) state;
        SharedPreferences prefs = holder.getPrefs();

        SharedPreferences.Editor editor = prefs.edit();
        String baseKey = (String) key;

        editor.putLong(baseKey, newValue);
        editor.apply();

        sdkInitTime = newValue;
    }

    @Override
    public AdEventBuilder build() {
        Context context = (Context) state;
        InitConfig config = (InitConfig) key;
        JSONObject json = new JSONObject();

        try {
            AdLoader loader = AdConfig.loader;

            AdConfigHolder.instance.getClass();

            // Defaults to true and is written false at the end, so later builds report false
            // unless the flag is set again.
            boolean activateInit = SpHelper.getBoolean("sp_global_file", "sdk_activate_init", true);
            json.put("duration", duration);
            json.put("sdk_init_time", sdkInitTime);
            json.put("is_async", true);
            json.put("is_multi_process", config.multiProcess);
            json.put("is_debug", false);
            json.put("is_use_texture_view", config.useTextureView);
            json.put("is_activate_init", activateInit);

            ExecutorService executor = AppInfoUtils.executor;

            // -1 stays in the payload when the application info cannot be read.
            int minSdkVersion = -1;
            try {
                minSdkVersion = context.getApplicationInfo().minSdkVersion;
            } catch (Throwable e) {
                AdLog.logError("TTAD.ToolUtils", e.getMessage());
            }

            json.put("minSdkVersion", (long) minSdkVersion);

            int targetSdkVersion = -1;
            try {
                targetSdkVersion = context.getApplicationInfo().targetSdkVersion;
            } catch (Throwable e) {
                AdLog.logError("TTAD.ToolUtils", e.getMessage());
            }

            json.put("targetSdkVersion", (long) targetSdkVersion);
            json.put("apm_is_init", AppHelper.debugFlag);
            // running carries the success flag passed by the event constructor.
            json.put("is_success", running);

            AdConfigHolder.instance.getClass();
            SpHelper.putBoolean("sp_global_file", "sdk_activate_init", Boolean.FALSE);
        } catch (Exception e) {
            AdLog.logException("TTAD.PAGSdk", "run: ", e);
        }

        AdEventBuilder builder = AdEventBuilder.create();
        String eventName = "pangle_sdk_init";
        builder.eventName = eventName;
        builder.jsonParams = json.toString();

        return builder;
    }

    /**
     * defaultValue is kept in duration and is what loadSavedValue returns when nothing is stored
     * under key.
     */
    public InitTimingTracker(PrefsHolder holder, String key, long defaultValue) {
        this.state = holder;

        D_2.e(key);
        this.key = key;
        this.duration = defaultValue;
    }
}
