/*
 * Routes many unrelated callback interfaces through one class: each instance holds an untyped
 * target object and an integer kind, and most callbacks cast target to the type they expect and
 * forward work to it. The constructors decide what target is: a caller-supplied object, a
 * collection or listener chosen by kind, platform audio attributes, or a context client. A
 * callback only works on an instance whose target has the matching type; any other target ends in
 * a ClassCastException at the first cast. Several playback-timing methods return fixed constants,
 * and the three session methods share state through the preferences of a ForegroundTracker target.
 */
package app.dispatch2;

import audio.AudioAttributesApi29;
import audio.AudioAttributesApi32;
import audio.InterstitialAdRequest;
import audio.PlaybackAttributes;

import app.landing.MultiCallback;

import dispatch.DispatchListener;

import tablet.TabletLandscapeView;
import tablet.TargetView;

import media.AdLoadListener;
import media.MediaEvent;
import app.media.Subscriber;
import media.SubscriberGroup;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioAttributes;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.ViewGroup;

import androidx.profileinstaller.ProfileInstallReceiver;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.bytedance.sdk.openadsdk.activity.TTRewardVideoActivity;
import com.google.android.gms.internal.ads.mD;
import com.google.android.gms.internal.measurement.h0_2;
import com.google.android.gms.internal.measurement.i0_2;
import com.google.android.gms.internal.measurement.q0_2;
import com.google.android.gms.internal.measurement.u4_2;

import metrics.MetricsListener;

import tracks.Track;

import mediasource.MediaHost;
import mediasource.MediaTrack;

import io.weldero.mobile.ads.interfaces.InitAdListener;
import io.weldero.mobile.ads.model.ErrorCode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

import providers.Provider;
import providers.Supplier;

import org.json.JSONObject;

import orientation.OrientationPrefs;

import weldero.io.irecorder.activity.SplashActivityTQC;

import app.tasks2.AppMeasurementContext;
import app.tasks2.ForegroundTracker;
import app.tasks2.FeatureFlags;

import app.proxy.AdContainer;

import playback.PlayerUtil;

import overlays.OverlayLayout;

import player.AdPlayer;

import app.task.AdRegistry;
import app.task.DispatchTask;

import adwrappers.AdWrapper;

import adconfig.AdConfigListener;
import adconfig.AdUnitConfig;

import ad.telemetry.TelemetryEvent;

import actions.ActionHandler;

import app.hint.HintContainer;

import app.init.NativeInitTask;

import adevent.AdEventBuilder;

import logging.AdLog;

import analytics.OnEventListener;

