/*
 * Runs one of many small startup and background jobs, chosen by an integer id, so one Runnable
 * type can be posted to handlers, executors and threads. The largest job, id 17, checks each
 * active ad session's view, sorts sessions into visible and hidden, builds JSON view state and
 * queues publish tasks that the walker's dispatcher runs one at a time. Ids 7, 6 and 5 start crash
 * and ANR monitoring across the caller's thread, the main looper and a dedicated thread. Ids 3 and
 * 1 keep MonitorState.monitorTask polling. Most other ids read or store settings, device facts or
 * ad identifiers in shared static fields.
 */
package app.monitor;

import audio.InterstitialAdRequest;

import anrmonitor.ExceptionReporter;
import anrmonitor.MonitorState;

import crashcore.LazyFactory;
import crashcore.MessageQueueHolder;
import crashcore.NativeCrashState;

import crashinit.NpthSetup;

import app.core.AppHolder;

import app.util.AppHelper;

import adsession.AdSession;

import adid.AdIdStore;

import adlog.AdLog;

import appstate.AppStateMonitor;

import ads.adapter.AdsManager2;

import device.DeviceChecker;

import devicetrack.DeviceTracker;

import dislike.DislikeTask;

import app.dispatch.TaskDispatcher;

import env.SdkEnv;

import flush.FlushTask;

import globaldata.ExtraDataPolicy;

import holders.CallbackConfig;
import core.AppRoot;
import holders.ComponentHolder;

import idle.IdleMonitor;

import json.JsonUtils;

import prefs.SpHelper;

import publish.CleanupTask;
import publish.PublishTask;
import publish.QueuedTask;

import queue.TaskQueue;

import app.ui.VideoListFragment;

import render.AdRenderHandle;

import session.AdSessionRegistry;
import session.ViewRef;

import tasks.ContextTask;
import tasks.NamedTask;

import tracking.LimitAdTracking;

import viewstate.ViewStateUtils;

import walker.ObstructionInfo;
import walker.ViewTreeWalker;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.camera2.CameraManager;
import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.os.Looper;
import android.os.MessageQueue;
import android.os.Trace;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import com.apm.insight.nativecrash.NativeImpl;
import com.bytedance.sdk.openadsdk.core.settings.r_2;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.internal.ads.fs;

import executor.BackgroundExecutor;

import sdkutil.CommonUtils;
import sdkutil.HandlerProvider;
import app.util3.SdkUtils;
import sdkutil.SettingsStore;

import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipFile;

import media.DisplayChangeListener;
import media.HandlerRegistry;
import media.LifecycleTracker;
import app.core2.MediaPlayerWrapper;
import app.core2.ThreadHandler;

import org.json.JSONException;
import org.json.JSONObject;

import weldero.io.irecorder.activity.PermissionActivityTQC;

import report.ErrorLog;
import report.ReportContext;

import idletasks.IdleTask;

/**
 * Runnable whose taskId picks one job in run(). Ids 23 to 27 and any id not listed share the same
 * job: a saved recording or edit reloads the video list on screen (its exitEditMode). Some jobs schedule other instances: 7 posts 6 to the main looper and starts 5
 * on a new thread, and PollTask.sharedTask is id 0.
 */
public final class MonitorTask implements Runnable {
    /**
     * Set at construction and never changed, so each post of the same instance does the same job.
     */
    public final int taskId;
    
    /**
     * Any int is accepted; an id without its own case runs the default video list reload.
     */
    public MonitorTask(final int taskId) {
        this.taskId = taskId;
    }
    
