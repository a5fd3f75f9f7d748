/*
 * Runs one of many unrelated jobs picked by taskId, each casting target to the type that job
 * needs. The jobs cover measurement lifecycle work (going to the background, component start-up,
 * trigger registration), edge snapping for the floating recorder controls, saving a finished
 * recording, flushing an event buffer, fanning results out to listeners, ad rendering and
 * backup-ad display, a self-repeating 500 ms throttled job, and a hang watchdog for any id past
 * 20. Apart from a few static fields of other classes, each job's state lives on its target, and a
 * target of the wrong type fails with ClassCastException when run. Several jobs hand follow-up
 * work to a new thread, the main Handler or SdkUtils.submitTask.
 */
package app.tasks2;

import android.content.ContentValues;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.common.internal.D_2;
import com.google.android.gms.internal.measurement.o4_2;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import weldero.io.irecorder.service.FloatingControlBrushService;
import weldero.io.irecorder.service.FloatingControlCaptureService;
import weldero.io.irecorder.service.RecorderService;

import ads.view.TimedEvent;
import app.action.RunnableAction;
import app.ads.callbacks2.AdRequest2;
import app.ads.loader.AdCallback;
import app.ads.renderer.AdViewFlipper;
import app.ads.renderer.ExpressAdRenderer;
import app.ads.renderer.NativeAdRenderer;
import app.ads.show.AdDisplayer;
import app.ads.show.AdRequestInfo;
import app.ads.show.AdShowChecker;
import app.ads.show.AdSize;
import app.ads.state.AdStateHolder;
import app.bidding.BiddingEvent;
import app.common.AdConfig;
import app.core2.TaggedHolder;
import app.crash.CrashConstants;
import app.eventlog.EventBuffer;
import app.handler.MainHandlerHolder;
import common.MultiRoleHolder;
import app.bridge.AppHub;
import app.model.NativeAdInfo;
import app.landing.TouchDispatcher;
import app.lazy.LazyFactory;
import app.material.MaterialMeta;
import app.material.ReportTask;
import app.media.HangWatchdog;
import app.parser.ExceptionThrower;
import app.parser.ResponseParser;
import app.player.StuckListener;
import app.proxy.AdContainer;
import app.proxy.AdRenderTask;
import app.proxy.AdViewHolder;
import app.proxy.BackupAdTask;
import app.proxy.BackupAdView;
import app.proxy.VideoAdView;
import app.proxy.WebViewAdView;
import app.recorder.RecorderUtils;
import app.recorder.SaveImageTask;
import app.recorder.control.MediaScanListener;
import app.render.AdRenderHandle;
import util.SdkUtils;
import app.result.ResultHolder;
import app.result.ResultListener;
import app.result.ResultSource;
import executor.CallbackTask;
import app.template.TemplateHub;
import app.timer.BackgroundTimer;
import app.init.InitTimingTracker;
import app.monitor.MonitorTask;
import app.upload.UploadClient;
import app.util.AppHelper;
import app.util3.CommonUtils;
import ad.event.AdEventBuilder;
import ad.telemetry.AdEventLogger;
import ad.util.AdUtils;
import ad.util2.AdHelper;
import ad.util2.PostAction;
import ad.util2.ReportEvent;
import ad.viewability.GeneralUtils;
import image.loader.ThrottledTask;
import playable.bridge.AdContext;

public final class TaskDispatcher implements Runnable {
    public final int taskId;
    /**
     * Set by the two- and three-argument constructors; the int-only constructor leaves it null, so
     * a case that dereferences it needs it assigned before run().
     */
    public Object target;

    public TaskDispatcher(int taskId) {
        this.taskId = taskId;
    }