public class CallbackAdapter implements DispatchListener,
        AdConfigListener,
        TelemetryEvent,
        ActionHandler,
        InitAdListener,
        HintContainer,
        MetricsListener,
        AdLoadListener,
        Supplier,
        callbacks.Callback,
        androidx.activity.result.ActivityResultCallback,
        diagnostics.ActionCallback {
    /**
     * Only the single-int constructor, build, onFinished and onAdLoaded branch on kind.
     * Every other method ignores it.
     */
    public final int kind;
    /**
     * Each callback casts this object to its own expected type. The constructors set it, and
     * because it is public and non-final it can also be reassigned later. A wrong type shows up
     * only at the first call that casts it.
     */
    public Object target;
    /**
     * The field is volatile, so a write from one thread is visible to reads on any other.
     */
    public volatile static CallbackAdapter instance;


    /**
     * Stores kind but leaves target null, unlike the single-int constructor, so target must be
     * assigned before any callback that reads it.
     */
    public CallbackAdapter(int kind, boolean t) {
        this.kind = kind;
    }

    /**
     * Returns zero for any pair of timestamps, so no adjustment is ever reported.
     */
    @Override
    public long adjustTime(long mediaTimeUs, long playerClockTimeUs) {
        return 0L;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public long getPosition() {
        return 0L;
    }

    /**
     * Returns 1 for any end position, which acts as an identity factor.
     */
    @Override
    public long getScale(long streamEndPositionUs) {
        return 1L;
    }

    /**
     * Returns 1 whatever the start and end positions are.
     */
    @Override
    public long getRatio(long startPositionUs, long endPositionUs) {
        return 1L;
    }


    /**
     * Maps a profile-install result code to its constant name for logging, then records the code
     * on the ProfileInstallReceiver target.
     */
    @Override
    public void logProfileResult(int resultCode, Serializable result) {
        String resultName;
        switch (resultCode) {
            case 1:
                resultName = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                resultName = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                resultName = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                resultName = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                resultName = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                resultName = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                resultName = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                resultName = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                resultName = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                resultName = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            // Code 9 and any code outside 1 to 11 log an empty message, but the code is still
            // stored below.
            default:
                resultName = "";
                break;
        }

        // Codes 6, 7 and 8 carry the failure cause as the result.
        if (resultCode == 8
                || resultCode == 7
                || resultCode == 6) {
            // If result is not a Throwable this cast throws ClassCastException, and the code is
            // then never stored on the receiver.
            Log.e("ProfileInstaller", resultName, (Throwable) result);
        } else {
            Log.d("ProfileInstaller", resultName);
        }
        ((ProfileInstallReceiver) this.target).setResultCode(resultCode);
    }

    /**
     * Pauses the overlay. The paused flag is set first, so it is recorded even when the animators
     * are absent. Both animations are cancelled only when both exist. The default branch of
     * onFinished reverses this.
     */
    @Override
    public void hide() {
        OverlayLayout container = (OverlayLayout) this.target;
        ObjectAnimator overlayAnimator;
        AnimatorSet skipAnimSet;
        container.paused = true;
        if ((overlayAnimator = container.overlayAnimator) != null && (skipAnimSet = container.skipAnimatorSet) != null) {
            overlayAnimator.cancel();
            skipAnimSet.cancel();
        }
    }


    /**
     * Shows the bitmap on the image view. When blurBackground is set, it also sets a blurred copy
     * as the view's background. The blur runs on a copy scaled to 20%, so a 1000x500 image becomes
     * 200x100, which keeps the blur work small.
     */
    @Override
    public void applyBlurredBackground(final Bitmap bitmap) {
        // A null bitmap leaves both the image and the background untouched.
        if (bitmap == null) return;

        final TabletLandscapeView tabletLandscapeView = (TabletLandscapeView) target;
        TargetView targetView = (TargetView) tabletLandscapeView.imageView;
        targetView.setImageBitmap(bitmap);
        if (tabletLandscapeView.blurBackground) {
            Context ctx = tabletLandscapeView.context;
            Bitmap result;
            try {
                Bitmap scaled = Bitmap.createScaledBitmap(
                        bitmap,
                        Math.round(bitmap.getWidth() * 0.2f),
                        Math.round(bitmap.getHeight() * 0.2f),
                        false);
                // Creates the output bitmap at the scaled size, which the out allocation writes
                // into.
                final Bitmap blurredBitmap = Bitmap.createBitmap(scaled);
                final RenderScript rs = RenderScript.create(ctx);
                if (rs != null) {
                    try {
                        // U8_4 is the four-channel 8-bit element used for ARGB_8888 bitmaps. The
                        // intrinsic accepts radii up to 25, so the 10 below is within range.
                        final ScriptIntrinsicBlur intrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
                        final Allocation in = Allocation.createFromBitmap(rs, scaled);
                        final Allocation out = Allocation.createFromBitmap(rs, blurredBitmap);
                        intrinsic.setRadius(10);
                        intrinsic.setInput(in);
                        intrinsic.forEach(out);
                        // forEach writes into out's memory. copyTo brings the pixels back into
                        // blurredBitmap before the allocations are destroyed.
                        out.copyTo(blurredBitmap);
                        in.destroy();
                        out.destroy();
                        intrinsic.destroy();
                        result = blurredBitmap;
                    } finally {
                        // Runs in finally, so the RenderScript context is released even when the
                        // blur throws.
                        rs.destroy();
                    }
                } else {
                    result = null;
                }
            } catch (Throwable ignored) {
                // Any Throwable, errors included, ends as a null result, so no exception from the
                // blur reaches the caller.
                result = null;
            }
            // Without a blurred result, the image set above remains and the existing background
            // stays as it was.
            if (result != null) {
                Resources resources = tabletLandscapeView.context.getResources();
                BitmapDrawable drawable = new BitmapDrawable(resources, result);
                ((TargetView) tabletLandscapeView.imageView).setBackground(drawable);
            }
        }
    }
    /**
     * Returns zero for any playback position.
     */
    @Override
    public long getOffset(long playbackPositionUs) {
        return 0L;
    }

    @Override
    public ViewGroup getContainer() {
        // Valid only when target is the OverlayLayout that hide and onFinished also operate on.
        return (OverlayLayout) target;
    }

    /**
     * Completes an external-offer billing flow. It sends the billing response code, derived from
     * the result intent, and the extras to the activity's ResultReceiver, then finishes the
     * activity on every path that does not throw.
     */
    @Override
    public void onActivityResult(final Object resultObj) {
        final androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) resultObj;
        final ProxyBillingActivityV2 activity = (ProxyBillingActivityV2) target;
        final Intent resultData = result.getData();
        Bundle extras = resultData == null ? null : resultData.getExtras();
        final int resultCode = result.getResultCode();
        // A non-OK result adds error reason 134 and a details string to the extras, creating a
        // Bundle if the intent carried none. An OK result passes the extras through unchanged,
        // possibly as null.
        if (resultCode != Activity.RESULT_OK) {
            extras = extras != null ? extras : new Bundle();
            com.google.android.gms.internal.play_billing.h_2.c("ProxyBillingActivityV2",
                    "External offer flow finished with resultCode: " + resultCode);
            extras.putInt("INTERNAL_LOG_ERROR_REASON", 134);
            extras.putString("INTERNAL_LOG_ERROR_ADDITIONAL_DETAILS",
                    "External offer flow finished with error resultCode: " + resultCode);
        }
        final int billingResponseCode =
                com.google.android.gms.internal.play_billing.h_2.a(resultData, "ProxyBillingActivityV2")
                        .c;
        // When g is null the result is dropped after a log line, but the activity still finishes
        // below.
        final ResultReceiver receiver = activity.g;
        if (receiver != null) {
            receiver.send(billingResponseCode, extras);
        } else {
            com.google.android.gms.internal.play_billing.h_2.c("ProxyBillingActivityV2",
                    "External offer flow result receiver is null");
        }
        // A nonzero response code is only logged here, because it has already been sent to the
        // receiver above.
        if (billingResponseCode != 0) {
            com.google.android.gms.internal.play_billing.h_2.c(
                    "ProxyBillingActivityV2",
                    "External offer flow finished with billing responseCode: "
                            + billingResponseCode);
        }
        activity.finish();
    }
    @Override
    public long selectValue(long a, long b) {
        // Always returns the second argument and ignores the first.
        return b;
    }

    @Override
    public void dispatchEvent(final MediaEvent event) {
        final MediaTrack track = (MediaTrack) event;
        final MediaHost trackHost = (MediaHost) target;
        trackHost.dispatcher.dispatchEvent(trackHost);
    }

    @Override
    public void logCompressedDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public void readDiagnostics() {
        final AdPlayer player = (AdPlayer) target;
        final adlisteners.AdListener listener = player.listener;
    }


    /**
     * Returns the app component of a Provider target. A null target raises IllegalStateException.
     */
    @Override
    public Object getValue() {
        Provider provider = (Provider) target;
        if (provider == null) throw new IllegalStateException();
        return provider.provideAppComponent();
    }


    /**
     * Returns zero for any pair of positions.
     */
    @Override
    public long getDelay(long expectedCurrentPositionUs, long presentationTimeUs) {
        return 0L;
    }

    /**
     * This value equals Long.MIN_VALUE + 1 and is returned for any inputs.
     */
    @Override
    public long getMinValue(long timeUs, long comparedTimeUs) {
        return -9223372036854775807L;
    }

    /**
     * Ignores the position and returns target as the track.
     */
    @Override
    public Track getTrack(long streamEndPositionUs) {
        return (Track) target;
    }

    /**
     * Mutes the ad container whenever one exists, whatever the volumes passed, then applies both
     * volumes to the player. A null container only skips the mute step.
     */
    @Override
    public void setVolume(float volume1, float volume2) {
        final AdPlayer fragment = (AdPlayer) target;
        final AdContainer adContainer = fragment.adContainer;
        if (adContainer != null) {
            adContainer.setSoundMute(true);
        }
        fragment.applyVolume(volume1, volume2);
    }
    /**
     * For kind 4, builds a fresh android_act event whose JSON params report detection flags. Every
     * other kind returns target, which must then already be an AdEventBuilder.
     */
    @Override
    public AdEventBuilder build() {
        switch (this.kind) {
            case 4: {
                final JSONObject statusFlags = new JSONObject();
                try {
                    final Context ctx = ((NativeInitTask) this.target).context;
                    // Any failure while reading the package counts as not detected, which leaves
                    // act at 0.
                    boolean actActivity = false;
                    try {
                        actActivity = !TextUtils.isEmpty(OrientationPrefs.getActPackage(ctx));
                    } catch (Throwable ignore) {
                    }
                    final int actDetected = actActivity ? 1 : 0;
                    statusFlags.put("act", actDetected);
                    statusFlags.put("api_available", OrientationPrefs.actAvailable);
                    statusFlags.put("act_signals_callback_available", OrientationPrefs.actSignalsAvailable);
                    final Boolean eventEnabled = OrientationPrefs.actEvent;
                    // A null actEvent counts as 0, the same as false. So null gives 0, false gives
                    // 0 and true gives 1.
                    final int eventFlag = (eventEnabled != null && eventEnabled) ? 1 : 0;
                    statusFlags.put("act_event", eventFlag);
                } catch (Throwable error) {
                    // The error is logged and the event is still built, carrying only the keys put
                    // before the failure.
                    AdLog.logError("AsyncInitTask", "run: ", error);
                }
                final AdEventBuilder builder = AdEventBuilder.create();
                builder.eventName = "android_act";
                // The flags are serialized once here, so later changes to statusFlags would not
                // reach the builder.
                builder.jsonParams = statusFlags.toString();
                return builder;
            }
            default:
                break;
        }
        return (AdEventBuilder) this.target;
    }

    /**
     * Returns null for every session type.
     */
    public compat.NodeInfo createFallback(int sessionType) {
        return null;
    }

    public compat.NodeInfo createOptions(int sessionType) {
        return null;
    }

    /**
     * Called once per track as that track finishes preparing. Each call decrements the host's
     * pending count, and only the call that brings it to zero or below builds the subscriber group
     * and notifies the dispatcher. With three tracks, the first two calls return early and the
     * third one proceeds.
     */
    public void prepareTracks() {
        final MediaHost host = (MediaHost) target;
        final int remaining = --host.pendingCount;
        if (remaining > 0) return;

        // Once every track is prepared, collect all of their sub-tracks into one group.
        MediaTrack[] tracks = host.tracks;
        // The first pass sizes the array. For example, tracks with 2 and 3 sub-tracks give 5
        // slots.
        int totalSubTracks = 0;
        for (MediaTrack t : tracks) {
            t.prepare();
            totalSubTracks += t.subTracks.count;
        }

        Subscriber[] subscribers = new Subscriber[totalSubTracks];
        // The second pass fills the slots in track order, then sub-track order. idx ends equal to
        // totalSubTracks as long as the counts did not change between the two passes.
        int idx = 0;
        tracks = host.tracks;
        for (MediaTrack t : tracks) {
            t.prepare();
            final int subCount = t.subTracks.count;
            for (int j = 0; j < subCount; j++) {
                t.prepare();
                subscribers[idx++] = t.subTracks.getSubTrack(j);
            }
        }

        // The group is stored before onPrepared, so it is already set when the dispatcher receives
        // the host.
        host.subscribers = new SubscriberGroup(subscribers);

        host.dispatcher.onPrepared(host);
    }

    /**
     * Returns false for every code, flags value and bundle.
     */
    public boolean onTransact(int code, int flags, Bundle args) {
        return false;
    }

    /**
     * Registers a listener at most once. A duplicate, found by equals against the first element of
     * each stored pair, is logged and ignored. The new listener and the h0_2 object built from it
     * are stored together while holding the list's lock, and registration itself happens outside
     * that lock.
     */
    public void registerListener(OnEventListener listener) {
        final i0_2 service = (i0_2) target;
        Pair pair = null;
        h0_2 wrapped;
        ArrayList list = service.e;
        synchronized (list) {
            for (int i = 0; i < service.e.size(); ++i) {
                if (listener.equals(((Pair) service.e.get(i)).first)) {
                    Log.w(service.a, "OnEventListener already registered.");
                    return;
                }
            }
            wrapped = new h0_2(listener);
            pair = new Pair(listener, wrapped);
            service.e.add(pair);
        }

        // When i is set, registration is tried directly first. Success returns, and any of the
        // listed exceptions is logged and falls through to the path below.
        if (service.i != null) {
            try {
                service.i.registerOnMeasurementEventListener(wrapped);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException ignored) {
                Log.w(service.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }

        // Reached when i is null or the direct call threw. The same h0_2 object stored in the pair
        // is the one passed on here.
        service.f(new q0_2(service, wrapped));
    }
    /**
     * Records activity at timestamp. When the prefs say a new session is due, it sets the
     * new-session flag and, if the session feature flag is on, notifies the session controller.
     */
    public void startSession(long timestamp, boolean deferred) {
        final ForegroundTracker fg = (ForegroundTracker) target;
        fg.checkOnWorkerThread();
        fg.checkInitialized();
        final boolean started = fg.getPrefs().shouldStartSession(timestamp);
        if (started) {
            fg.getPrefs().startNewSession.setFlag(true);
            u4_2.a();
            final AppMeasurementContext measurement = (AppMeasurementContext) fg.appContext;
            if (measurement.config.isFeatureEnabled(null, FeatureFlags.SESSION_FLAG)) {
                measurement.getSessionController().onNewSession();
            }
        }
        // Stored on every call, not only when a session starts.
        fg.getPrefs().lastActivityTime.store(timestamp);
        // The flag may have been set by this call or left set by checkForeground. beginSession
        // clears it only while measurement is enabled; otherwise it stays set for a later call.
        if (fg.getPrefs().startNewSession.isFlagSet()) {
            beginSession(timestamp);
        }
    }

    /**
     * Starts a session only while measurement is enabled. The session id is the timestamp in whole
     * seconds, so 12345678 ms gives 12345. The id is set as the _sid user property, saved to
     * prefs, and logged with an _s event, and the new-session flag is cleared.
     */
    public void beginSession(long timestamp) {
        final ForegroundTracker fg = (ForegroundTracker) target;
        fg.checkOnWorkerThread();
        final AppMeasurementContext measurement = (AppMeasurementContext) fg.appContext;
        if (!measurement.isMeasurementEnabled()) {
            // When measurement is disabled, nothing is stored and the new-session flag keeps its
            // current value.
            return;
        }
        fg.getPrefs().lastActivityTime.store(timestamp);
        // Elapsed realtime is used only for the log line; the session itself is keyed on
        // timestamp.
        final long elapsedMs = SystemClock.elapsedRealtime();
        fg.getLogger().info.logValue(elapsedMs, "Session started, time");
        final long sessionId = timestamp / 1000L;
        fg.getEventRecorder().setUserProperty(timestamp, sessionId, "auto", "_sid");
        fg.getPrefs().sessionId.store(sessionId);
        fg.getPrefs().startNewSession.setFlag(false);
        final Bundle params = new Bundle();
        params.putLong("_sid", sessionId);
        fg.getEventRecorder().logEvent(timestamp, params, "auto", "_s");
        final String referrer = fg.getPrefs().sessionReferrer.read();
        // A null or empty referrer skips the _ssr event.
        if (!TextUtils.isEmpty(referrer)) {
            final Bundle referrerParams = new Bundle();
            referrerParams.putString("_ffr", referrer);
            fg.getEventRecorder().logEvent(timestamp, referrerParams, "auto", "_ssr");
        }
    }


    /**
     * Uses the current wall-clock time to decide whether a session is due. If one is due, it sets
     * the flag and starts the session at once, but only when the process reports foreground
     * importance. In the background the flag stays set, so a later startSession begins the
     * session.
     */
    public void checkForeground() {
        final ForegroundTracker fg = (ForegroundTracker) target;
        fg.checkOnWorkerThread();
        final boolean sessionDue = fg.getPrefs().shouldStartSession(System.currentTimeMillis());
        if (sessionDue) {
            fg.getPrefs().startNewSession.setFlag(true);
            final ActivityManager.RunningAppProcessInfo procInfo = new ActivityManager.RunningAppProcessInfo();
            // getMyMemoryState fills procInfo with this process's current state, including its
            // importance.
            ActivityManager.getMyMemoryState(procInfo);
            // 100 is the foreground importance level.
            if (procInfo.importance == 100) {
                fg.getLogger().info.log("Detected application was in foreground");
                // Reads the clock a second time, so the session timestamp can be slightly later
                // than the time tested above.
                beginSession(System.currentTimeMillis());
            }
        }
    }
    /**
     * Kind 2 forwards to the reward activity's MultiCallback as a click, and a null callback does
     * nothing. Every other kind resumes the overlay that hide paused, restarting both animations
     * only when both exist.
     */
    @Override
    public void onFinished() {
        switch (this.kind) {
            case 2:
                final TTRewardVideoActivity rewardActivity = (TTRewardVideoActivity) this.target;
                MultiCallback multi = rewardActivity.s;
                if (multi != null) {
                    multi.onAdClicked();
                }
                break;
            default:
                final OverlayLayout overlay = (OverlayLayout) this.target;
                overlay.paused = false;
                ObjectAnimator anim = overlay.overlayAnimator;
                AnimatorSet set;
                if (anim != null && (set = overlay.skipAnimatorSet) != null) {
                    anim.start();
                    set.start();
                }
                break;
        }
    }

    /**
     * A null listener drops the click. A non-null listener must be an InterstitialAdRequest or the
     * cast throws.
     */
    @Override
    public void onAdClicked() {
        final AdPlayer adView = (AdPlayer) target;
        final adlisteners.AdListener listener = adView.listener;
        if (listener != null) {
            ((InterstitialAdRequest) listener).onAdClicked();
        }
    }

    /**
     * Puts a loaded ad into the registry's ConcurrentHashMap, keyed by ad unit id. Kind 3 reads
     * from a DispatchTask, and any other kind reads fields d, c and e of an mD target. A second
     * load for the same unit id replaces the earlier entry, and a null key or value makes the map
     * throw NullPointerException.
     */
    @Override
    public void onAdLoaded() {
        switch (this.kind) {
            case 3: {
                final DispatchTask task = (DispatchTask) this.target;
                AdUnitConfig config = (AdUnitConfig) task.argument;
                String key = config.adUnitId;
                AdWrapper wrapper = (AdWrapper) task.target;
                ((ConcurrentHashMap) ((AdRegistry) task.extra).taskId).put(key, wrapper);
                break;
            }
            default: {
                final mD task = (mD) this.target;
                AdUnitConfig config = (AdUnitConfig) task.d;
                String key = config.adUnitId;
                nativeads.LoadedAd wrapper = (nativeads.LoadedAd) task.c;
                ((ConcurrentHashMap) ((AdRegistry) task.e).taskId).put(key, wrapper);
                break;
            }
        }
    }


    /**
     * Success and failure of initialization both count one resume and then call loadAdIfEligible,
     * so the splash flow moves on either way.
     */
    @Override
    public void onDone() {
        final SplashActivityTQC splashActivity = (SplashActivityTQC) this.target;
        splashActivity.resumeCount++;
        SplashActivityTQC.loadAdIfEligible(splashActivity);
    }

    @Override
    public void onError(ErrorCode errorCode) {
        final SplashActivityTQC splashActivity = (SplashActivityTQC) this.target;
        splashActivity.resumeCount++;
        SplashActivityTQC.loadAdIfEligible(splashActivity);
    }

    /**
     * Chooses target by kind. Kind 7 gets a listener suited to the SDK level, with API 26 and up
     * choosing the modern one. Kind 9 gets an empty HashMap, and any other kind gets an empty
     * HashSet.
     */
    public CallbackAdapter(int kind) {
        this.kind = kind;
        switch (kind) {
            case 7:
                if (Build.VERSION.SDK_INT >= 26) {
                    this.target = new compat.ModernListener(this);
                } else {
                    this.target = new compat.LegacyListener(this);
                }
                break;
            case 9:
                this.target = new HashMap();
                new HashMap();
                break;
            default:
                this.target = new HashSet();
                break;
        }
    }


    /**
     * Builds platform AudioAttributes from the playback attributes and stores the result as
     * target, with kind fixed at 1.
     */
    public CallbackAdapter(PlaybackAttributes attributes) {
        kind = 1;
        AudioAttributes.Builder builder = new AudioAttributes.Builder()
                .setContentType(attributes.contentType)
                .setFlags(attributes.flags)
                .setUsage(attributes.usage);
        // Both checks use PlayerUtil.sdkVersion rather than Build.VERSION. Capture policy is added
        // only from API 29 and spatialization only from API 32, the levels at which those setters
        // exist.
        if (PlayerUtil.sdkVersion >= 29) {
            AudioAttributesApi29.setAllowedCapturePolicy(builder, attributes.allowedCapturePolicy);
        }
        if (PlayerUtil.sdkVersion >= 32) {
            AudioAttributesApi32.setSpatializationBehavior(builder, attributes.spatializationBehavior);
        }
        target = builder.build();
    }

    /**
     * Accepts any target with any kind, so the caller must pair them to match the callbacks it
     * will invoke.
     */
    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Uses kind 11 with a ContextClient target built from the context and the settings.
     */
    public CallbackAdapter(Context context, settings.ClientSettings request) {
        this.kind = 11;
        this.target = new clients.ContextClient(context, request);
    }
}
