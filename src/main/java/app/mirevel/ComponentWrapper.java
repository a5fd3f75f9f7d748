/*
 * Bundles many unrelated roles into one final class. The int kind is fixed at construction and
 * says which role an instance plays, and the untyped slots primary and secondary hold that role's
 * collaborators. Each method casts the slots back to the types it expects. The interface methods
 * hide, onFinished, equals, hashCode and toString switch on kind. Most other methods assume one
 * role and cast without checking, so calling a method on a wrapper built for another role fails
 * with ClassCastException. Several constructors build their role's collaborators as well: a
 * LiveData and future pair for operation state, a lock map with an entry pool, a handler pool, a
 * slide-up guide view, stack trace trimmers and reusable bounds flags.
 */
package app.mirevel;

import audio.InterstitialAdRequest;

import app.ads.adapters.RewardAdAdapter;

import access.Accessor;

import actionmode.ModeCallback;
import actionmode.ModeSession;

import alloc.AllocatingCreator;

import appcompat.CompatCallback;
import appcompat.CompatDelegate;
import appcompat.FadeListener;

import application.MainApplication;

import common.HandlerCallback;
import common.Logger;
import common.ResourceLookup;

import config.AdConfig;

import consent.ConsentHelper;

import controls.ControlViewManager;
import controls.TimerView;

import core.Holder;
import core.Invoker;

import creative.VastAd;

import creators.SetCreator;

import dismiss.DismissCallback;

import dispatch.BatchSendTask;
import dispatch.DefaultValue;
import dispatch.DispatchStage;

import display.DisplayConfig;

import entry.ConcurrentMapCreator;
import entry.LogEntry;

import event.EventUtils;
import event.LogEvent;

import events.AdEvent;


import fetch.DataCallback;
import fetch.DataFetcher;


import guide.SlideUpGuideView;

import helpers.Utils;

import image.ImageResult;

import imageload.ImageLoadListener;

import interaction.InteractionCallback;

import key.DataKey;

import keyed.ObjectKeyMapCreator;

import listener.ResumeListener;

import lists.ListCreator;

import loader.CacheStrategy;
import loader.SourceKey;
import loader.SourceLoader;

import lock.LockEntry;

import maps.NavigableMapCreator;

import menu.MenuModel;

import model.LoadRequest;

import net.DislikeResult;
import net.RequestDispatcher;

import observer.SettingsObserver;


import payload.LogPayload;
import payload.SendCallback;

import playback.PlaybackView;

import pool.HandlerPool;

import queues.QueueCreator;

import reflection.InstanceCreator;
import reflection.Types;

import reward.DislikeCallback;
import reward.RewardDialogView;


import store.ContextStore;
import store.KeyValueStore;
import store.StoreFactory;

import storage.StoreProvider;

import stringmap.StringMapCreator;

import submit.RequestSubmitter;

import support.SortedMapCreator;
import support.TransportProvider;

import threading.NamedTask;

import timer.TimerRunnable;

import token.TypeReference;

import trace.StackTraceTrimmer;

import upload.DefaultStrategy;
import upload.UploadTask;

import util.Formatter;
import util.TaskExecutor;

import vast.VastCallbackTask;
import vast.VastPlayer;

import video.RewardVideoAd;
import video.VideoPlayer;

import viewcompat.InsetsCompat;
import viewcompat.ViewAnimator;
import viewcompat.ViewCompatUtils;

import androidx.work.Operation;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.L_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.m0_2;

import com.bytedance.sdk.openadsdk.core.settings.r_2;
import com.google.android.gms.internal.ads.yq;
import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.gms.internal.measurement.C1_2;
import com.google.android.gms.internal.measurement.E1_2;
import com.google.android.gms.internal.measurement.J1_2;
import com.google.android.gms.internal.measurement.y1_2;
import com.google.android.gms.internal.measurement.z1_2;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;

import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.interfaces.AdShowedListener;

import java.lang.ref.WeakReference;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.LinkedBlockingQueue;

import org.json.JSONObject;

/**
 * Multi-purpose wrapper: {@link #kind} selects the role of an instance, and
 * {@link #primary} and {@link #secondary} hold the collaborators of that role.
 */
public final class ComponentWrapper implements ImageLoadListener, Operation, DismissCallback, DataCallback, DislikeCallback, InteractionCallback, ModeCallback, UserMessagingPlatform.OnConsentFormLoadSuccessListener, RequestSubmitter, StoreFactory, StackTraceTrimmer {

    /**
     * First collaborator of the role chosen by kind. Its runtime type differs per kind, and
     * buildLogPayload may fill it lazily when it is null.
     */
    public Object primary;

    /**
     * Second collaborator of the role. As with primary, every reader casts it to the type its own
     * role expects.
     */
    public Object secondary;

    /**
     * Role selector, final and set by every constructor. Methods that serve several roles switch
     * on it, and the default branch covers every kind not named.
     */
    public final int kind;

    /**
     * The object arguments swap places: obj2 ends up in primary and obj in secondary, which the
     * delegated three-argument constructor assigns in that order.
     */
    public ComponentWrapper(int kind, Object obj, Object obj2, boolean flag) {
        this(obj2, kind, obj);
    }

    /**
     * Groups AdEvents by the app_log_url string in their extra JSON, keeping input order inside
     * each group. Events whose extras are null are skipped. For example, events e1 and e2 carrying
     * url A and e3 with null extras give {A=[e1, e2]}. Events whose extras lack the key all share
     * optString's default key.
     */
    public static HashMap groupByLogUrl(ComponentWrapper componentGroup, List list) {
        // Calling getClass makes a null componentGroup fail at once with NullPointerException.
        componentGroup.getClass();
        HashMap logMap = new HashMap();
        new ArrayList();
        for (int index = 0; index < list.size(); index++) {
            AdEvent item = (AdEvent) list.get(index);
            JSONObject extras = item.getExtraJson();
            if (extras != null) {
                String logUrl = extras.optString("app_log_url");
                // The list for a url is created on its first occurrence and stored in the map, so
                // later events with the same url append to it.
                List logList = (List) logMap.get(logUrl);
                if (logList == null) {
                    logList = new ArrayList();
                    logMap.put(logUrl, logList);
                }
                logList.add(item);
            }
        }
        return logMap;
    }

