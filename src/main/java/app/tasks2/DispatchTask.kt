/*
 * Packs many unrelated small jobs into one Runnable. Each instance stores an integer kind, a
 * mutable payload and a target, and run() switches on kind, casts target and payload to the types
 * that branch expects and performs one action. The branches cover analytics session-id and consent
 * handling, measurement service calls, overlay panel repositioning, screenshot publishing, surface
 * and config hand-off to a video engine handler, a JSON POST, and drag settling. The kind passed
 * at construction must match the real types of target and payload, because every cast is unchecked
 * and a mismatch throws ClassCastException inside run(). The last branch reuses the same instance
 * to run a batch of tasks drawn from a limited executor.
 */
package app.tasks2

import android.content.ComponentName
import android.content.ContentValues
import android.graphics.SurfaceTexture
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.view.SurfaceHolder
import android.view.View
import android.webkit.WebView
import androidx.customview.widget.ViewDragHelper
import ad.media.loader.MediaLoader
import app.async.SessionConfig
import app.callbacks.SignalsCallback
import app.compat.ViewCompatHelper
import gallery.AdConfig
import app.core2.MediaPlayerWrapper
import app.core2.TaggedHolder
import app.coroutines.EmptyContext
import app.debug.DebugFlags
import app.dispatch.LimitedExecutor
import app.display.DisplayHost
import app.errors.ErrorHandler
import app.events.ThrottledTask
import app.handler.MainHandlerHolder
import app.jobs.Coroutines
import app.jobs.StateEvent
import app.jobs.StateMachine
import app.messages.SignalMessage
import app.proxy.VideoAdView
import app.recorder.SaveImageTask
import app.util.LibraryInternals
import app.video.VideoEngine
import app.worker.WorkerTask
import com.google.android.gms.internal.measurement.W_2
import com.google.android.gms.internal.measurement.t4
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService
import com.google.android.material.behavior.SwipeDismissBehavior
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.Charset
import org.json.JSONObject
import weldero.io.irecorder.service.FloatingControlService

class DispatchTask : Runnable {
    /**
     * Selects the branch in run(). The secondary constructors fix which slot holds which object,
     * so callers must pick the constructor whose argument order matches the branch.
     */
    val kind: Int
    /**
     * Mutable only because the fallback branch overwrites it with each next task it pulls from the
     * executor.
     */
    var payload: Any?
    val target: Any?

    constructor(kind: Int, payload: Any?, target: Any?, flag: Boolean) {
        // The flag argument is accepted but not stored; the argument order here is kind, payload,
        // target.
        this.kind = kind
        this.payload = payload
        this.target = target
    }

    /**
     * Same fields as the first constructor, but with target given first and no flag.
     */
    constructor(target: Any?, kind: Int, payload: Any?) {
        this.kind = kind
        this.payload = payload
        this.target = target
    }

    /**
     * Fixes kind 21 so run() settles the swipe-dismiss drag; the view becomes the payload that
     * reposts this runnable.
     */
    constructor(behavior: SwipeDismissBehavior<*>, view: View, flag: Boolean) {
        this.kind = 21
        this.target = behavior
        this.payload = view
    }