    @Override
    public void run() {
        final int taskId = this.taskId;
        switch (taskId) {
            // Any id without its own case does the same video list reload as 23 to 27.
            default: {
                // The target is read from AppRoot twice, so it must be a VideoListFragment or
                // null; a non-null target of another type makes the cast throw ClassCastException.
                if ((VideoListFragment) AppRoot.getInstance().target != null) {
                    ((VideoListFragment) AppRoot.getInstance().target).exitEditMode();
                }
                return;
            }
            case 27: {
                if ((VideoListFragment) AppRoot.getInstance().target != null) {
                    ((VideoListFragment) AppRoot.getInstance().target).exitEditMode();
                }
                return;
            }
            case 26: {
                if ((VideoListFragment) AppRoot.getInstance().target != null) {
                    ((VideoListFragment) AppRoot.getInstance().target).exitEditMode();
                }
                return;
            }
            case 25: {
                if ((VideoListFragment) AppRoot.getInstance().target != null) {
                    ((VideoListFragment) AppRoot.getInstance().target).exitEditMode();
                }
                return;
            }
            case 24: {
                if ((VideoListFragment) AppRoot.getInstance().target != null) {
                    ((VideoListFragment) AppRoot.getInstance().target).exitEditMode();
                }
                return;
            }
            case 23: {
                if ((VideoListFragment) AppRoot.getInstance().target != null) {
                    ((VideoListFragment) AppRoot.getInstance().target).exitEditMode();
                    return;
                }
                return;
            }
            case 22: {
                PermissionActivityTQC.overlayRequested = false;
                return;
            }
            case 21: {
                // Re-runs environment setup with the context SdkEnv already holds, so
                // SdkEnv.context must be set before this id runs.
                SdkEnv.init(SdkEnv.context);
                return;
            }
            case 20: {
                // SdkEnv.context must be non-null here; the application context is used so the
                // lifecycle callbacks are registered on the Application itself.
                final Application application = (Application)SdkEnv.context.getApplicationContext();
                // The null check is repeated inside the class lock, so when several threads run
                // this id together only one creates and registers the tracker.
                if (LifecycleTracker.instance == null) {
                    synchronized (LifecycleTracker.class) {
                        if (LifecycleTracker.instance == null) {
                            application.registerActivityLifecycleCallbacks(LifecycleTracker.instance = new LifecycleTracker());
                        }
                    }
                }
                final Context displayContext = SdkEnv.context;
                // The initialized flag is set before registration, so a run that finds no display
                // manager or no handler still marks setup done and later runs will not retry it.
                if (!AppHelper.initialized) {
                    AppHelper.initialized = true;
                    if (AppHelper.displayListener == null) {
                        AppHelper.displayListener = new DisplayChangeListener();
                    }
                    if (AppHelper.displayManager == null) {
                        AppHelper.displayManager = (DisplayManager)displayContext.getSystemService("display");
                    }
                    if (AppHelper.displayManager != null) {
                        // Display callbacks are delivered on the shared registry's thread handler;
                        // with no handler the listener is never registered.
                        final ThreadHandler handler = HandlerRegistry.shared.getHandler();
                        if (handler != null) {
                            AppHelper.displayManager.registerDisplayListener(AppHelper.displayListener, handler);
                        }
                    }
                }
                com.pgl.ssdk.ces.a_2.meta(226, SdkEnv.context, null);
                final Context context = SdkEnv.context;
                // -1 means the agent check has not run yet, and setting 0 first makes later runs
                // skip the scan even when nothing is found. Bit 0x1 marks an agent asset in a
                // matching service APK and bit 0x2 the file under /data/local/tmp; both give 3.
                if (DeviceChecker.agentFlags == -1) {
                    DeviceChecker.agentFlags = 0;
                    boolean agentFound = false;
                    if (context != null) {
                        final InputMethodManager inputMethodManager = (InputMethodManager)context.getSystemService("input_method");
                        if (DeviceChecker.accessibilityManager == null) {
                            DeviceChecker.accessibilityManager = (AccessibilityManager)context.getSystemService("accessibility");
                        }
                        final AccessibilityManager accessibilityManager = DeviceChecker.accessibilityManager;
                        // If either manager or either list is missing, agentFound stays false, but
                        // the file check below still runs.
                        if (accessibilityManager != null && inputMethodManager != null) {
                            final List<AccessibilityServiceInfo> installedAccessibilityServiceList = accessibilityManager.getInstalledAccessibilityServiceList();
                            final List<InputMethodInfo> inputMethodList = inputMethodManager.getInputMethodList();
                            if (installedAccessibilityServiceList != null && inputMethodList != null) {
                                // First the package names of all input methods are gathered, then
                                // the APK paths of the accessibility services whose package is one
                                // of them.
                                final ArrayList<String> inputMethodPackages = new ArrayList<String>();
                                final ArrayList<String> sourceDirs = new ArrayList<String>();
                                final Iterator<InputMethodInfo> inputMethodIterator = inputMethodList.iterator();
                                while (inputMethodIterator.hasNext()) {
                                    inputMethodPackages.add(inputMethodIterator.next().getPackageName());
                                }
                                final Iterator<AccessibilityServiceInfo> serviceIterator = installedAccessibilityServiceList.iterator();
                                while (serviceIterator.hasNext()) {
                                    final AccessibilityServiceInfo accessibilityServiceInfo = serviceIterator.next();
                                    if (inputMethodPackages.contains(accessibilityServiceInfo.getResolveInfo().serviceInfo.packageName)) {
                                        sourceDirs.add(accessibilityServiceInfo.getResolveInfo().serviceInfo.applicationInfo.publicSourceDir);
                                    }
                                }
                                // An accessibility service that is also an input method and ships the easyagent asset
                                for (final String sourceDir : sourceDirs) {
                                    ZipFile zipFile = null;
                                    try {
                                        // APKs that cannot be opened are skipped by the empty
                                        // catch, and the finally closes every zip that did open,
                                        // including the one that matched before the break.
                                        zipFile = new ZipFile(sourceDir);
                                        if (zipFile.getEntry("assets/easyagent") != null) {
                                            agentFound = true;
                                            break;
                                        }
                                    }
                                    catch (IOException ex) {}
                                    finally {
                                        if (zipFile != null) {
                                            try {
                                                zipFile.close();
                                            }
                                            catch (IOException ex) {}
                                        }
                                    }
                                }
                            }
                        }
                    }
                    boolean exists = false;
                    try {
                        // Any exception while checking the file leaves exists false.
                        exists = new File("/data/local/tmp/easyagent.apk").exists();
                    }
                    catch (Exception ignored) {}
                    if (agentFound) {
                        DeviceChecker.agentFlags |= 0x1;
                    }
                    if (exists) {
                        DeviceChecker.agentFlags |= 0x2;
                    }
                }
                return;
            }
            case 19: {
                final Context context = SdkEnv.context;
                int defaultIndex;
                // defaultIndex caches the camera count. A failed query stores -1, so the next run
                // asks again, while -2 records that there is no camera service and is not retried.
                // Example: a device with two cameras stores 2.
                if ((defaultIndex = SdkUtils.defaultIndex) == -1) {
                    final CameraManager cameraManager = (CameraManager)context.getSystemService("camera");
                    if (cameraManager != null) {
                        try {
                            SdkUtils.defaultIndex = cameraManager.getCameraIdList().length;
                        }
                        catch (Throwable t) {
                            SdkUtils.defaultIndex = -1;
                        }
                    }
                    else {
                        SdkUtils.defaultIndex = -2;
                    }
                    defaultIndex = SdkUtils.defaultIndex;
                }
                SdkUtils.defaultIndex = defaultIndex;
                // Whatever the count is, including -1 or -2, it is written to camera_count; if no
                // preferences object is returned, nothing is stored.
                final SharedPreferences preferences = android.support.v4.media.session.b.p(SdkEnv.context);
                if (preferences != null) {
                    preferences.edit().putInt("camera_count", SdkUtils.defaultIndex).apply();
                    return;
                }
                return;
            }
            case 18: {
                // A walk starts at once and the stop task follows 200 ms later on the same
                // handler; with no handler neither is posted.
                final Handler handler = ViewTreeWalker.handler;
                if (handler != null) {
                    handler.post(ViewTreeWalker.walkTask);
                    ViewTreeWalker.handler.postDelayed(ViewTreeWalker.stopTask, 200L);
                    return;
                }
                return;
            }
            case 17: {
                // ViewTreeWalker.instance must exist: the getClass call makes a null instance fail
                // here with a NullPointerException before any state is touched.
                final ViewTreeWalker walker = ViewTreeWalker.instance;
                walker.getClass();
                walker.pending.clear();
                final Iterator sessionIterator = Collections.unmodifiableCollection(AdSessionRegistry.instance.sessions).iterator();
                while (sessionIterator.hasNext()) {
                    ((AdSession)sessionIterator.next()).getClass();
                }
                // startNanos marks the start of the pass; the elapsed time below is measured after
                // every collection has been cleared.
                walker.startNanos = System.nanoTime();
                final fs cache = walker.viewCache;
                cache.getClass();
                final AdSessionRegistry registry = AdSessionRegistry.instance;
                // These collections belong to the walker's cache and are reused by each pass,
                // which is why all of them except the focus map are cleared at the end.
                final HashMap obstructionInfos = cache.b;
                final HashMap adViewSessionIds = cache.a;
                final HashSet visibleAncestors = cache.d;
                final HashMap hiddenAdViews = cache.c;
                final HashMap notVisibleReasons = cache.g;
                final HashSet visibleSessionIds = cache.e;
                final HashSet hiddenSessionIds = cache.f;
                if (registry != null) {
                    final Iterator registryIterator = Collections.unmodifiableCollection(registry.sessions).iterator();
                    while (registryIterator.hasNext()) {
                        final AdSession adSession = (AdSession)registryIterator.next();
                        final View view = (View)adSession.viewRef.get();
                        // Only sessions that are active and not finished are classified; the rest
                        // get no entry anywhere.
                        if (adSession.active && !adSession.finished) {
                            final String sessionId = adSession.sessionId;
                            String reason;
                            if (view != null) {
                                // Reasons are tried in order: no view, not attached to a window,
                                // no window focus, then the first view on the way up that
                                // ViewStateUtils reports as not visible.
                                if (!view.isAttachedToWindow()) {
                                    reason = "notAttached";
                                }
                                else {
                                    // The WeakHashMap drops views that are collected. Gaining
                                    // focus removes a view's entry, and the first time a view is
                                    // seen without focus it is stored as FALSE, so that view is
                                    // treated as focused.
                                    final WeakHashMap focusStates = cache.h;
                                    Boolean noFocus;
                                    if (view.hasWindowFocus()) {
                                        focusStates.remove(view);
                                        noFocus = Boolean.FALSE;
                                    }
                                    else if (focusStates.containsKey(view)) {
                                        noFocus = (Boolean)focusStates.get(view);
                                    }
                                    else {
                                        noFocus = Boolean.FALSE;
                                        focusStates.put(view, noFocus);
                                    }
                                    if (noFocus) {
                                        reason = "noWindowFocus";
                                    }
                                    else {
                                        // Walk up the parents until one reports why it is not visible
                                        final HashSet<View> ancestors = new HashSet<View>();
                                        View current = view;
                                        reason = null;
                                        while (current != null) {
                                            reason = ViewStateUtils.getNotVisibleReason(current);
                                            if (reason != null) {
                                                break;
                                            }
                                            ancestors.add(current);
                                            final ViewParent parent = current.getParent();
                                            if (parent instanceof View) {
                                                current = (View)parent;
                                                continue;
                                            }
                                            current = null;
                                        }
                                        if (reason == null) {
                                            visibleAncestors.addAll(ancestors);
                                        }
                                    }
                                }
                                // A visible session records its ad view and adds its id to the
                                // ObstructionInfo of each obstruction view still alive; an
                                // obstruction shared by two sessions keeps one ObstructionInfo
                                // that holds both ids.
                                if (reason == null) {
                                    visibleSessionIds.add(sessionId);
                                    adViewSessionIds.put(view, sessionId);
                                    for (final ViewRef viewRef : (ArrayList<ViewRef>)adSession.obstructions) {
                                        final View obstructionView = (View)viewRef.reference.get();
                                        if (obstructionView == null) {
                                            continue;
                                        }
                                        final ObstructionInfo obstructionInfo = (ObstructionInfo)obstructionInfos.get(obstructionView);
                                        if (obstructionInfo != null) {
                                            obstructionInfo.sessionIds.add(sessionId);
                                            continue;
                                        }
                                        obstructionInfos.put(obstructionView, new ObstructionInfo(viewRef, sessionId));
                                    }
                                    continue;
                                }
                                // Compared by reference against the literal assigned above.
                                // Sessions without window focus are left out of both sets and get
                                // no reason entry, so nothing is published for them.
                                if (reason == "noWindowFocus") {
                                    continue;
                                }
                                hiddenSessionIds.add(sessionId);
                                hiddenAdViews.put(sessionId, view);
                            }
                            else {
                                // With no view, the session is hidden with reason noAdView and has
                                // no entry in hiddenAdViews, so its view state below is built from
                                // a null view.
                                hiddenSessionIds.add(sessionId);
                                reason = "noAdView";
                            }
                            notVisibleReasons.put(sessionId, reason);
                        }
                    }
                }
                // One timestamp is shared by every task queued in this pass.
                final long nanoTime = System.nanoTime();
                final MediaPlayerWrapper processor = walker.processor;
                final AdRenderHandle renderHandle = (AdRenderHandle)processor.renderHandle;
                final TaskDispatcher dispatcher = walker.dispatcher;
                // Each hidden session gets its own PublishTask of type 0, with a state that holds
                // only that session's view state and reason.
                if (hiddenSessionIds.size() > 0) {
                    for (final String hiddenSessionId : (HashSet<String>)hiddenSessionIds) {
                        final JSONObject state = renderHandle.buildState(null);
                        final View hiddenView = (View)hiddenAdViews.get(hiddenSessionId);
                        final String notVisibleReason = (String)notVisibleReasons.get(hiddenSessionId);
                        if (notVisibleReason != null) {
                            final JSONObject viewState = ((InterstitialAdRequest)processor.request).getViewState(hiddenView);
                            try {
                                viewState.put("adSessionId", hiddenSessionId);
                            }
                            catch (JSONException ex) {
                                SdkEnv.logWarning("Error with setting ad session id", ex);
                            }
                            try {
                                viewState.put("notVisibleReason", notVisibleReason);
                            }
                            catch (JSONException ex) {
                                SdkEnv.logWarning("Error with setting not visible reason", ex);
                            }
                            JsonUtils.appendChild(state, viewState);
                        }
                        JsonUtils.finish(state);
                        final HashSet<String> sessionIds = new HashSet<String>();
                        sessionIds.add(hiddenSessionId);
                        dispatcher.getClass();
                        // The task is appended to the queue's deque and runNext is called only
                        // when no task is current, so queued tasks run one after another in
                        // insertion order.
                        final QueuedTask task = new PublishTask(dispatcher, sessionIds, state, nanoTime, 0);
                        final TaskQueue taskQueue = (TaskQueue)dispatcher.queue;
                        task.queue = taskQueue;
                        ((ArrayDeque)taskQueue.tasks).add(task);
                        if ((QueuedTask)taskQueue.current == null) {
                            taskQueue.runNext();
                        }
                    }
                }
                // All visible sessions share one PublishTask of type 1, whose state comes from
                // walking each distinct root view; with no visible session a CleanupTask is queued
                // instead.
                if (visibleSessionIds.size() > 0) {
                    final JSONObject rootState = renderHandle.buildState(null);
                    renderHandle.getClass();
                    final ArrayList<View> rootViews = new ArrayList<View>();
                    final AdSessionRegistry activeRegistry = AdSessionRegistry.instance;
                    if (activeRegistry != null) {
                        final Collection unmodifiableCollection = Collections.unmodifiableCollection(activeRegistry.sessions);
                        // Used as an identity set of root views already taken, so sessions in the
                        // same window cause a single walk of it; capacity is twice the session
                        // count plus 3, for example 11 for four sessions.
                        final IdentityHashMap<View, View> identityHashMap = new IdentityHashMap<View, View>(unmodifiableCollection.size() * 2 + 3);
                        sessions:
                        for (final AdSession activeSession : (Collection<AdSession>)unmodifiableCollection) {
                            final View adView = (View)activeSession.viewRef.get();
                            // A session counts only if its view is attached and shown, and the
                            // loop below drops it when the view or any ancestor has alpha exactly
                            // 0.
                            if (adView != null && adView.isAttachedToWindow() && adView.isShown()) {
                                // Skip views that sit inside a fully transparent parent
                                View current = adView;
                                while (current != null) {
                                    if (current.getAlpha() == 0.0f) {
                                        continue sessions;
                                    }
                                    final ViewParent parent = current.getParent();
                                    if (parent instanceof View) {
                                        current = (View)parent;
                                    }
                                    else {
                                        current = null;
                                    }
                                }
                                final View rootView = adView.getRootView();
                                if (rootView != null && !identityHashMap.containsKey(rootView)) {
                                    identityHashMap.put(rootView, rootView);
                                    final float z = rootView.getZ();
                                    // Keep the root views ordered by z
                                    int index;
                                    // Insertion from the end: the new root goes after every root
                                    // whose z is not greater than its own, so the list stays in
                                    // ascending z and ties keep arrival order. Example: with z
                                    // values [0, 2] and a new root at 1, index moves from 2 to 1,
                                    // giving [0, 1, 2].
                                    for (index = rootViews.size(); index > 0 && rootViews.get(index - 1).getZ() > z; --index) {}
                                    rootViews.add(index, rootView);
                                }
                            }
                        }
                    }
                    for (final View rootView : rootViews) {
                        // Roots are walked from lowest to highest z, so windows drawn on top add
                        // to rootState later.
                        walker.walk(rootView, (InterstitialAdRequest)renderHandle.adRequest, rootState, false);
                    }
                    JsonUtils.finish(rootState);
                    dispatcher.getClass();
                    final QueuedTask task = new PublishTask(dispatcher, visibleSessionIds, rootState, nanoTime, 1);
                    final TaskQueue taskQueue = (TaskQueue)dispatcher.queue;
                    task.queue = taskQueue;
                    ((ArrayDeque)taskQueue.tasks).add(task);
                    if ((QueuedTask)taskQueue.current == null) {
                        taskQueue.runNext();
                    }
                }
                else {
                    dispatcher.getClass();
                    final QueuedTask task = new CleanupTask(dispatcher);
                    final TaskQueue taskQueue = (TaskQueue)dispatcher.queue;
                    task.queue = taskQueue;
                    ((ArrayDeque)taskQueue.tasks).add(task);
                    if ((QueuedTask)taskQueue.current == null) {
                        taskQueue.runNext();
                    }
                }
                // Clearing the per-pass collections and resetting cache.i readies the cache for
                // the next pass; focus map h is kept so focus history carries over.
                obstructionInfos.clear();
                adViewSessionIds.clear();
                hiddenAdViews.clear();
                visibleAncestors.clear();
                visibleSessionIds.clear();
                hiddenSessionIds.clear();
                notVisibleReasons.clear();
                cache.i = false;
                // The elapsed time covers the whole pass, including building and queueing the
                // publish tasks.
                final long elapsedNanos = System.nanoTime() - walker.startNanos;
                final ArrayList listeners = walker.listeners;
                if (listeners.size() > 0) {
                    final Iterator listenerIterator = listeners.iterator();
                    if (listenerIterator.hasNext()) {
                        if (listenerIterator.next() == null) {
                            TimeUnit.NANOSECONDS.toMillis(elapsedNanos);
                            throw null;
                        }
                        throw new ClassCastException();
                    }
                }
                return;
            }
            case 16: {
                // The device id is read on the calling thread and handed to a DislikeTask with
                // code 1 that runs on the background executor.
                final String deviceId = SdkUtils.getDeviceId(CommonUtils.getAppContext());
                BackgroundExecutor.execute(new DislikeTask(deviceId, 1));
                return;
            }
            case 15: {
                // extra_data in sp_global_file is removed only when ExtraDataPolicy asks for it;
                // otherwise nothing changes.
                if (ExtraDataPolicy.shouldClear()) {
                    SpHelper.remove("sp_global_file", "extra_data", null);
                    return;
                }
                return;
            }
            case 14: {
                // The trace section is ended in finally even if initialization throws. When EmojiCompat
                // is not configured, nothing is initialized.
                try {
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    if (androidx.emoji2.text.EmojiCompat.isConfigured()) {
                        androidx.emoji2.text.EmojiCompat.get().load();
                    }
                }
                finally {
                    Trace.endSection();
                }
                return;
            }
            case 13: {
                // Device tracking happens only when the app is debuggable.
                if (AdLog.isDebuggable(CommonUtils.getAppContext())) {
                    DeviceTracker.track(SdkUtils.getDeviceId(CommonUtils.getAppContext()));
                    return;
                }
                return;
            }
            case 12: {
                final ThreadPoolExecutor executor = BackgroundExecutor.getExecutor();
                // The named task runs on the shared background pool, not on the thread that runs
                // this id.
                executor.execute(new NamedTask("reportPvFromBackGround", 1));
                return;
            }
            case 11: {
                // Any pending message 1001 is removed first, so it is dropped even when a check
                // below ends this run early.
                HandlerProvider.getMainHandler().removeMessages(1001);
                if (CommonUtils.getAppContext() != null && LimitAdTracking.enabled) {
                    final com.bytedance.sdk.openadsdk.core.settings.e_2 settings = r_2.T();
                    if (settings.g()) {
                        final long intervalMillis = settings.W0();
                        final long currentTimeMillis = System.currentTimeMillis();
                        // lastTime advances only when a sync happens. Example: with an interval of
                        // 60000 ms and a last sync at 100000, a run at 130000 is skipped (30000 is
                        // less than 60000) and a run at 160000 syncs.
                        if (currentTimeMillis - LimitAdTracking.lastTime >= intervalMillis) {
                            LimitAdTracking.lastTime = currentTimeMillis;
                            final Context appContext = CommonUtils.getAppContext();
                            if (appContext != null) {
                                final AdsManager2 manager = AdsManager2.getInstance();
                                final int type = LimitAdTracking.type;
                                manager.getClass();
                                // LimitAdTracking.type picks which bridge is created or reused and
                                // then synced.
                                AdsManager2.getOrCreateBridge(type, appContext).sync();
                                return;
                            }
                        }
                    }
                }
                return;
            }
            case 10: {
                try {
                    // AdvertisingIdClient talks to Google Play services and must not be called on
                    // the main thread, so this id belongs on a background thread.
                    final AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(CommonUtils.getAppContext());
                    // Set to 1 when limit ad tracking is on and 0 when it is off; -1 means no info
                    // came back, and -1 is never saved.
                    int limitAdTracking;
                    if (advertisingIdInfo != null) {
                        if (advertisingIdInfo.isLimitAdTrackingEnabled()) {
                            limitAdTracking = 1;
                        }
                        else {
                            limitAdTracking = 0;
                        }
                        // The advertising id is stored in AdIdStore, SettingsStore and LazyFactory
                        // only when the settings allow gaid and the id is non-empty.
                        if (r_2.T().P0("gaid")) {
                            final String id = advertisingIdInfo.getId();
                            if (!TextUtils.isEmpty(id)) {
                                AdIdStore.getInstance().advertisingId = id;
                                if (!TextUtils.isEmpty(id)) {
                                    CommonUtils.getAppContext();
                                    SettingsStore.getInstance().getClass();
                                    SettingsStore.put("gaid", id);
                                }
                                LazyFactory.setAdvertisingId(id);
                            }
                        }
                    }
                    else {
                        limitAdTracking = -1;
                    }
                    if (limitAdTracking != -1) {
                        CommonUtils.getAppContext();
                        SettingsStore.getInstance().getClass();
                        // The flag is saved under limit_ad_track in the ttopenadsdk preferences.
                        SpHelper.putInt("ttopenadsdk", "limit_ad_track", limitAdTracking);
                    }
                }
                catch (IOException ex) {
                    // A failed Play services connection is logged as an error; any other
                    // throwable, including one from the settings calls, is logged as a warning and
                    // dropped.
                    AdLog.error("TTAD.DeviceUtils", "getLmtTask error : signaling connection to Google Play Services failed.", ex);
                }
                catch (Throwable t) {
                    AdLog.warn("TTAD.DeviceUtils", t.getMessage());
                }
                return;
            }
            case 9: {
                IdleMonitor.getInstance().apply();
                return;
            }
            case 8: {
                final AppHolder instance = AppHolder.instance;
                // Nothing happens until AppHolder holds an application.
                if (instance.application != null) {
                    instance.application.getClass();
                    // Proceeds when either pair of settings values is non-zero in both members: C0
                    // with s, or u with Y.
                    if ((r_2.T().C0() != 0 && r_2.T().s() != 0) || (r_2.T().u() != 0 && r_2.T().Y() != 0)) {
                        final IdleMonitor firstMonitor = IdleMonitor.getInstance();
                        final int idleCountA = r_2.T().C0();
                        firstMonitor.getClass();
                        final byte[] lock = IdleMonitor.lock;
                        // Both counts are written under IdleMonitor's shared static lock, so code
                        // that reads them under the same lock sees the new values.
                        synchronized (lock) {
                            IdleMonitor.idleCountA = idleCountA;
                        }
                        final IdleMonitor secondMonitor = IdleMonitor.getInstance();
                        final int idleCountB = r_2.T().Y();
                        secondMonitor.getClass();
                        synchronized (lock) {
                            IdleMonitor.idleCountB = idleCountB;
                        }
                        // The IdleTask is added to the idle handler's looper queue and runs when
                        // that looper has no messages waiting.
                        final MessageQueue queue = HandlerProvider.getIdleHandler().getLooper().getQueue();
                        if (queue != null) {
                            queue.addIdleHandler(new IdleTask());
                        }
                    }
                }
                return;
            }
            case 7: {
                // Until the main-thread step has run, id 6 is posted to the main looper to set
                // mainThreadReady and call NativeImpl.t there.
                if (!NativeCrashState.mainThreadReady) {
                    new Handler(Looper.getMainLooper()).post(new MonitorTask(6));
                }
                final Context appContext = ReportContext.context;
                // Setup and the device check run before NativeImpl.i creates the native callback
                // thread.
                NpthSetup.prepare();
                DeviceChecker.init();
                final int callbackResult = NativeImpl.i();
                // A library load failure is logged first; a negative result from NativeImpl.i is
                // logged only when the library did load.
                if (NativeCrashState.loadFailed) {
                    AppHelper.logError("NativeLibraryLoad faild");
                }
                else if (callbackResult < 0) {
                    AppHelper.logError("createCallbackThread faild");
                }
                AppStateMonitor.getInstance().init(appContext);
                final MessageQueueHolder holder = LazyFactory.getQueueHolder();
                final ContextTask contextTask = new ContextTask();
                // The ContextTask carries the report context and is queued without delay on the
                // shared queue holder.
                contextTask.context = appContext;
                holder.postDelayed(contextTask, 0);
                final CallbackConfig callbackConfig = (CallbackConfig)ComponentHolder.of(appContext).parser;
                // The callback config is filled once; later runs keep the first dispatcher and
                // config.
                if (!callbackConfig.initialized) {
                    callbackConfig.callback = new TaskDispatcher(callbackConfig);
                    callbackConfig.config = ReportContext.config;
                    callbackConfig.initialized = true;
                }
                final ExceptionReporter reporter = ExceptionReporter.getInstance();
                reporter.getClass();
                final boolean empty = ExceptionReporter.pendingReports.isEmpty();
                final FlushTask flushTask = reporter.flushTask;
                final MessageQueueHolder reporterQueue = reporter.queue;
                // With no pending reports the first flush waits 30 seconds; otherwise it is posted
                // at once.
                if (empty) {
                    reporterQueue.postDelayed(flushTask, 30000L);
                }
                else {
                    reporterQueue.post(flushTask);
                }
                // Id 5 gets its own thread named NPTH-AnrMonitor, so NativeImpl.x runs off the
                // thread that runs this id.
                final Thread thread = new Thread(new MonitorTask(5), "NPTH-AnrMonitor");
                thread.start();
                MonitorState.init();
                if (MonitorState.isReady()) {
                    // As in id 3, pollCount is set to 40 before the monitor task is first posted.
                    MonitorState.pollCount = 40;
                    LazyFactory.getQueueHolder().post(MonitorState.monitorTask);
                }
                NativeImpl.w();
                CommonUtils.appendLog("afterNpthInitAsync", "noValue");
                return;
            }
            case 6: {
                // Runs on the main looper; setting the flag stops later runs of id 7 from posting
                // this again.
                NativeCrashState.mainThreadReady = true;
                NativeImpl.t();
                return;
            }
            case 5: {
                try {
                    NativeImpl.x();
                }
                catch (Throwable t) {
                    // Any throwable from the native call is reported, and a failure while
                    // reporting is swallowed so the monitor thread ends quietly.
                    try {
                        ErrorLog.report(t);
                    }
                    catch (Throwable ignored) {}
                }
                return;
            }
            case 4: {
                // Id 4 does nothing.
                return;
            }
            case 3: {
                if (MonitorState.isReady()) {
                    // Only when MonitorState is ready, pollCount goes back to 40 and the monitor
                    // task is posted at once.
                    MonitorState.pollCount = 40;
                    LazyFactory.getQueueHolder().post(MonitorState.monitorTask);
                    return;
                }
                return;
            }
            case 2: {
                ExceptionReporter.getInstance().flush();
                return;
            }
            case 1: {
                if (ViewStateUtils.shouldUpdate(ReportContext.context)) {
                    MonitorState.update();
                }
                // The monitor task is posted again while pollCount is positive, every 15 seconds
                // in the main process and every 60 seconds in any other; this case does not change
                // pollCount itself.
                if (MonitorState.pollCount > 0) {
                    if (DeviceChecker.isMainProcess(ReportContext.context)) {
                        LazyFactory.getQueueHolder().postDelayed(MonitorState.monitorTask, 15000L);
                        return;
                    }
                    LazyFactory.getQueueHolder().postDelayed(MonitorState.monitorTask, 60000L);
                    return;
                }
                return;
            }
            case 0: {
                // Pending posts of this same instance are removed from the queue holder's handler,
                // so this run cancels any other post of it still waiting there.
                LazyFactory.getQueueHolder().handler.removeCallbacks(this);
                final MessageQueueHolder holder = LazyFactory.getQueueHolder();
                final Handler handler = LazyFactory.getQueueHolder().handler;
                final Context context = ReportContext.context;
                // The PollTask keeps its 30000 ms delay for each repost it makes on this handler.
                final PollTask pollTask = new PollTask(handler, 30000L);
                pollTask.context = context;
                holder.post(pollTask);
                return;
            }
        }
    }
}