    @Override
    public void onFailure(int code, String str, Throwable th) {
        // The failure is handed to the VastPlayer on the UI thread as a VastCallbackTask that
        // carries the code, the player, the VastAd from primary and the message.
        VastPlayer mraidAdapter = (VastPlayer) this.secondary;
        // getClass serves as a null check, so a missing player fails here rather than inside the
        // posted task.
        mraidAdapter.getClass();
        EventUtils.runOnUiThread(new VastCallbackTask(code, 0, mraidAdapter, (VastAd) this.primary, str));
    }

    /**
     * After a dismissed reward ad, starts loading the next ad with the same request, and only then
     * tells the showed listener, if one is set, that the ad is hidden.
     */
    @Override
    public void onAdDismissed() {
        AdRequest request = (AdRequest) this.secondary;
        RewardAdAdapter adapter = (RewardAdAdapter) this.primary;
        adapter.loadAd(request, false);
        AdShowedListener listener = adapter.showedListener;
        if (listener != null) {
            listener.onAdHide(null);
        }
    }

    /**
     * For kind 11 this clears the RewardVideoAd's interacting flag and resumes what onFinished
     * paused. For every other kind it stops the guide view's frame animation.
     */
    @Override
    public final void hide() {
        RewardVideoAd rewardAd;
        switch (kind) {
            case 11:
                yq yqVar = (yq) this.secondary;
                ((RewardVideoAd) yqVar.b).interacting.set(false);
                rewardAd = (RewardVideoAd) yqVar.b;
                VideoPlayer player = rewardAd.player;
                // In timer mode only the TimerView is touched. When the control manager or its
                // timer view is missing, nothing else happens and the player is not reattached.
                if (player.timerMode) {
                    ControlViewManager controlViewManager = rewardAd.controlViewManager;
                    if (controlViewManager != null) {
                        TimerView timerView = controlViewManager.timerView;
                        if (timerView != null) {
                            timerView.paused = true;
                            // Both pending timer tasks are removed before the pause task is posted
                            // 50 ms later. This keeps at most one timer task queued even if hide
                            // and onFinished alternate quickly.
                            timerView.removeCallbacks(timerView.resumeTask);
                            TimerRunnable schedule = timerView.pauseTask;
                            timerView.removeCallbacks(schedule);
                            timerView.postDelayed(schedule, 50L);
                            return;
                        }
                    }
                    return;
                }
                // Outside timer mode the player is attached again to the PlaybackView in primary.
                // The resume listener runs only when the player reports it should resume and a
                // listener is set.
                player.attach((PlaybackView) this.primary);
                if (rewardAd.player.shouldResume()) {
                    ResumeListener resumeListener = rewardAd.player.resumeListener;
                    if (resumeListener != null) {
                        resumeListener.onResume();
                    }
                }
                return;
            default:
                SlideUpGuideView animate = (SlideUpGuideView) this.primary;
                AnimationDrawable animationDrawable = animate.animation;
                if (animationDrawable != null) {
                    animationDrawable.stop();
                    // Clearing the reference makes the next onFinished build a fresh
                    // AnimationDrawable instead of restarting the stopped one.
                    animate.animation = null;
                    return;
                }
                return;
        }
    }

    /**
     * Reports a fetch failure only when this wrapper's LoadRequest is still the loader's
     * currentLoad. The test compares references, so a failure from a request that has since been
     * replaced is dropped silently.
     */
    @Override
    public void onLoadFailed(Exception exc) {
        SourceLoader nativePlacementInitializer = (SourceLoader) this.secondary;
        LoadRequest currentAdSet = (LoadRequest) this.primary;
        LoadRequest nextAdSet = nativePlacementInitializer.currentLoad;
        if (nextAdSet != null && nextAdSet == currentAdSet) {
            SourceKey placement = nativePlacementInitializer.originalKey;
            DataFetcher request = currentAdSet.fetcher;
            int dataSource = request.getDataSource();
            nativePlacementInitializer.callback.onFetchFailed(placement, exc, request, dataSource);
        }
    }

    /**
     * Delegates to the RequestDispatcher in primary and passes the RequestSubmitter in secondary
     * along with the request. The dispatcher's return value is passed back unchanged.
     */
    @Override
    public final int submitRequest(String str, int count, LinkedList linkedList) {
        return ((RequestDispatcher) this.primary).submit(str, count, linkedList, (RequestSubmitter) this.secondary);
    }

    /**
     * Kind 12 only: the SlideUpGuideView built by the Context and WidgetStyle constructor is the
     * container.
     */
    @Override
    public final ViewGroup getContainer() {
        return (SlideUpGuideView) this.primary;
    }

    /**
     * Kind 16 is a pair of strings, equal to another kind 16 pair holding equal strings. Other
     * kinds use identity equality.
     */
    @Override
    public final boolean equals(Object obj) {
        switch (kind) {
            case 16:
                boolean equal = false;
                if (obj instanceof ComponentWrapper && ((ComponentWrapper) obj).kind == 16) {
                    ComponentWrapper other = (ComponentWrapper) obj;
                    // Objects.equals lets null strings match, so two pairs that both hold null in
                    // the same slot still count as equal.
                    if (Objects.equals(this.primary, other.primary) && Objects.equals(this.secondary, other.secondary)) {
                        equal = true;
                    }
                }
                return equal;
            default:
                return super.equals(obj);
        }
    }

    /**
     * Shows the dislike toast at most once per RewardVideoAd. Once dislikeShown is set, later
     * feedback does nothing, and null or empty results never set it.
     */
    @Override
    public void onFeedbackChanged(DislikeResult result) {
        yq rewardAd = (yq) this.secondary;
        if (!((RewardVideoAd) rewardAd.b).dislikeShown.get() && result != null && !result.isEmpty()) {
            ((RewardVideoAd) rewardAd.b).dislikeShown.set(true);
            ((RewardDialogView) rewardAd.d).showToast(RewardDialogView.getDislikeSendTip());
        }
    }