    override fun run() {
        // Counts the extra tasks run in one pass of the fallback branch; being local, it starts
        // from zero on every run().
        var call = 0
        when (kind) {
            0 -> {
                val container = target as AnalyticsContainer
                val component = container.getComponent()
                t4.c.get()
                val host = component.host as AppMeasurementContext
                // A session id is produced only when the feature flag is on, analytics storage
                // consent is granted, the session has not expired and the stored id is non-zero.
                // If any check fails the result is null, e.g. flag on and consent granted but the
                // session expired gives null.
                val sessionId: Long? = if (host.config.getBoolean(null, FeatureFlags.sessionIdEnabled)) {
                    if (!component.getPrefs().getConsentSettings().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                        component.getLogger().warning.log("Analytics storage consent denied; will not get session id")
                        null
                    } else {
                        val prefs = component.getPrefs()
                        if (!prefs.isSessionExpired(System.currentTimeMillis()) && component.getPrefs().sessionId.get() != 0L) {
                            component.getPrefs().sessionId.get()
                        } else {
                            null
                        }
                    }
                } else {
                    component.getLogger().warning.log("getSessionId has been disabled.")
                    null
                }
                val measurement = container.host as AppMeasurementContext
                val receiver = payload as W_2?
                if (sessionId == null) {
                    try {
                        receiver!!.i0(null)
                    } catch (e: RemoteException) {
                        val logger = measurement.logger
                        AppMeasurementContext.requireCreated(logger)
                        logger.error.logValue(e, "getSessionId failed with exception")
                    }
                } else {
                    val utils = measurement.utils
                    AppMeasurementContext.requireInitialized(utils)
                    // A valid id is sent as a long through the measurement utils, which must be
                    // initialized first.
                    utils.sendLong(receiver, sessionId)
                }
            }
            1 -> {
                val container = target as AnalyticsContainer
                val prefs = container.getPrefs()
                prefs.checkWorkerThread()
                prefs.checkWorkerThread()
                // Reads the previously stored consent settings from shared preferences; with no
                // saved value, null is what gets parsed.
                val stored = AdViewState.parse(prefs.getSharedPreferences().getString("dma_consent_settings", null))
                val d = payload as AdViewState
                // The proposed settings replace the stored ones only when their source may
                // override the stored source. On success the string is saved and the service
                // client is told to update. Otherwise only an info log is written and storage is
                // left unchanged.
                if (ConsentPrecedence.canOverride(d.source, stored.source)) {
                    val editor = prefs.getSharedPreferences().edit()
                    editor.putString("dma_consent_settings", d.serialized)
                    editor.apply()
                    val host = container.host as AppMeasurementContext
                    host.getServiceClient().update(false)
                } else {
                    val logger = container.getLogger()
                    val source = d.source
                    logger.info.logValue(source, "Lower precedence consent source ignored, proposed source")
                }
            }
            // Passes the payload Boolean, which may be null, to setMeasurementEnabled along with
            // true.
            2 -> (target as AnalyticsContainer).setMeasurementEnabled(payload as Boolean?, true)
            3 -> {
                val frontend = (target as AppMeasurementDynamiteService).b_3.frontend
                AppMeasurementContext.requireActive(frontend)
                val interceptor = payload as ThrottledTask?
                frontend.checkWorkerThread()
                frontend.ensureInitialized()
                val current = frontend.eventInterceptor
                if (interceptor !== current) {
                    // Setting the interceptor that is already present, or setting one when none is
                    // present, passes. Any other replacement, including clearing a non-null one
                    // with null, fails this check with IllegalStateException.
                    com.google.android.gms.common.internal.Preconditions.checkState(current == null, "EventInterceptor already set.")
                }
                frontend.eventInterceptor = interceptor
            }
            4 -> {
                val facade = target as AppMeasurementFacade
                val service = facade.service
                // Without a bound service the screen update is dropped and only an error is
                // logged.
                if (service == null) {
                    facade.getLogger().error.log("Failed to send current screen to service")
                } else {
                    try {
                        val screen = payload as ScreenInfo?
                        val appContext = facade.host
                        val packageName = (appContext as AppMeasurementContext).appContext.packageName
                        // A null screen is sent as id 0 with null name and class, so the service
                        // still receives a call.
                        if (screen == null) {
                            service.setCurrentScreen(0L, null, null, packageName)
                        } else service.setCurrentScreen(screen.id, screen.name, screen.className, packageName)
                        // Called only after setCurrentScreen returned without a RemoteException.
                        facade.onServiceUsed()
                    } catch (e: RemoteException) {
                        facade.getLogger().error.logValue(e, "Failed to send current screen to the service")
                    }
                }
            }
            5 -> {
                val facade = (target as ServiceConnectionHandler).facade
                facade.checkWorkerThread()
                // Acts only while a service is held, so a repeated disconnect notice is a no-op
                // and onDisconnected runs once per connection.
                if (facade.service != null) {
                    facade.service = null
                    val component = payload
                    facade.getLogger().verbose.logValue(component as ComponentName?, "Disconnected from device MeasurementService")
                    facade.checkWorkerThread()
                    facade.onDisconnected()
                }
            }
            6 -> {
                val next = payload as AppComponent
                next.ensureReady()
                next.getScheduler().checkWorkerThread()
                // The pending list is created lazily. The target runnable is appended and then
                // runPendingTasks is asked to process the queue.
                if (next.pendingTasks == null) {
                    next.pendingTasks = ArrayList()
                }
                val parent = next.pendingTasks
                val bucket = target as Runnable
                parent!!.add(bucket)
                next.runPendingTasks()
            }
            7 -> {
                val worker = target as WorkerTask?
                val handler = payload as ErrorHandler?
                WorkerTask.dispatch(worker, handler)
            }
            8 -> (target as r.c_2).c.onMessageChannelReady(payload as Bundle?)
            9 -> (target as MediaPlayerWrapper).attachWebView(payload as WebView?)
            10 -> {
                val service = target as FloatingControlService
                // Moves the panel's y by half the panel height minus half the button height, each
                // halved with integer division. For example a 400 px panel and a 100 px button
                // lower y by 200 - 50 = 150.
                service.panelParams.y -= service.panelView.height / 2 - service.buttonView.height / 2
                try {
                    // The view is removed and re-added so the changed layout params apply. Each
                    // step swallows its own exception, so the add still runs if the remove failed,
                    // for example when the panel was not attached.
                    service.windowManager.removeView(service.panelView)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                try {
                    service.windowManager.addView(service.panelView, service.panelParams)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val views = payload as ArrayList<*>
                // Only the first view in the list is made visible; an empty list skips this step.
                if (!views.isEmpty()) {
                    (views[0] as View).setVisibility(View.VISIBLE)
                }
                service.buttonView.setVisibility(View.VISIBLE)
            }
            11 -> {
                val host = target as DisplayHost
                val text = payload as String?
                MainHandlerHolder.handle(host.holder, text)
            }
            12 -> {
                val filePath = payload as String?
                val task = target as SaveImageTask
                try {
                    val owner = task.owner
                    // Creates a media URI for the file under the Pictures screenshots folder, then
                    // copies the file's bytes into it.
                    val imageUri = AdConfig.createMediaUri(owner, File(filePath), (Environment.DIRECTORY_PICTURES + "/iRecorder/Screenshots"))
                    if (AdConfig.copyToUri(task.owner, imageUri, File(filePath))) {
                        val values = ContentValues()
                        // Clears the MediaStore pending flag so the image becomes visible, but
                        // only if the copy reported success.
                        values.put("is_pending", 0)
                        task.owner.getContentResolver().update(imageUri, values, null, null)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Any failure posts a TaskDispatcher built from this instance with 8 to the
                    // main looper, so that follow-up runs on the UI thread.
                    Handler(Looper.getMainLooper()).post(
                        TaskDispatcher(
                            this,
                            8
                        )
                    )
                }
            }
            13 -> {
                val event = payload as StateEvent?
                val machine = target as StateMachine
                machine.handle(event)
            }
            14 -> {
                val engine = target as VideoEngine
                // The thread check comes before the handler is read. When the engine has no
                // handler, the message is dropped silently.
                engine.checkThread()
                val handler = engine.handler
                if (handler != null) {
                    val texture = payload as SurfaceTexture?
                    handler.obtainMessage(111, texture).sendToTarget()
                }
            }
            15 -> {
                val engine = target as VideoEngine
                // Same pattern as kind 14, but it sends the surface holder with a different
                // message code.
                engine.checkThread()
                val handler = engine.handler
                if (handler != null) {
                    val holder = payload as SurfaceHolder?
                    handler.obtainMessage(110, holder).sendToTarget()
                }
            }
            16 -> {
                val engine = target as VideoEngine
                // Same pattern again, this time sending the session config.
                engine.checkThread()
                val handler = engine.handler
                if (handler != null) {
                    val config = payload as SessionConfig?
                    handler.obtainMessage(107, config).sendToTarget()
                }
            }
            17 -> {
                val signal = target as TaggedHolder
                val signals = signal.primary as HashMap<*, *>
                val size = signals.size
                val callback = payload as SignalsCallback
                // A non-empty map is reported as its JSON text. An empty map with no secondary
                // error reports success with an empty string, and an empty map with an error
                // string reports failure with that text.
                if (size > 0) {
                    val signalsJson = JSONObject(signals).toString()
                    callback.onSignalsCollected(signalsJson)
                } else {
                    val error = signal.secondary as String?
                    if (error == null) {
                        callback.onSignalsCollected("")
                    } else {
                        callback.onSignalsCollectionFailed(error)
                    }
                }
            }
            18 -> {
                // Unlike kind 13, here the state machine is the payload and the message is the
                // target.
                val machine = payload as StateMachine
                val msg = target as SignalMessage?
                machine.handle(msg)
            }
            19 -> {
                val loader = target as MediaLoader?
                var openConnection: HttpURLConnection? = null
                try {
                    // POSTs the payload string as a UTF-8 JSON body; the output stream is closed
                    // by use before the response code is read.
                    val connection = URL("https://cdn.reports.example/reports").openConnection() as HttpURLConnection
                    openConnection = connection
                    connection.requestMethod = "POST"
                    connection.setRequestProperty("Content-Type", "application/json")
                    connection.doOutput = true
                    connection.outputStream.use { outputStream ->
                        val bytes = (payload as String).toByteArray(Charset.forName("utf-8"))
                        outputStream.write(bytes, 0, bytes.size)
                    }
                    val responseCode = connection.responseCode
                    // Any 2xx code reads the normal stream and every other code reads the error
                    // stream, with all lines joined by newlines.
                    val stream = if (responseCode in 200..299) connection.inputStream else connection.errorStream
                    val response = BufferedReader(InputStreamReader(stream)).use { reader ->
                        reader.lineSequence().joinToString("\n")
                    }
                    // Only exactly 200 is logged as a response, so another 2xx such as 201 is
                    // logged as an error. Nothing is logged when the loader is null.
                    if (responseCode == 200) {
                        if (loader != null) {
                            DebugFlags.log("response : $response")
                        }
                    } else if (loader != null) {
                        DebugFlags.log("error : $response")
                    }
                    connection.disconnect()
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Disconnects whatever connection was opened before the failure; if opening
                    // the connection itself failed, there is nothing to close.
                    openConnection?.disconnect()
                    if (loader != null) {
                        val message = e.message ?: "Unknown error"
                        DebugFlags.log("error : $message")
                    }
                }
            }
            // Delegates entirely to applyResult with the untyped payload.
            20 -> VideoAdView.applyResult(target as VideoAdView, payload)
            21 -> {
                // Reads the behavior's private drag helper by field name, which may give null.
                val dragHelper = LibraryInternals.get<ViewDragHelper?>(target as SwipeDismissBehavior<*>, "viewDragHelper")
                // While continueSettling reports that the view is still moving, this runnable
                // reposts itself for the next animation frame. The loop ends once settling
                // finishes or no helper is found.
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    val animatorMap = ViewCompatHelper.animatorMap
                    (payload as View).postOnAnimation(this)
                }
            }
            else -> {
                // Runs queued tasks; after 16 in a row the rest is handed back to the executor
                while (true) {
                    // A throwing task is passed to the coroutine exception handler, so one failure
                    // does not stop the remaining queued tasks.
                    try {
                        (payload as Runnable).run()
                    } catch (e: Throwable) {
                        Coroutines.handleException(EmptyContext.INSTANCE, e)
                    }
                    val executor = target as LimitedExecutor
                    // An empty queue ends the batch without handing control back to the executor.
                    val next = executor.nextTask()
                    if (next == null) break
                    payload = next
                    // Trace: the first task runs with call 0. After each later task is fetched,
                    // call rises by one, so when call reaches 16, sixteen tasks have run and the
                    // seventeenth is stored in payload but not yet run.
                    call++
                    if (call < 16) continue
                    val dispatcher = executor.executor
                    // Re-dispatches this same instance with the fetched task already in payload,
                    // so the next run() starts with it and a fresh count.
                    dispatcher.dispatch(executor, this)
                    break
                }
            }
        }
    }
}