    public TaskDispatcher(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    public TaskDispatcher(Object target, int taskId, Object unused) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0:
                // Moving to the background: the host is flagged as in the background, and unless
                // the config is enabled the session timer is restarted from the event's
                // elapsed-realtime.
                TimedEvent event = (TimedEvent) target;
                TaggedHolder holder = (TaggedHolder) event.holder;
                MeasurementHost host = (MeasurementHost) holder.secondary;
                host.ensureInitialized();
                MeasurementHost h = (MeasurementHost) holder.secondary;
                h.getLogger().info.log("Application going to the background");
                h.getSettings().sessionFlag.set(true);
                h.ensureInitialized();
                h.inBackground = true;
                ServiceRegistry registry = (ServiceRegistry) h.registry;
                if (!registry.config.isEnabled()) {
                    long elapsedRealtime = event.elapsedRealtime;
                    BackgroundTimer timer = h.sessionTimer;
                    // cancel() only flips the old task's flag, so if that task is still queued it
                    // becomes a no-op when it runs, and only the restarted timer's work takes
                    // effect.
                    DelayedTask runnable = (DelayedTask) timer.task;
                    runnable.cancel();
                    timer.start(elapsedRealtime, false, false);
                }
                o4_2.c.get();
                // With LOG_BACKGROUND_TIMESTAMP on, the event's wall-clock timestamp only goes to
                // the log; otherwise an _ab event with origin auto and an empty Bundle is logged
                // through analytics instead.
                boolean isFlagSet = registry.config.isFlagSet(null, FeatureFlags.LOG_BACKGROUND_TIMESTAMP);
                long timestampMillis = event.timestampMillis;
                if (isFlagSet) {
                    AppLogger logger = h.getLogger();
                    logger.events.logValue(timestampMillis, "Application backgrounded at: timestamp_millis");
                } else {
                    h.getAnalytics().logEvent(timestampMillis, new Bundle(), "auto", "_ab");
                }
                return;
            case 1:
                // Start-up sequence: each component is built with the app and has init() called
                // before it is stored on the app. ready becomes true only after all are stored,
                // and storage is wired and started after that.
                AppComponent app = (AppComponent) target;
                app.getEnvironment().ensureInitialized();
                app.busHub = new AppHub(app);
                FrameSink sink = new FrameSink(app);
                sink.init();
                app.storage = sink;
                ConfigHolder configResolver = app.getConfig();
                SettingsStore store = app.settings;
                D_2.i(store);
                configResolver.settings = store;
                ReportUploader timing = new ReportUploader(app);
                timing.init();
                app.uploader = timing;
                EventSender sender = new EventSender(app);
                sender.init();
                app.sender = sender;
                ConnectionMonitor connectionMonitor = new ConnectionMonitor(app, 1);
                connectionMonitor.init();
                app.connectionMonitor = connectionMonitor;
                UploadScheduler scheduler = new UploadScheduler(app);
                scheduler.init();
                app.scheduler = scheduler;
                app.factory = new ComponentFactory(app);
                // Compares how many upload components finished init with the expected count; a
                // mismatch only logs a warning, and start-up continues.
                if (app.initializedUploads != app.expectedUploads) {
                    AppLogger logger = app.getLogger();
                    Integer computed = app.initializedUploads;
                    Integer expected = app.expectedUploads;
                    logger.warnings.log(computed, "Not all upload components initialized", expected);
                }
                app.ready = true;
                app.getEnvironment().ensureInitialized();
                AppComponent.wire(app.storage);
                app.storage.startUp();
                long savedValue = app.uploader.timing.loadSavedValue();
                // A saved value of 0 means nothing was stored yet, so the current wall-clock time
                // is saved in its place; any nonzero value is left as it is.
                if (savedValue == 0) {
                    InitTimingTracker tracker = app.uploader.timing;
                    app.getClock().getClass();
                    long currentTime = System.currentTimeMillis();
                    tracker.saveValue(currentTime);
                }
                app.start();
                return;
            case 2:
                // Registration goes ahead only when the activity store's click count is exactly 1;
                // a count of 0, 2 or more falls through to the not-eligible notice.
                ServiceRegistry registry2 = (ServiceRegistry) target;
                ActivityStore activityStore = registry2.store;
                ServiceRegistry.requireInitialized(activityStore);
                activityStore.ensureInitialized();
                long clickCount = activityStore.getClickCount();
                if (clickCount == 1) {
                    JobQueue queue = registry2.queue;
                    ServiceRegistry.requireQueue(queue);
                    // The queue job runs on a fresh thread, so this case returns without waiting
                    // for it.
                    QueueTask queueTask = new QueueTask(3);
                    queueTask.target = queue;
                    new Thread(queueTask).start();
                    return;
                }
                AppLogger logger = registry2.logger;
                ServiceRegistry.requireLogger(logger);
                AppLogger logger2 = logger;
                logger2.notices.log("registerTrigger called but app not eligible");
                return;
            case 3:
                // A ThreadLocal holds one value per thread, so TRUE is set only for the thread
                // running this dispatcher; other threads keep their own values.
                ThreadLocal recyclerSet = (ThreadLocal) ((TemplateHub) target).cache;
                Boolean enableFlag = Boolean.TRUE;
                recyclerSet.set(enableFlag);
                return;
            case 4:
                // Snap the floating view to the nearer horizontal screen edge.
                FloatingControlBrushService service = (FloatingControlBrushService) target;
                service.floatingView.setAlpha(0.5f);
                int posX = service.layoutParams.x;
                int screenMid = service.screenWidth;
                // screenMid holds the full screenWidth, so posX < screenWidth - posX means posX is
                // left of the middle. With a width of 1080, x 400 gives delta 680 and snaps to 0,
                // while x 600 gives delta 480 and snaps to 1080.
                int delta = screenMid - posX;
                if (posX < delta)
                    service.layoutParams.x = 0;
                else
                    service.layoutParams.x = screenMid;
                // Exceptions from updateViewLayout, such as the view no longer being attached, are
                // dropped; layoutParams keeps the new x either way.
                try {
                    service.windowManager.updateViewLayout(service.floatingView, service.layoutParams);
                } catch (Exception e) {}
                return;
            case 5:
                FloatingControlCaptureService service2 = (FloatingControlCaptureService) target;
                // Same edge snap as case 4; re-applying the icon's unchanged params makes the icon
                // request a new layout pass.
                ViewGroup.LayoutParams iconParams = service2.iconView.getLayoutParams();
                service2.floatingView.setAlpha(0.5f);
                service2.iconView.setLayoutParams(iconParams);
                int posX2 = service2.layoutParams.x;
                int screenMid2 = service2.screenWidth;
                int delta2 = screenMid2 - posX2;
                if (posX2 < delta2)
                    service2.layoutParams.x = 0;
                else
                    service2.layoutParams.x = screenMid2;
                try {
                    service2.windowManager.updateViewLayout(service2.floatingView, service2.layoutParams);
                } catch (Exception e2) {}
                return;
            case 6:
                // Saving a finished recording: from Android 11 (R) the file is copied into a
                // MediaStore entry under a Movies subdirectory, while older versions hand the path
                // to the media scanner and pass this dispatcher to the scan listener.
                int sdkInt = Build.VERSION.SDK_INT;
                RecorderService recorder = (RecorderService) target;
                if (sdkInt >= Build.VERSION_CODES.R) {
                    recorder.getClass();
                    String path = RecorderService.outputPath;
                    File file = new File(path);
                    // When the output file is missing, nothing is copied and nothing is posted.
                    if (file.exists()) {
                        Context context = recorder.getApplicationContext();
                        String filePath = RecorderService.outputPath;
                        File recordingFile = new File(filePath);
                        String directory = Environment.DIRECTORY_MOVIES + "/iRecorder/ScreenRecorder";
                        Uri savedUri = gallery.AdConfig.createMediaUri(context, recordingFile, directory);
                        String path2 = RecorderService.outputPath;
                        File file2 = new File(path2);
                        boolean isSaved = gallery.AdConfig.copyToUri(recorder.getApplicationContext(), savedUri, file2);
                        // Setting is_pending to 0 makes the copied MediaStore entry visible to
                        // other apps; the handler message is sent only after a successful copy.
                        if (isSaved) {
                            ContentValues values = new ContentValues();
                            ContentValues destValues = values;
                            Integer val = 0;
                            destValues.put("is_pending", val);
                            recorder.getContentResolver().update(savedUri, values, null, null);
                            Message message = recorder.handler.obtainMessage();
                            message.sendToTarget();
                        }
                        // Posted to the main thread whether or not the copy succeeded.
                        Looper mainLooper = Looper.getMainLooper();
                        Handler handler = new Handler(mainLooper);
                        MonitorTask mainTask = new MonitorTask(23);
                        handler.post(mainTask);
                    }
                } else {
                    ArrayList<String> scanPaths = new ArrayList();
                    String path3 = RecorderService.outputPath;
                    scanPaths.add(path3);
                    String[] scanPathArray = (String[]) scanPaths.toArray(new String[scanPaths.size()]);
                    MediaScannerConnection.scanFile(recorder, scanPathArray, null, new MediaScanListener(this));
                }
                return;
            case 7:
                // Uses the same submitTask argument, 10, that case 20 uses for its AdCallback.
                SdkUtils.submitTask((CallbackTask) target, 10);
                return;
            case 8:
                // target is the DispatchTask that wraps the SaveImageTask. The toast uses that task's
                // owner as its Context.
                SaveImageTask saveTask = (SaveImageTask) ((DispatchTask) target).getTarget();
                Context saveContext = saveTask.owner;
                Context ctx = saveContext;
                int messageRes = 2131951814;
                String message2 = ctx.getString(messageRes);
                RecorderUtils.showInfoToast(ctx, message2);
                return;
            case 9:
                // Flushes the event buffer: the pending list is copied and cleared and scheduled
                // is reset while the buffer's monitor is held, and the upload runs after the lock
                // is released, so producers aren't held up by it.
                EventBuffer eventBuffer = (EventBuffer) target;
                ArrayList<String> batch;
                synchronized (eventBuffer) {
                    EventBuffer buffer = (EventBuffer) target;
                    // An empty buffer still resets scheduled, so the flag never stays set after a
                    // run.
                    if (buffer.pendingEvents.isEmpty()) {
                        buffer.scheduled = false;
                        return;
                    }
                    batch = new ArrayList(buffer.pendingEvents);
                    buffer.pendingEvents.clear();
                    buffer.scheduled = false;
                }
                Context context2 = eventBuffer.context;
                String tableName = eventBuffer.getTableName();
                // The batch has already left the buffer, so with an empty table name, or an upload
                // that throws, those events are dropped.
                if (!TextUtils.isEmpty(tableName)) {
                    try {
                        AdContext adContext = AdContext.getInstance(context2);
                        Object uploadClient = adContext.uploadClient;
                        UploadClient uploader = (UploadClient) uploadClient;
                        uploader.upload(tableName, batch);
                    } catch (Throwable t) {
                    }
                }
                return;
            case 10:
                // Any Throwable from parse(), Errors included, is reported under the NPTH_CATCH
                // tag and not rethrown.
                try {
                    ((ResponseParser) target).parse();
                } catch (Throwable t) {
                    int code = CrashConstants.code;
                    AppHelper.reportError("NPTH_CATCH", t);
                }
                return;
            case 11:
                ((ThrottledTask) target).getClass();
                ResponseParser parser = (ResponseParser) ((ThrottledTask) target).parser;
                // Entering and leaving parser.lock at once makes this thread wait until no other
                // thread holds it, and see what that thread wrote, before the callback runs.
                synchronized (parser.lock) {
                }
                parser.callback.run();
                long uptime = SystemClock.uptimeMillis();
                ThrottledTask.lastRunTime = uptime;
                GeneralUtils.hasTimedOut();
                LazyFactory factory = LazyFactory.instance();
                // Each run reposts the throttled task's runnable 500 ms later, so the job repeats
                // for as long as runs keep reaching this point.
                TaskDispatcher delayedRunnable = (TaskDispatcher) ((ThrottledTask) target).runnable;
                long delay = 500;
                factory.postDelayed(delayedRunnable, delay);
                // Persist a heartbeat timestamp at most every 30 seconds.
                long currentTime = ThrottledTask.lastRunTime;
                // Uptime-based check: with lastSaved 10000, a run at 35000 (elapsed 25000) writes
                // nothing, and one at 40000 moves lastSaved to 40000 and writes. lastSaved moves
                // before the write, so a failed write still waits another full interval.
                long elapsed = currentTime - AdConfig.lastSaved;
                long threshold = 30000;
                if (elapsed >= threshold) {
                    AdConfig.lastSaved = currentTime;
                    try {
                        String logPath = AdConfig.logFile();
                        String timestamp = String.valueOf(System.currentTimeMillis());
                        boolean append = false;
                        CommonUtils.appendToFile(logPath, timestamp, append);
                    } catch (IOException e3) {
                    }
                }
                return;
            case 12:
                long start = SystemClock.uptimeMillis();
                ((ExceptionThrower) target).getClass();
                throw null;
            case 13:
                // Delivers a finished result: a null holder notifies nobody, a non-null value goes
                // to each success listener, and otherwise the holder's error, which may itself be
                // null, goes to each error listener.
                ResultHolder resultHolder = ((ResultSource) target).result;
                if (resultHolder != null) {
                    Object result = resultHolder.value;
                    if (result != null) {
                        ResultSource source = (ResultSource) target;
                        ResultSource source2 = source;
                        synchronized (source) {
                            LinkedHashSet listeners = source2.successListeners;
                            // Copying before iterating means a listener that adds or removes
                            // listeners in its callback doesn't break the loop; the callbacks
                            // still run while the source's monitor is held, in the registration
                            // order the LinkedHashSet keeps.
                            ArrayList listenersCopy = new ArrayList(listeners);
                            Iterator iterator = listenersCopy.iterator();
                            while (iterator.hasNext()) {
                                ResultListener listener = (ResultListener) iterator.next();
                                listener.onResult(result);
                            }
                        }
                    } else {
                        ResultSource source3 = (ResultSource) target;
                        Throwable errorResult = resultHolder.error;
                        synchronized (source3) {
                            LinkedHashSet listeners2 = source3.errorListeners;
                            ArrayList errCopy = new ArrayList(listeners2);
                            if (!errCopy.isEmpty()) {
                                Iterator iterator2 = errCopy.iterator();
                                while (iterator2.hasNext()) {
                                    ResultListener errListener = (ResultListener) iterator2.next();
                                    errListener.onResult(errorResult);
                                }
                            }
                        }
                    }
                }
                return;
            case 14:
                ReportTask task = (ReportTask) target;
                AtomicBoolean flag = task.cancelled;
                if (flag.get()) {
                    return;
                }
                // Elapsed time since the task started (startTime 1000 and now 1350 give 350 ms) is
                // sent in a ReportEvent with the material and source. The task is released only
                // after the event is posted, and a cancelled task returns before either step.
                long now = System.currentTimeMillis();
                long start2 = task.startTime;
                long elapsed2 = now - start2;
                String source4 = task.source;
                MaterialMeta meta = task.material;
                boolean flag3 = false;
                ReportEvent event2 = new ReportEvent(meta, flag3, elapsed2, source4);
                AdHelper.postTask(event2);
                ReportTask.release(task);
                return;
            case 15:
                RunnableAction action = (RunnableAction) target;
                action.execute();
                return;
            case 16:
                WebViewAdView adView = (WebViewAdView) target;
                View view = adView.getWebView();
                if (view != null) {
                    // The touch listener receives this dispatcher itself; when there is no web
                    // view, no listener is set.
                    TouchDispatcher touchListener = new TouchDispatcher(this, 5);
                    view.setOnTouchListener(touchListener);
                }
                return;
            case 17:
                AdViewHolder holder2 = (AdViewHolder) target;
                if (holder2 != null) {
                    int width = 107;
                    int height = 107;
                    WebViewAdView view2 = (WebViewAdView) holder2;
                    view2.setSize(width, height);
                }
                return;
            case 18:
                VideoAdView videoAdView = (VideoAdView) target;
                boolean flag2 = true;
                // The player is marked interruptible before its click, and then the ad gets a
                // click at the stored clickX and clickY.
                videoAdView.videoPlayer.setCanInterruptVideoPlay(flag2);
                videoAdView.videoPlayer.performClick();
                videoAdView.triggerClick(videoAdView.clickX, videoAdView.clickY);
                return;
            case 19:
                AdRenderTask renderTask = (AdRenderTask) target;
                // When there are no ads, only the render handle is cleared. Otherwise a listener,
                // if present, gets either the first renderer that could be built or a failure
                // report, and a render handle, if present, binds the first ad into its flipper.
                // Every path ends by clearing both ad lists and removing the task from pending.
                ArrayList adList = renderTask.ads;
                if (adList == null || adList.size() <= 0) {
                    AdRenderHandle handle = renderTask.renderHandle;
                    if (handle != null)
                        handle.clear();
                } else {
                    AdRenderHandle adRenderHandle;
                    if (renderTask.listener != null) {
                        Iterator adIterator = renderTask.ads.iterator();
                        NativeAdRenderer adRenderer = null;
                        while (adIterator.hasNext()) {
                            MaterialMeta material = (MaterialMeta) adIterator.next();
                            // A renderer is built only in mode 1: ExpressAdRenderer when the
                            // material has an ad config, NativeAdRenderer when it doesn't. In any
                            // other mode adRenderer stays null, and the failure branch runs.
                            if (renderTask.mode == 1) {
                                NativeAdInfo info = material.getAdConfig();
                                Context context3 = renderTask.context;
                                if (info != null) {
                                    AdRequest2 request = renderTask.request;
                                    adRenderer = new ExpressAdRenderer(context3, material, request);
                                } else {
                                    AdRequest2 request2 = renderTask.request;
                                    adRenderer = new NativeAdRenderer(context3, material, request2);
                                }
                            }
                            if (adRenderer != null)
                                break;
                        }
                        if (adRenderer != null) {
                            AdRequest2 request3 = renderTask.request;
                            String biddingId = request3.biddingId;
                            // bidding_load is logged only for a request with a non-empty biddingId
                            // whose first ad is non-null, and it carries the clock's elapsed
                            // milliseconds.
                            if (!TextUtils.isEmpty(biddingId)) {
                                long start3 = renderTask.clock.elapsedMillis();
                                ArrayList ads2 = renderTask.ads;
                                MaterialMeta first = (MaterialMeta) ads2.get(0);
                                if (first != null) {
                                    BiddingEvent bidEvent = new BiddingEvent(start3);
                                    String eventName = "bidding_load";
                                    boolean flag4d = false;
                                    AdEventLogger.logEvent(eventName, flag4d, bidEvent);
                                }
                            }
                            renderTask.listener.showRenderer(adRenderer);
                        } else {
                            // Failure path: error 103 and its message go both to the listener and
                            // to an AdEventBuilder event, whose clickUrl is the first failed ad's
                            // click URL, or an empty string when the failed list is null or empty.
                            int errorCode = 103;
                            String errorMsg = AdUtils.getErrorMessage(errorCode);
                            renderTask.listener.reportFailure(errorCode, errorMsg);
                            ArrayList failedAds = renderTask.failed;
                            String failReason = "";
                            if (failedAds != null && failedAds.size() > 0) {
                                MaterialMeta failedMeta = (MaterialMeta) renderTask.failed.get(0);
                                String url = failedMeta.getClickUrl();
                                failReason = url;
                            }
                            AdEventBuilder eventBuilder = AdEventBuilder.obtain();
                            int mode = renderTask.mode;
                            eventBuilder.mode = mode;
                            String adId = renderTask.request.adId;
                            eventBuilder.adId = adId;
                            eventBuilder.clickUrl = failReason;
                            int code2 = 103;
                            eventBuilder.code = code2;
                            String message3 = AdUtils.getErrorMessage(code2);
                            eventBuilder.message = message3;
                            AdEventLogger eventLogger = AdEventLogger.getInstance();
                            eventLogger.getClass();
                            AdEventLogger.log(eventBuilder);
                        }
                    }
                    // Runs whether or not a listener exists: the first ad is bound to the
                    // renderer's flipper at the renderer's index, and to the next view when there
                    // is one and a container exists, then the container refreshes.
                    adRenderHandle = renderTask.renderHandle;
                    if (adRenderHandle != null) {
                        ArrayList ads3 = renderTask.ads;
                        NativeAdRenderer renderer = (NativeAdRenderer) adRenderHandle.renderer;
                        if (ads3 == null || ads3.isEmpty()) {
                            renderer.getClass();
                        } else {
                            MaterialMeta ad = (MaterialMeta) ads3.get(0);
                            renderer.flipper.bind(ad, renderer.index);
                            if (renderer.flipper.getNextView() != null) {
                                AdViewFlipper flipper = renderer.flipper;
                                AdContainer cont2 = flipper.container;
                                if (cont2 != null) {
                                    flipper.getNextView();
                                    View nextView = renderer.flipper.getNextView();
                                    renderer.bindView(ad, nextView);
                                }
                            }
                            AdViewFlipper flipper3 = renderer.flipper;
                            AdContainer container3 = flipper3.container;
                            if (container3 != null) {
                                container3.refresh();
                            }
                        }
                    }
                }
                // The lists are cleared in place, so anything still holding renderTask.ads or
                // renderTask.failed sees them empty from here on.
                ArrayList failedAds2 = renderTask.failed;
                if (failedAds2 != null) {
                    failedAds2.clear();
                }
                ArrayList activeAds = renderTask.ads;
                if (activeAds != null) {
                    activeAds.clear();
                }
                AdRenderTask.pending.remove(renderTask);
                return;
            case 20:
                BackupAdTask backupTask = (BackupAdTask) target;
                // A finished task does nothing. A missing checker, or a checker that refuses the
                // container, ends in error 107 with the backup false message.
                AtomicBoolean finishedFlag = backupTask.finished;
                if (finishedFlag.get()) {
                    return;
                }
                AdShowChecker checker = backupTask.checker;
                if (checker != null) {
                    AdContainer containerView = backupTask.container;
                    boolean canShow = checker.canShow(containerView);
                    if (canShow) {
                        TemplateHub hub = backupTask.renderer.template;
                        AdStateHolder stateHolder = (AdStateHolder) hub.context;
                        stateHolder.ready = true;
                        // Readiness is flagged, the PostAction is posted to the main thread and
                        // the AdCallback is submitted before the backup view is looked up, so all
                        // three happen even when the view turns out to be missing.
                        MainHandlerHolder.getMainHandler().post(new PostAction(stateHolder, 2));
                        AdCallback callback = new AdCallback(hub);
                        SdkUtils.submitTask(callback, 10);
                        String tag = "tt_express_backup_fl_tag_26";
                        // The backup view is found by its fixed tag; if it is null, the task
                        // reports error 107 with the backupview is null message.
                        BackupAdView backupView = (BackupAdView) containerView.findViewWithTag(tag);
                        backupTask.backupView = backupView;
                        if (backupView != null) {
                            AdSize adSize = new AdSize();
                            float width2 = backupView.getRealWidth();
                            BackupAdView view4 = backupTask.backupView;
                            float height2 = 0.0F;
                            if (view4 == null) {
                                height2 = 0.0F;
                            } else {
                                height2 = view4.getRealHeight();
                            }
                            boolean visible = true;
                            adSize.visible = visible;
                            adSize.width = width2;
                            adSize.height = height2;
                            MultiRoleHolder holder3 = backupTask.holder;
                            BackupAdView view5 = backupTask.backupView;
                            TemplateHub displayHub = (TemplateHub) holder3.primary;
                            // items works as a shown-once flag: once it is true, later runs return
                            // before showing. It is set after the display call, even when the
                            // container is null.
                            if (((AtomicBoolean) displayHub.items).get()) {
                                return;
                            }
                            AdDisplayer container2 = (AdContainer) displayHub.lock;
                            if (container2 != null) {
                                AdRequestInfo requestInfo = (AdRequestInfo) holder3.secondary;
                                container2.show(requestInfo.payload, adSize);
                            }
                            AtomicBoolean lockFlag = (AtomicBoolean) displayHub.items;
                            lockFlag.getAndSet(true);
                        } else {
                            MultiRoleHolder holder4 = backupTask.holder;
                            int errorCode2 = 107;
                            String errorMessage = "backupview is null";
                            holder4.onError(errorCode2, errorMessage);
                        }
                        return;
                    }
                }
                MultiRoleHolder holder5 = backupTask.holder;
                int errorCode3 = 107;
                String messageX = "backup false";
                holder5.onError(errorCode3, messageX);
                return;
            default:
                System.currentTimeMillis();
                HangWatchdog watchdog = (HangWatchdog) target;
                // Hang watchdog: a gap strictly greater than timeoutMillis since lastTick counts
                // as stuck. With lastTick 1000 and a timeout of 5000, a check at 6000 passes and
                // one at 6001 triggers. The executor is shut down before the listener, if there is
                // one, gets reason 0.
                long tick = watchdog.lastTick;
                long now2 = System.currentTimeMillis();
                long diff = now2 - watchdog.lastTick;
                long threshold2 = watchdog.timeoutMillis;
                if (diff > threshold2) {
                    Object execObj = watchdog.executor;
                    ScheduledExecutorService executor = (ScheduledExecutorService) execObj;
                    // shutdown() makes the executor refuse new tasks; it doesn't wait for tasks
                    // already running.
                    executor.shutdown();
                    Object listenerObj = watchdog.listener;
                    StuckListener stuckListener = (StuckListener) listenerObj;
                    if (stuckListener != null) {
                        int reason = 0;
                        String msgStuck = "Automatic detection of stuck";
                        stuckListener.reportStuck(reason, msgStuck);
                    }
                }
                return;
        }
    }
}