    /**
     * Pure delegation to the wrapped ModeCallback in primary.
     */
    @Override
    public final boolean onCreateActionMode(ModeSession mode, MenuModel menu) {
        return ((ModeCallback) this.primary).onCreateActionMode(mode, menu);
    }

    /**
     * Lets the wrapped callback finish first and then tears down the CompatDelegate's action mode
     * state. A pending popup show task is cancelled, and a running fade animator is cancelled
     * before a new fade to alpha 0 replaces it, so two animators never drive the view at once.
     */
    @Override
    public final void onDestroyActionMode(ModeSession mode) {
        ((ModeCallback) this.primary).onDestroyActionMode(mode);
        CompatDelegate delegate = (CompatDelegate) this.secondary;
        if (delegate.actionModePopup != null) {
            delegate.window.getDecorView().removeCallbacks(delegate.showPopupTask);
        }
        if (delegate.actionModeView != null) {
            ViewAnimator previousAnimator = delegate.fadeAnimator;
            if (previousAnimator != null) {
                previousAnimator.cancel();
            }
            ViewAnimator vg = ViewCompatUtils.animate(delegate.actionModeView);
            vg.alpha(0.0f);
            delegate.fadeAnimator = vg;
            vg.setListener(new FadeListener(this, 2));
        }
        ((CompatCallback) delegate.callback).onSupportActionModeFinished(delegate.actionMode);
        delegate.actionMode = null;
        ViewGroup viewGroup = delegate.subDecor;
        WeakHashMap weakhashmap = ViewCompatUtils.animatorMap;
        // Insets are requested again and updateState runs only after actionMode is null, so both
        // see the mode as gone.
        InsetsCompat.requestApplyInsets(viewGroup);
        delegate.updateState();
    }

    /**
     * Matches equals for kind 16 by XOR-ing the two string hashes, with a null string counting as
     * 0. For example, ("a", "b") gives 97 ^ 98 = 3. ("b", "a") hashes the same but is not equal.
     */
    @Override
    public final int hashCode() {
        switch (kind) {
            case 16:
                int hashCode;
                int secondHash = 0;
                String str = (String) this.primary;
                if (str == null) {
                    hashCode = 0;
                } else {
                    hashCode = str.hashCode();
                }
                String str2 = (String) this.secondary;
                if (str2 != null) {
                    secondHash = str2.hashCode();
                }
                return hashCode ^ secondHash;
            default:
                return super.hashCode();
        }
    }

    /**
     * Kind 24: stack traces of at most 1024 frames come back untouched. Longer ones go through the
     * trimmers in primary in array order, and the loop stops once the latest result has 1024
     * frames or fewer. Each trimmer is handed the full input array. For example, with 3000 frames,
     * a first result of 1500 and a second of 900, the third trimmer never runs and 900 frames are
     * returned.
     */
    @Override
    public final StackTraceElement[] trimStackTrace(StackTraceElement[] stackTraceElementArr) {
        StackTraceTrimmer[] A_LOGS;
        StackTraceElement[] trimmed;
        if (stackTraceElementArr.length <= 1024) {
            return stackTraceElementArr;
        }
        A_LOGS = (StackTraceTrimmer[]) this.primary;
        trimmed = stackTraceElementArr;
        for (int index = 0; index < A_LOGS.length; index++) {
            StackTraceTrimmer logger = A_LOGS[index];
            if (trimmed.length <= 1024) {
                break;
            }
            trimmed = logger.trimStackTrace(stackTraceElementArr);
        }
        // If no trimmer in the array brought the trace down to the limit, the DefaultStrategy
        // created by the constructor is applied last.
        if (trimmed.length > 1024) {
            DefaultStrategy logger2 = (DefaultStrategy) this.secondary;
            trimmed = logger2.trimStackTrace(trimmed);
        }
        return trimmed;
    }

    /**
     * Pure delegation to the wrapped ModeCallback in primary.
     */
    @Override
    public final boolean onActionItemClicked(ModeSession mode, MenuItem menuItem) {
        return ((ModeCallback) this.primary).onActionItemClicked(mode, menuItem);
    }

    /**
     * Uses the same staleness guard as onLoadFailed, so results for a replaced LoadRequest are
     * ignored. Non-null data whose data source the helper's CacheStrategy accepts is stored as
     * cachedData and the callback is asked to reschedule. Null data, or data from an uncacheable
     * source, goes straight to onFetchReady.
     */
    @Override
    public void onAdLoaded(Object obj) {
        SourceLoader nativePlacementInitializer = (SourceLoader) this.secondary;
        LoadRequest currentAdSet = (LoadRequest) this.primary;
        LoadRequest nextAdSet = nativePlacementInitializer.currentLoad;
        if (nextAdSet != null && nextAdSet == currentAdSet) {
            CacheStrategy iPlacement = nativePlacementInitializer.helper.cacheStrategy;
            if (obj != null && iPlacement.isCacheable(currentAdSet.fetcher.getDataSource())) {
                nativePlacementInitializer.cachedData = obj;
                nativePlacementInitializer.callback.reschedule();
            } else {
                DataKey ad = currentAdSet.sourceKey;
                DataFetcher request = currentAdSet.fetcher;
                int dataSource = request.getDataSource();
                SourceKey placement = nativePlacementInitializer.originalKey;
                nativePlacementInitializer.callback.onFetchReady(ad, obj, request, dataSource, placement);
            }
        }
    }

    /**
     * Kind 23: wraps a fresh store from the StoreProvider in a ContextStore bound to the
     * application context held in primary.
     */
    @Override
    public final KeyValueStore createStore() {
        KeyValueStore keyValueStore = ((StoreProvider) this.secondary).createStore();
        Context context = (Context) this.primary;
        return new ContextStore(context, keyValueStore);
    }

    /**
     * Builds one log payload for a batch of events. The Invoker is taken from TransportProvider
     * the first time it is missing and cached in primary, and null is returned while none is
     * available. The mode read through r_2 picks the branch: 3 and 2 each have their own path, and
     * any other value uses the plain path with the flag false. Each branch reads the current time
     * once and uses it for the whole batch.
     */
    public LogPayload buildLogPayload(ArrayList logEvents) {
        JSONObject baseParams;
        String extraParams;
        Invoker transport = (Invoker) this.primary;
        if (transport == null) {
            this.primary = TransportProvider.get();
        }
        if (((Invoker) this.primary) == null) {
            return null;
        }
        int mode = r_2.T().M0();
        com.google.android.gms.internal.ads.h_2 generator = (com.google.android.gms.internal.ads.h_2) this.secondary;
        // Mode 3 runs the events through h_2.b with false and builds the payload with the flag set
        // to true.
        if (3 == mode) {
            generator.getClass();
            ArrayList s3Events = com.google.android.gms.internal.ads.h_2.b(logEvents, false);
            long timestamp = System.currentTimeMillis();
            baseParams = generator.e();
            generator = (com.google.android.gms.internal.ads.h_2) this.secondary;
            JSONObject s3Data = generator.c(s3Events, timestamp, baseParams, true);
            transport = (Invoker) this.primary;
            extraParams = com.google.android.gms.internal.ads.h_2.a(logEvents);
            transport.getClass();
            return Invoker.buildPayload(s3Data, extraParams, true);
        }
        // In mode 2 the returned payload is built from staging copies with the flag false.
        if (2 == mode) {
            long timestamp2 = System.currentTimeMillis();
            baseParams = generator.e();
            generator = (com.google.android.gms.internal.ads.h_2) this.secondary;
            ArrayList s3Events = com.google.android.gms.internal.ads.h_2.b(logEvents, true);
            JSONObject s3Data2 = generator.c(s3Events, timestamp2, baseParams, true);
            Invoker adTransport = (Invoker) this.primary;
            extraParams = com.google.android.gms.internal.ads.h_2.a(logEvents);
            adTransport.getClass();
            Invoker.buildPayload(s3Data2, extraParams, true);
            ArrayList stagingEvents = new ArrayList();
            for (LogEvent event : (ArrayList<LogEvent>) logEvents) {
                try {
                    // Each staging event keeps its name and gets the params JSON with
                    // _ad_staging_flag set to 1. An event whose conversion or flagging throws is
                    // logged under AdLogParamsGenerate and left out of the staging list.
                    JSONObject params = event.toJson();
                    params.putOpt("_ad_staging_flag", 1);
                    stagingEvents.add(new LogEvent(event.name, params));
                } catch (Exception e) {
                    Logger.log("AdLogParamsGenerate", e.getMessage());
                }
            }
            JSONObject stagingData = ((com.google.android.gms.internal.ads.h_2) this.secondary).c(stagingEvents, timestamp2, baseParams, false);
            Invoker transport3 = (Invoker) this.primary;
            String extraParams2 = com.google.android.gms.internal.ads.h_2.a(logEvents);
            transport3.getClass();
            return Invoker.buildPayload(stagingData, extraParams2, false);
        }
        long timestamp3 = System.currentTimeMillis();
        baseParams = generator.e();
        generator = (com.google.android.gms.internal.ads.h_2) this.secondary;
        JSONObject s3Data3 = generator.c(logEvents, timestamp3, baseParams, false);
        Invoker transport4 = (Invoker) this.primary;
        extraParams = com.google.android.gms.internal.ads.h_2.a(logEvents);
        transport4.getClass();
        return Invoker.buildPayload(s3Data3, extraParams, false);
    }

    /**
     * Reuses an idle WorkerHandler polled from the pool queue when there is one. Polling does not
     * block and returns null when the queue is empty, in which case a new HandlerThread named str
     * is started. A reused handler is rebound to the new callback through a WeakReference and gets
     * a NamedTask carrying the name posted to its thread.
     */
    public WorkerHandler obtainHandler(HandlerCallback loggingUtils, String str) {
        WorkerHandler handlerWrapper = (WorkerHandler) ((LinkedBlockingQueue) ((HandlerPool) this.primary).queue).poll();
        if (handlerWrapper != null) {
            handlerWrapper.callbackRef = new WeakReference(loggingUtils);
            handlerWrapper.post(new NamedTask(str, 1));
        } else {
            HandlerThread handlerThread = new HandlerThread(str);
            handlerThread.start();
            handlerWrapper = new WorkerHandler(handlerThread, loggingUtils);
        }
        return handlerWrapper;
    }

    /**
     * Mirror of hide. For kind 11 it sets interacting and pauses playback or the timer. For every
     * other kind it starts the guide view's looping slide-up animation.
     */
    @Override
    public final void onFinished() {
        RewardVideoAd rewardAd;
        PlaybackView rewardAdContainer;
        switch (kind) {
            case 11:
                yq yqVar = (yq) this.secondary;
                ((RewardVideoAd) yqVar.b).interacting.set(true);
                rewardAd = (RewardVideoAd) yqVar.b;
                if (rewardAd.player.timerMode) {
                    ControlViewManager controlViewManager = rewardAd.controlViewManager;
                    if (controlViewManager != null) {
                        TimerView timerView = controlViewManager.timerView;
                        if (timerView != null) {
                            // Clears the paused flag, cancels both timer tasks and posts only the
                            // resume task after 50 ms, so a pause posted by hide cannot run
                            // afterwards.
                            timerView.paused = false;
                            TimerRunnable schedule = timerView.resumeTask;
                            timerView.removeCallbacks(schedule);
                            timerView.removeCallbacks(timerView.pauseTask);
                            timerView.postDelayed(schedule, 50L);
                            return;
                        }
                    }
                    return;
                }
                rewardAdContainer = (PlaybackView) this.primary;
                // Pending messages with code 300 are dropped from the PlaybackView handler before
                // the player is paused. The pause happens only while the player reports it is
                // playing.
                rewardAdContainer.handler.removeMessages(300);
                if (rewardAd.player.isPlaying()) {
                    rewardAd.player.pause();
                    return;
                }
                return;
            default:
                SlideUpGuideView animate = (SlideUpGuideView) this.primary;
                // The animation is built once and reused until hide clears it. Ten frames of 100
                // ms are followed by five of 120 ms, so one loop lasts 10 × 100 + 5 × 120 = 1600
                // ms, and setOneShot(false) repeats it.
                if (animate.animation == null) {
                    AnimationDrawable ripple = new AnimationDrawable();
                    animate.animation = ripple;
                    animate.addFrame(100, "tt_slide_up_1");
                    animate.addFrame(100, "tt_slide_up_2");
                    animate.addFrame(100, "tt_slide_up_3");
                    animate.addFrame(100, "tt_slide_up_4");
                    animate.addFrame(100, "tt_slide_up_5");
                    animate.addFrame(100, "tt_slide_up_6");
                    animate.addFrame(100, "tt_slide_up_7");
                    animate.addFrame(100, "tt_slide_up_8");
                    animate.addFrame(100, "tt_slide_up_9");
                    animate.addFrame(100, "tt_slide_up_10");
                    animate.addFrame(120, "tt_slide_up_11");
                    animate.addFrame(120, "tt_slide_up_12");
                    animate.addFrame(120, "tt_slide_up_13");
                    animate.addFrame(120, "tt_slide_up_14");
                    animate.addFrame(120, "tt_slide_up_15");
                    animate.animation.setOneShot(false);
                }
                animate.iconView.setImageDrawable(animate.animation);
                animate.animation.start();
                return;
        }
    }

    /**
     * Primary must hold a weak reference to the Activity and secondary the dismissed listener when
     * this is called.
     */
    @Override
    public final void onConsentFormLoadSuccess(ConsentForm consentForm) {
        consentForm.show((Activity) ((WeakReference) this.primary).get(), (ConsentForm.OnConsentFormDismissedListener) this.secondary);
    }

    /**
     * Routes a batch by the type byte of its first AdEvent, on the assumption that the whole list
     * shares it. An empty list or a null first item does nothing. Type 0 runs an UploadTask and
     * type 1 a BatchSendTask on TaskExecutor with the values 10 and 5. Any other type returns
     * without starting a task.
     */
    public void processItems(List list, SendCallback callback) {
        byte adType;
        if (list.isEmpty()) {
            return;
        }
        AdEvent item = (AdEvent) list.get(0);
        if (item == null) {
            return;
        }
        adType = item.getType();
        ArrayList tosend = new ArrayList();
        if (adType == 0) {
            UploadTask task = new UploadTask(this, list, callback, tosend);
            TaskExecutor.execute(task, 10);
            return;
        }
        if (adType == 1) {
            // Type 1 wraps each event's extra JSON in a LogEntry and enters the BATCH dispatch
            // stage before the send task is queued.
            ArrayList homeData = new ArrayList();
            for (int index = 0; index < list.size(); index++) {
                AdEvent ad = (AdEvent) list.get(index);
                JSONObject extras = ad.getExtraJson();
                homeData.add(new LogEntry(extras));
            }
            DispatchStage stage = DispatchStage.BATCH;
            DispatchStage.enter(stage);
            if (homeData.size() > 0) {
                BatchSendTask batchTask = new BatchSendTask(this, homeData, callback, tosend, list);
                TaskExecutor.execute(batchTask, 5);
                return;
            }
        }
    }

    /**
     * Kind 4: picks how to build instances of the referenced type. A no-argument declared
     * constructor wins when one exists. It is made accessible through the Accessor in secondary
     * when needed and wrapped in an Invoker. Types without one, interfaces included, fall back to
     * default collection or map creators, and anything else goes to AllocatingCreator.
     */
    public InstanceCreator createInstanceCreator(TypeReference typeReference) {
        InstanceCreator creator;
        HashMap hashMap = (HashMap) this.primary;
        Type type = typeReference.type;
        if (hashMap.get(type) != null) {
            throw new ClassCastException();
        }

        Class cls = typeReference.rawType;
        if (hashMap.get(cls) != null) {
            throw new ClassCastException();
        }

        Invoker unsafeConstructor = null;
        try {
            AccessibleObject declaredConstructor = cls.getDeclaredConstructor();
            if (!declaredConstructor.isAccessible()) {
                ((Accessor) this.secondary).makeAccessible(declaredConstructor);
            }
            unsafeConstructor = new Invoker(declaredConstructor, 5);
        } catch (NoSuchMethodException e) {
        }
        if (unsafeConstructor != null) {
            return unsafeConstructor;
        }

        // Checks run from the most specific interface to the most general. A TreeSet is both a
        // SortedSet and a Set, so testing Set first would give it the wrong creator. In the same
        // way, a ConcurrentSkipListMap must reach the ConcurrentNavigableMap branch before the
        // ConcurrentMap or SortedMap branches.
        if (Collection.class.isAssignableFrom(cls)) {
            if (SortedSet.class.isAssignableFrom(cls)) {
                creator = new DefaultStrategy();
            } else if (EnumSet.class.isAssignableFrom(cls)) {
                creator = new InterstitialAdRequest(type, 3);
            } else if (Set.class.isAssignableFrom(cls)) {
                creator = new SetCreator();
            } else if (Queue.class.isAssignableFrom(cls)) {
                creator = new QueueCreator();
            } else {
                creator = new ListCreator();
            }
        } else if (Map.class.isAssignableFrom(cls)) {
            if (ConcurrentNavigableMap.class.isAssignableFrom(cls)) {
                creator = new NavigableMapCreator();
            } else if (ConcurrentMap.class.isAssignableFrom(cls)) {
                creator = new ConcurrentMapCreator();
            } else if (SortedMap.class.isAssignableFrom(cls)) {
                creator = new SortedMapCreator();
            } else if ((type instanceof ParameterizedType) && !String.class.isAssignableFrom(Types.getRawType(Types.canonicalize(((ParameterizedType) type).getActualTypeArguments()[0])))) {
                creator = new ObjectKeyMapCreator();
            } else {
                creator = new StringMapCreator();
            }
        } else {
            creator = null;
        }

        return creator != null ? creator : new AllocatingCreator(cls, type);
    }

    /**
     * Kind 10: walks children from fromIndex toward toIndex, which is excluded, in either
     * direction. For example, 5 to 1 visits 5, 4, 3, 2. The first child matching preferredFlags is
     * returned at once. Otherwise the last child matching acceptableFlags is returned, or null if
     * none does. A flag value of 0 skips that test.
     */
    public View findChildInRange(int fromIndex, int toIndex, int preferredFlags, int acceptableFlags) {
        L_2 boundsCallback = (L_2) this.primary;
        int boundsStart = boundsCallback.d();
        int boundsEnd = boundsCallback.c();
        int direction = toIndex > fromIndex ? 1 : -1;
        View foundView = null;
        for (int index = fromIndex; index != toIndex; index += direction) {
            View child = boundsCallback.a == 0 ? ((RecyclerView.LayoutManager) boundsCallback.b).getChildAt(index) : ((RecyclerView.LayoutManager) boundsCallback.b).getChildAt(index);
            int childStart = boundsCallback.b(child);
            int childEnd = boundsCallback.a(child);
            // The same m0_2 instance from secondary is overwritten with the bounds on every step,
            // and isViewFullyVisible overwrites it too. Calls must not overlap, or one call's
            // bounds replace the other's.
            m0_2 boundFlags = (m0_2) this.secondary;
            boundFlags.b = boundsStart;
            boundFlags.c = boundsEnd;
            boundFlags.d = childStart;
            boundFlags.e = childEnd;
            if (preferredFlags != 0) {
                boundFlags.a = preferredFlags;
                if (boundFlags.a()) {
                    return child;
                }
            }
            if (acceptableFlags != 0) {
                boundFlags.a = acceptableFlags;
                if (boundFlags.a()) {
                    foundView = child;
                }
            }
        }
        return foundView;
    }

    /**
     * Kind 13: looks up a string resource by name in the package stored in secondary.
     * getIdentifier returns 0 for an unknown name, which becomes null here instead of a resource
     * exception.
     */
    public String getStringResource(String str) {
        String packageName = (String) this.secondary;
        Resources resources = (Resources) this.primary;
        int resId = resources.getIdentifier(str, "string", packageName);
        if (resId == 0) {
            return null;
        }
        return resources.getString(resId);
    }

    /**
     * Kind 4 shows the held map and kind 16 shows both strings. For example, ("x", "y") prints
     * Pair{x y}, and a null string prints as null.
     */
    @Override
    public final String toString() {
        switch (kind) {
            case 4:
                return ((HashMap) this.primary).toString();
            case 16:
                return "Pair{" + ((String) this.primary) + " " + ((String) this.secondary) + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Loads the parent bounds and this view's bounds into the shared m0_2 and tests them against
     * the fixed flag value 24579 in a single check.
     */
    public boolean isViewFullyVisible(View view) {
        L_2 boundsCallback = (L_2) this.primary;
        int boundsStart = boundsCallback.d();
        int boundsEnd = boundsCallback.c();
        int childStart = boundsCallback.b(view);
        int childEnd = boundsCallback.a(view);

        m0_2 boundFlags = (m0_2) this.secondary;
        boundFlags.b = boundsStart;
        boundFlags.c = boundsEnd;
        boundFlags.d = childStart;
        boundFlags.e = childEnd;
        boundFlags.a = 24579;

        return boundFlags.a();
    }

    /**
     * Kind 9: the monitor on this wrapper guards the lock map. A missing key is passed to
     * Utils.checkNotNull, and releasing more often than the lock was taken throws
     * IllegalStateException. The count of interested threads drops by one. At zero the entry
     * leaves the map and goes back to the Holder pool. For example, two holders give a count of 2:
     * the first release leaves 1 and keeps the entry, and the second removes it.
     */
    public void releaseLock(String safeKey) {
        LockEntry lockEntry;
        synchronized (this) {
            Object found = ((HashMap) this.primary).get(safeKey);
            Utils.checkNotNull(found, "Argument must not be null");
            lockEntry = (LockEntry) found;
            if (lockEntry.interestedThreads < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + safeKey + ", interestedThreads: " + lockEntry.interestedThreads);
            }
            lockEntry.interestedThreads -= 1;
            if (lockEntry.interestedThreads == 0) {
                LockEntry removed = (LockEntry) ((HashMap) this.primary).remove(safeKey);
                if (!removed.equals(lockEntry)) {
                    throw new IllegalStateException("Removed the wrong lock, expected to remove: " + lockEntry + ", but actually removed: " + removed + ", safeKey: " + safeKey);
                }
                Holder pool = (Holder) this.secondary;
                synchronized ((ArrayDeque) pool.items) {
                    // The pool deque has its own monitor and takes entries only while it holds
                    // fewer than 10, so it never grows past 10 and extra entries are left for
                    // garbage collection.
                    if (((ArrayDeque) pool.items).size() < 10) {
                        ((ArrayDeque) pool.items).offer(removed);
                    }
                }
            }
        }
        // Unlocking happens after leaving the synchronized block, so the map monitor is never held
        // while the entry's lock is released.
        lockEntry.lock.unlock();
    }

    /**
     * Posts the state through LiveData.postValue. Later calls made before the posted value is
     * dispatched just replace the pending value, so observers may see only the newest state.
     */
    public void setState(Operation.State newState) {
        ((MutableLiveData<Operation.State>) this.primary).postValue(newState);
        // Besides updating the LiveData, SUCCESS completes the future with its value and FAILURE
        // completes it with the failure's throwable. Other states, such as IN_PROGRESS, leave the
        // future pending.
        if (newState instanceof Operation.State.SUCCESS) {
            ((SettableFuture<Operation.State.SUCCESS>) this.secondary).set((Operation.State.SUCCESS) newState);
        } else if (newState instanceof Operation.State.FAILURE) {
            Operation.State.FAILURE failure = (Operation.State.FAILURE) newState;
            ((SettableFuture<Operation.State.SUCCESS>) this.secondary).setException(failure.getThrowable());
        }
    }

    @Override
    public LiveData<Operation.State> getState() {
        return (LiveData<Operation.State>) this.primary;
    }

    /**
     * Returns the same future that setState completes. It finishes on the first SUCCESS or
     * FAILURE.
     */
    @Override
    public ListenableFuture<Operation.State.SUCCESS> getResult() {
        return (ListenableFuture<Operation.State.SUCCESS>) this.secondary;
    }

    /**
     * Reads the value for the key in secondary through the shared cache z1_2.a, using the content
     * resolver of the J1_2's context. A null resolver throws IllegalStateException. The first call
     * creates the cache map and registers a SettingsObserver on y1_2.a. Later calls that find flag
     * a set clear every map and start over. A missing value comes back as null.
     */
    public Object readGservicesValue() {
        Object baseline;
        String str;
        J1_2 gServicesSupplier = (J1_2) this.primary;
        String key = (String) this.secondary;
        ContentResolver resolver = ((Context) gServicesSupplier.c).getContentResolver();
        B1_2 delegate = z1_2.a;
        if (resolver == null) {
            delegate.getClass();
            throw new IllegalStateException("ContentResolver needed with GservicesDelegateSupplier.init()");
        }
        synchronized (delegate) {
            if (delegate.b == null) {
                delegate.a.set(false);
                delegate.b = new HashMap(16, 1.0f);
                // A new token object marks each cache generation. The baseline snapshot lets the
                // final write notice that a reset happened while the provider was being queried.
                delegate.g = new Object();
                SettingsObserver a4Task = new SettingsObserver(delegate, 2);
                resolver.registerContentObserver(y1_2.a, true, a4Task);
            } else if (delegate.a.getAndSet(false)) {
                delegate.b.clear();
                delegate.c.clear();
                delegate.d.clear();
                delegate.e.clear();
                delegate.f.clear();
                delegate.g = new Object();
                delegate.h = false;
            }
            baseline = delegate.g;
            str = null;
            // A cached key is answered from memory even when its stored value is null, so a key
            // that was looked up once and had no value is not queried again.
            if (delegate.b.containsKey(key)) {
                String stored = (String) delegate.b.get(key);
                if (stored != null) {
                    str = stored;
                }
                return str;
            }
            String[] prefixes = delegate.i;
            for (String prefix : prefixes) {
                // For keys under a listed prefix, all prefixed values are bulk-loaded once through
                // C1_2.a. Keys already present in the c, d, e or f maps are dropped from the
                // loaded batch before it merges into b. If the load throws E1_2, h stays false and
                // the next call retries.
                if (key.startsWith(prefix)) {
                    if (!delegate.h) {
                        String[] prefixArray = delegate.i;
                        loadPrefixes:
                        {
                            HashMap stubMap;
                            try {
                                delegate.j.getClass();
                                stubMap = C1_2.a(resolver, prefixArray);
                            } catch (E1_2 exception) {
                                break loadPrefixes;
                            }
                            boolean skipCache = !stubMap.isEmpty();
                            if (skipCache) {
                                Set prefixSet = stubMap.keySet();
                                prefixSet.removeAll(delegate.c.keySet());
                                prefixSet.removeAll(delegate.d.keySet());
                                prefixSet.removeAll(delegate.e.keySet());
                                prefixSet.removeAll(delegate.f.keySet());
                            }
                            if (!stubMap.isEmpty()) {
                                if (delegate.b.isEmpty()) {
                                    delegate.b = stubMap;
                                } else {
                                    delegate.b.putAll(stubMap);
                                }
                            }
                            delegate.h = true;
                        }
                        if (delegate.b.containsKey(key)) {
                            String stored = (String) delegate.b.get(key);
                            if (stored != null) {
                                str = stored;
                            }
                            return str;
                        }
                    }
                    // Keys under a cached prefix are never queried one by one
                    return str;
                }
            }
        }
        String value;
        delegate.j.getClass();
        // Other keys are queried one at a time with the key as the selection argument, and column
        // 1 of the first row is the value. The cursor is closed by try-with-resources. A null
        // cursor or an E1_2 returns null.
        try (Cursor cursor = resolver.query(y1_2.a, null, null, new String[]{key}, null)) {
            if (cursor == null) {
                throw new E1_2("Failed to connect to GservicesProvider");
            }
            value = cursor.moveToFirst() ? cursor.getString(1) : null;
        } catch (E1_2 exception) {
            return str;
        }
        if (value != null && value.equals(null)) {
            value = null;
        }
        // The result, null included, is cached only if no reset replaced the token during the
        // query. A stale answer therefore never lands in a freshly cleared cache.
        synchronized (delegate) {
            if (baseline == delegate.g) {
                delegate.b.put(key, value);
            }
        }
        if (value != null) {
            str = value;
        }
        return str;
    }

    @Override
    public final void onImageLoaded(ImageResult result) {
        Object obj = result.data;
        if (this.kind == 25) {
            // The app-open ad's background: shown while its activity is still there.
            Activity activity = (Activity) ((WeakReference) this.secondary).get();
            ImageView backImage = ((ad.appopen.AppOpenAdNativeManager) this.primary).backImage;
            // The bitmap is applied only when it loaded, the weakly held Activity still exists and
            // is not finishing, and the manager has a back image view.
            if (obj != null && activity != null && !activity.isFinishing() && backImage != null) {
                backImage.setImageBitmap((Bitmap) obj);
            }
            return;
        }
        // Other kinds: a null bitmap changes nothing and logs nothing. A loaded bitmap goes into
        // the player's icon view when there is one. The icon text is formatted only when vastInfo
        // is present, and load_vast_icon_success is logged in either case.
        if (obj != null) {
            VastPlayer mraidAdapter = (VastPlayer) this.secondary;
            ImageView imageView = mraidAdapter.iconView;
            if (imageView != null) {
                imageView.setImageBitmap((Bitmap) obj);
            }
            String adsConfig = null;
            if (mraidAdapter.vastInfo != null) {
                VastAd ad = (VastAd) this.primary;
                adsConfig = Formatter.format(ad.getIcon());
            }
            EventUtils.logEvent(mraidAdapter.vastInfo, adsConfig, "load_vast_icon_success", null);
        }
    }

    /**
     * Sets only kind, so primary and secondary stay null until assigned elsewhere.
     */
    public ComponentWrapper(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * General constructor that stores both collaborators exactly as given.
     */
    public ComponentWrapper(Object obj, int kind, Object obj2) {
        this.kind = kind;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * Kind 25: the Activity is held weakly, so this wrapper alone does not keep it reachable.
     * onImageLoaded then checks that it still exists.
     */
    public ComponentWrapper(ad.appopen.AppOpenAdNativeManager manager, Activity activity) {
        this.kind = 25;
        this.primary = manager;
        this.secondary = new WeakReference<>(activity);
    }

    /**
     * Kind 7 keeps the Activity weakly in primary and the helper in secondary, the slots
     * onConsentFormLoadSuccess reads.
     */
    public ComponentWrapper(ConsentHelper consentHelper, Activity activity) {
        this.kind = 7;
        this.secondary = consentHelper;
        this.primary = new WeakReference<>(activity);
    }

    /**
     * Requests insets on the delegate's sub-decor before the wrapped callback prepares the menu.
     */
    @Override
    public boolean onPrepareActionMode(ModeSession mode, MenuModel menu) {
        ViewGroup viewGroup = ((CompatDelegate) this.secondary).subDecor;
        WeakHashMap weakhashmap = ViewCompatUtils.animatorMap;
        InsetsCompat.requestApplyInsets(viewGroup);
        return ((ModeCallback) this.primary).onPrepareActionMode(mode, menu);
    }

    /**
     * Kind 13: keeps the context's Resources and, from the fixed resource id, the package name
     * that getStringResource passes to getIdentifier.
     */
    public ComponentWrapper(Context context) {
        this.kind = 13;
        com.google.android.gms.common.internal.D_2.i(context);
        Resources resources = context.getResources();
        this.primary = resources;
        this.secondary = resources.getResourcePackageName(2131951769);
    }

    /**
     * Kind 12: builds the slide-up guide view, keeping the context in secondary and the view in
     * primary. It holds a 200 dp icon with a 70 dp bottom margin, a 24 sp white title with a
     * shadow and a 14 sp white hint. The title is added only when DisplayConfig.isCompact is
     * false. The whole view is full width, 250 dp tall and sits 120 dp above the bottom.
     */
    public ComponentWrapper(Context context, widget.WidgetStyle adConfig) {
        this.kind = 12;
        this.secondary = context;
        SlideUpGuideView guideView = new SlideUpGuideView(context);
        guideView.context = context;
        guideView.iconView = new ImageView(context);
        guideView.titleView = new TextView(context);
        guideView.hintView = new TextView(context);
        FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams((int) Utils.dpToPx(context, 200.0f),
                (int) Utils.dpToPx(context, 200.0f));
        iconParams.gravity = 49;
        iconParams.bottomMargin = (int) Utils.dpToPx(context, 70.0f);
        FrameLayout.LayoutParams titleParams = new FrameLayout.LayoutParams(-2, -2);
        titleParams.gravity = 81;
        titleParams.bottomMargin = (int) Utils.dpToPx(context, 25.0f);
        guideView.titleView.setText(ResourceLookup.get(context, "tt_slide_up_3d", "string"));
        guideView.titleView.setTextColor(-1);
        guideView.titleView.setTextSize(24.0f);
        guideView.titleView.setShadowLayer(4.0f, 3.0f, 3.0f, Color.parseColor("#59000000"));
        FrameLayout.LayoutParams hintParams = new FrameLayout.LayoutParams(-2, -2);
        hintParams.gravity = 81;
        guideView.hintView.setShadowLayer(4.0f, 3.0f, 3.0f, Color.parseColor("#59000000"));
        guideView.hintView.setTextColor(-1);
        guideView.hintView.setTextSize(14.0f);
        guideView.addView(guideView.iconView, iconParams);
        if (!DisplayConfig.isCompact()) {
            guideView.addView(guideView.titleView, titleParams);
        }
        guideView.addView(guideView.hintView, hintParams);
        this.primary = guideView;
        FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(-1, (int) Utils.dpToPx(context, 250.0f));
        containerParams.gravity = 81;
        containerParams.bottomMargin = (int) Utils.dpToPx(context, 120.0f);
        ((SlideUpGuideView) this.primary).setLayoutParams(containerParams);
        ((SlideUpGuideView) this.primary).setGuideText(adConfig.nodeStyle.guideText);
    }

    /**
     * Kind 4: pairs the map with the shared Accessor, the two collaborators createInstanceCreator
     * reads.
     */
    public ComponentWrapper(HashMap map) {
        this.kind = 4;
        this.secondary = Accessor.INSTANCE;
        this.primary = map;
    }

    /**
     * Builds the collaborators for kinds 5, 9 and 22. Any other kind gets a handler pool backed by
     * an empty LinkedBlockingQueue, which obtainHandler polls.
     */
    public ComponentWrapper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 5:
                this.primary = new MutableLiveData();
                this.secondary = SettableFuture.create();
                // Posting IN_PROGRESS at once gives getState observers a starting state while the
                // future stays pending until a later SUCCESS or FAILURE.
                setState(Operation.IN_PROGRESS);
                return;
            case 9:
                this.primary = new HashMap<>();
                // The Holder becomes the lock-entry pool that releaseLock fills, up to 10 entries.
                this.secondary = new Holder(11);
                return;
            case 22:
                this.secondary = DefaultValue.INSTANCE;
                return;
            default:
                HandlerPool handlerPool = new HandlerPool();
                handlerPool.queue = new LinkedBlockingQueue<>();
                handlerPool.capacity = 2;
                this.primary = handlerPool;
                return;
        }
    }

    /**
     * Kind 24: trimStackTrace runs the given trimmers in array order and falls back to the
     * DefaultStrategy created here.
     */
    public ComponentWrapper(StackTraceTrimmer[] trimmers) {
        this.kind = 24;
        this.primary = trimmers;
        this.secondary = new DefaultStrategy();
    }

    /**
     * Kind 23: stores the application context rather than the application object itself, next to
     * the StoreProvider that createStore draws from.
     */
    public ComponentWrapper(MainApplication application) {
        this.kind = 23;
        StoreProvider storeProvider = new StoreProvider(8);
        this.primary = application.getApplicationContext();
        this.secondary = storeProvider;
    }

    /**
     * Kind 10: one m0_2 is created here with flags 0 and reused by every findChildInRange and
     * isViewFullyVisible call, each of which overwrites all its fields before testing.
     */
    public ComponentWrapper(L_2 boundsCallback) {
        this.kind = 10;
        this.primary = boundsCallback;
        m0_2 boundFlags = new m0_2();
        boundFlags.a = 0;
        this.secondary = boundFlags;
    }
}
