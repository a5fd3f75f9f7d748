/*
 * One class serves as a shared adapter for many unrelated callback interfaces, with each instance
 * picking its behaviour from an integer type and keeping its working object in an untyped payload.
 * Each constructor fixes the type and fills the payload, and each callback then casts the payload
 * back to the class that type expects, so the constructor used must match the callbacks later
 * invoked. Template records move from a local table or a remote JSON fetch into a shared in-memory
 * cache. A pruning pass then trims the stored set by age.
 */
package app.template

import audio.InterstitialAdRequest
import adformats.AdEntry
import app.ads.loader.TemplateMemoryCache as TemplateCache
import listeners.ListenerHolder
import app.task.AdRegistry
import app.task.DispatchTask
import adwrappers.AdWrapper
import http.HttpResponse
import request.TemplateRequestBuilder
import config.AdConfig
import K3.BitmapCallback
import K6.ViewBinder
import holder.AppHolder
import ad.viewability.GeneralUtils
import model.TemplateRecord
import Q1.ImageCache
import eventbus.BranchBuilder
import interceptors.InstanceRequest
import app.display.AdShowChecker
import storage.TemplateDatabase
import ad.appopen.AppOpenAdNativeManager
import app.binderpool.MapCursor
import Y1.ExecutorConfig
import queue.TaskQueue
import widget.WidgetStyle
import app.splash.SplashRunnable
import app.report.ImageCallback
import util.SdkUtils
import android.app.Service
import android.content.Context
import android.graphics.Bitmap
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.executor.DelegatingExecutorService
import app.report.PageStateListener
import app.loading.VideoController
import c2.HandlerFactory
import c2.HandlerRegistry
import c2.MeasuredSize
import c2.RequestHandler
import c2.ThreadPool
import app.hint.ActionListener
import com.android.billingclient.api.ProxyBillingActivityV2
import com.bytedance.sdk.openadsdk.activity.TTPlayableLandingPageActivity
import com.google.android.gms.internal.ads.mD
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import e6.AdViewHolder
import f4.MediaPlayer2
import f5.AdViewState
import app.util2.DisplayUtils
import app.util3.CommonUtils
import ads.tracking.AdTracker
import i7.ZoomableImageView
import io.weldero.mobile.ads.interfaces.AdLoaderListener
import io.weldero.mobile.ads.model.ErrorCode
import app.core.AdLog
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.TreeMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import m4.NetCallback
import n.PlayerBinding
import n1.HttpRequestEvent
import app.ui2.AnimationHelper
import org.json.JSONObject
import p7.ValueHolder
import weldero.io.irecorder.activity.SplashActivityTQC
import adviews.AdViewFlipper
import app.tasks2.AppLogger
import app.tasks2.AppMeasurementContext
import sa.Scheduler
import t2.InstanceFactory
import ub.AdLoadListener
import units.AdUnitConfig
import app.callback2.ViewContainerProvider
import app.material.AdChecks
import app.material.AdItem
import app.ads.AdHolder
import xc.CoroutineBridge
import xc.ValueCollector
import app.proxy.AdContainer
import app.proxy.AdViewRenderer
import yc.SafeValueCollector
import playable.bridge.LoadListener

class AdTaskHandler : PageStateListener, LoadListener, AdLoadListener, NetCallback, OnSuccessListener<Any?>,
    OnFailureListener, OnCanceledListener, ImageCallback, InstanceFactory, AdLoaderListener,
    ViewContainerProvider, HandlerFactory, ActionListener, AdShowChecker, ValueHolder, ViewBinder,
    ActivityResultCallback<ActivityResult>, CoroutineBridge {

    // Selects which callback behaviour this shared handler runs.
    @JvmField
    val handlerType: Int

    /**
     * Holds the one working object for this instance's type, such as a latch, an ad view state, a
     * callback or an activity, and every callback casts it without checking. A payload of the
     * wrong class for the callback invoked raises ClassCastException.
     */
    @JvmField
    var payload: Any? = null

    constructor(handlerType: Int, flag: Boolean) {
        this.handlerType = handlerType
    }

    /**
     * Lets a caller supply any payload together with the type, so the pairing between the two is
     * left to the caller.
     */
    constructor(payload: Any?, type: Int) {
        this.handlerType = type
        this.payload = payload
    }

    /**
     * Builds a default payload from the type: 8 gives a latch of count 1 used by the task-outcome
     * callbacks, 14 gives the pool that createHandler hands on, 17 and 20 give their own
     * containers, and any other type gets a HashMap of the kind addBranch and
     * createInstanceRequest read.
     */
    constructor(type: Int) {
        this.handlerType = type
        this.payload = when (type) {
            8 -> CountDownLatch(1)
            14 -> ThreadPool(7)
            17 -> ImageCache(5, 1.0f, false)
            20 -> ArrayList<Any?>()
            else -> HashMap<Any?, Any?>()
        }
    }

    /**
     * Fixes the type at 4 and keeps the callback as payload, which onException and onResponse then
     * report to.
     */
    constructor(builder: TemplateRequestBuilder, callback: GeneralUtils) {
        this.handlerType = 4
        this.payload = callback
    }

    /**
     * Creates the hint view as the type 15 payload, sized to wrap content and anchored bottom
     * centre by gravity 81 (BOTTOM | CENTER_HORIZONTAL). A non-positive configured offset falls
     * back to 0 dp when Scheduler is enabled and to 120 dp otherwise, so offset -5 with Scheduler
     * off gives a 120 dp margin converted to pixels.
     */
    constructor(context: Context, style: WidgetStyle) {
        this.handlerType = 15
        val v = AdViewState(context)
        this.payload = v
        val flp = FrameLayout.LayoutParams(-2, -2)
        flp.gravity = 81
        var bottom = style.config.bottomOffset
        if (bottom <= 0) bottom = if (Scheduler.isEnabled()) 0 else 120
        flp.bottomMargin = DisplayUtils.dpToPx(context, bottom.toFloat()).toInt()
        v.setLayoutParams(flp)
        v.setClipChildren(false)
        v.setText(style.config.hintText)
    }

    companion object {
        @Volatile
        @JvmField
        var INSTANCE: AdTaskHandler? = null

        @JvmStatic
        fun getInstance(): AdTaskHandler = INSTANCE ?: synchronized(AdTaskHandler::class.java) {
            INSTANCE ?: AdTaskHandler(0, false).also { it.payload = AtomicBoolean(false) }.also { INSTANCE = it }
        }

        @JvmStatic
        fun getTemplate(id: String?): TemplateRecord? {
            if (TextUtils.isEmpty(id)) return null
            val instance = TemplateHub.getInstance()
            if (TextUtils.isEmpty(id)) return null
            val db = AppHolder.instance.dbHelper ?: return null
            val key = id.toString()
            val cached = synchronized(instance.lock) { (instance.cache as TemplateCache).get(key) as TemplateRecord? }
            if (cached != null) return cached
            var record: TemplateRecord? = null
            val cursor = MapCursor(TemplateDatabase.query(CommonUtils.getAppContext(), "template_diff_new", "id=?", arrayOf(id.toString())))
            try {
                if (cursor.moveToFirst()) {
                    var last: TemplateRecord? = null
                    do {
                        val r = TemplateRecord()
                        r.rit = cursor.getString(cursor.getColumnIndex("rit"))
                        r.id = cursor.getString(cursor.getColumnIndex("id"))
                        r.md5 = cursor.getString(cursor.getColumnIndex("md5"))
                        r.url = cursor.getString(cursor.getColumnIndex("url"))
                        r.data = cursor.getString(cursor.getColumnIndex("data"))
                        r.version = cursor.getString(cursor.getColumnIndex("version"))
                        r.updateTime = cursor.getLong(cursor.getColumnIndex("update_time"))
                        // Rows are cached as they are read, so a later lookup for this id skips
                        // the database.
                        synchronized(instance.lock) { (instance.cache as TemplateCache).put(r.id, r) }
                        (instance.context as MutableSet<String?>).add(r.id)
                        last = r
                    } while (cursor.moveToNext())
                    record = last
                }
            } catch (e: Throwable) {
                AdLog.error("TmplDbHelper", "getTemplate error", e)
            } finally {
                // Closed in finally, so the cursor is released even when reading a column throws.
                cursor.close()
            }
            return record
        }
    }

    private fun noop() {}

    /**
     * Network failures go straight to the stored callback; onFailed below deliberately does
     * nothing.
     */
    override fun onException(e: IOException) {
        (payload as GeneralUtils).onError(e)
    }

    override fun onFailed(errorCode: Int, message: String?, throwable: Throwable?) {}

    @Throws(IOException::class)
    override fun onResponse(response: HttpRequestEvent) {
        val c = payload as GeneralUtils
        val headers = HashMap<String, String>()
        val fields = response.headers()
        // Headers are copied by index into a map, so when a name repeats only its last value
        // remains.
        for (i in 0 until fields.size()) headers[fields.name(i)] = fields.value(i)
        val body = response.body()
        // A missing body becomes an empty string, so the callback always gets non-null content.
        val content = if (body == null) "" else body.string()
        // The status message is read from the underlying HttpURLConnection, and the two timing
        // fields are passed as 0.
        c.onEvent(HttpResponse(response.code(), response.isSuccessful(), (response.connection as HttpURLConnection).responseMessage, headers, content, 0L, 0L))
    }

    /**
     * On type 0 this prunes stored templates, and on any other type it treats the payload as an ad
     * view state and cancels its timer.
     */
    override fun hide() {
        if (handlerType == 0) {
            AppHolder.instance.sharedHelper?.let { helper ->
                var limit = if (com.bytedance.sdk.openadsdk.core.settings.r_2.T() == null) 0 else com.bytedance.sdk.openadsdk.core.settings.r_2.T().f()
                if (limit <= 0) limit = 100
                val instance = TemplateHub.getInstance()
                var list: MutableList<TemplateRecord>? = null
                val db = AppHolder.instance.dbHelper
                if (db != null) {
                    (instance.items as AtomicBoolean).get()
                    (instance.items as AtomicBoolean).set(true)
                    val loaded = ArrayList<TemplateRecord>()
                    // Reads every stored template row with no filter and caches each one as it
                    // goes, so the whole table passes through memory on each pruning run.
                    val cursor = MapCursor(TemplateDatabase.query(CommonUtils.getAppContext(), "template_diff_new", null, null))
                    try {
                        while (cursor.moveToNext()) {
                            val record = TemplateRecord()
                            record.rit = cursor.getString(cursor.getColumnIndex("rit"))
                            record.id = cursor.getString(cursor.getColumnIndex("id"))
                            record.md5 = cursor.getString(cursor.getColumnIndex("md5"))
                            record.url = cursor.getString(cursor.getColumnIndex("url"))
                            record.data = cursor.getString(cursor.getColumnIndex("data"))
                            record.version = cursor.getString(cursor.getColumnIndex("version"))
                            record.updateTime = cursor.getLong(cursor.getColumnIndex("update_time"))
                            loaded.add(record)
                            synchronized(instance.lock) { (instance.cache as TemplateCache).put(record.id, loaded[loaded.size - 1]) }
                            (instance.context as MutableSet<String?>).add(record.id)
                        }
                    } catch (e: Throwable) {
                        AdLog.error("TmplDbHelper", "getTemplate error", e)
                    } finally {
                        cursor.close()
                    }
                    list = loaded
                }
                // Over the limit: drop the oldest templates down to 75% of it.
                if (list != null && list.isNotEmpty() && limit < list.size) {
                    val sorted = TreeMap<Long, TemplateRecord>()
                    for (r in list) sorted[r.updateTime] = r
                    val toDelete = HashSet<String?>()
                    val deleteCount = (list.size - limit * 0.75f).toInt()
                    var removed = 0
                    // Ascending key order means the oldest templates are chosen first.
                    for (entry in sorted.entries) {
                        if (removed < deleteCount) {
                            removed++
                            entry.value?.let { toDelete.add(it.id) }
                        }
                    }
                    try {
                        // Removal errors are swallowed, so a failed delete leaves the table over
                        // the limit until the next run.
                        TemplateHub.getInstance().removeTemplates(toDelete)
                    } catch (e: Throwable) {
                        e.message
                    }
                    (payload as AtomicBoolean).set(false)
                } else if (list != null) {
                    list.size
                }
            }
        } else {
            (payload as AdViewState?)?.let { it.timer.cancel() }
        }
    }

    override suspend fun runSuspend(collector: ValueCollector) {
        // Wraps the collector with the current coroutine context, and releaseIntercepted runs in
        // finally so it happens even when the payload's suspend block throws or is cancelled.
        val safeCollector = SafeValueCollector(collector, coroutineContext)
        try {
            (payload as suspend (SafeValueCollector) -> Any?).invoke(safeCollector)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }

    override fun onLoaded() {
        Log.d("SplashActivityTQC", "loadingAd: Ad loaded successfully")
        val activity = payload as SplashActivityTQC
        // Moves on only when the splash activity is still alive and has not already navigated,
        // which keeps a late load from navigating twice.
        if (!activity.destroyed && !activity.navigated) activity.mainHandler.post(SplashRunnable(activity, 3))
    }

    /**
     * Unpacks the binding's executors, queues and ad config into one config object. The argument
     * order (main, io, disk, network, main queue, background queue, config) differs from the order
     * the fields are read.
     */
    override fun buildConfig(): ExecutorConfig {
        val binding = payload as PlayerBinding
        val mainExecutor = binding.mainExecutor as DelegatingExecutorService
        val mainQueue = binding.mainQueue as TaskQueue?
        val backgroundQueue = binding.backgroundQueue as TaskQueue?
        val ioExecutor = binding.ioExecutor as DelegatingExecutorService
        val diskExecutor = binding.diskExecutor as DelegatingExecutorService
        val networkExecutor = binding.networkExecutor as DelegatingExecutorService
        val config = binding.config as AdConfig
        return ExecutorConfig(mainExecutor, ioExecutor, diskExecutor, networkExecutor, mainQueue, backgroundQueue, config)
    }

    override fun getContainer(): ViewGroup = payload as AdViewState

    override fun onActivityResult(result: ActivityResult) {
        val activity = payload as ProxyBillingActivityV2
        val intent = result.data
        // Pulls the billing response code out of the result intent and forwards it with the intent
        // extras to the activity's receiver before anything else.
        val responseCode = com.google.android.gms.internal.play_billing.h_2.a(intent, "ProxyBillingActivityV2").c
        activity.f?.send(responseCode, intent?.extras)
        val resultCode = result.resultCode
        // Logs only when the activity result is not RESULT_OK (-1) or the billing code is
        // non-zero. The activity is finished in every case.
        if (resultCode != -1 || responseCode != 0) {
            com.google.android.gms.internal.play_billing.h_2.c("ProxyBillingActivityV2", "External offer dialog finished with resultCode: $resultCode and billing's responseCode: $responseCode")
        }
        activity.finish()
    }

    override fun onError(code: ErrorCode) {
        // Only a no-ad error sends the splash screen on to the main screen, and every other error
        // code is ignored here.
        if (code == ErrorCode.NO_AD) {
            val value = SplashActivityTQC.DEFAULT_VALUE
            (payload as SplashActivityTQC).navigateToMain()
        }
    }

    override fun onEvent(event: AdTracker) {
        val bitmap = event.bitmap as Bitmap?
        if (bitmap != null || ((event.data as ByteArray?)?.size ?: 0) > 0) {
            val banner = payload as AppOpenAdNativeManager
            val thumb = event.thumbnail as Bitmap?
            if (thumb != null) {
                banner.imageView.setImageBitmap(thumb)
            } else {
                val adObj = banner.adModel
                if (adObj.getImages() != null && adObj.getImages().get(0) != null) {
                    val item = adObj.getImages().get(0) as AdItem
                    val imageWidth = item.width
                    try {
                        // Without raw bytes, the bitmap is PNG-encoded at quality 100 so the
                        // drawable factory always receives bytes. An OutOfMemoryError here is only
                        // logged, and the drawable is then built from null data.
                        if (event.data as ByteArray? == null) {
                            val stream = ByteArrayOutputStream(bitmap!!.byteCount)
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                            event.data = stream.toByteArray()
                        }
                    } catch (e2: OutOfMemoryError) {
                        AdLog.debug("GifRequestResult", e2.message)
                    }
                    val drawable = SdkUtils.createDrawable(event.data as ByteArray?)
                    banner.imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                    banner.imageView.setImageDrawable(drawable)
                }
            }
            // The background image is bound only on the thumbnail path, and it uses the full
            // bitmap rather than the thumbnail.
            if (thumb != null) AppOpenAdNativeManager.bindBackgroundImage(banner, bitmap)
        }
    }

    /**
     * Records a loaded ad in the registry's concurrent map keyed by ad unit id. Type 3 stores an
     * AdWrapper, type 25 an AdHolder and any other type an AdEntry, and a later load for the same
     * id replaces the earlier entry.
     */
    override fun onAdLoaded() {
        when (handlerType) {
            3 -> {
                val dispatch = payload as DispatchTask
                val registry = dispatch.extra as AdRegistry
                val map = registry.loadedAds as ConcurrentHashMap<Any?, Any?>
                val key = (dispatch.argument as AdUnitConfig).id
                val instance = dispatch.target as AdWrapper
                map[key] = instance
            }
            25 -> {
                val event = payload as mD
                val instance = event.e as AdRegistry
                val map = instance.loadedAds as ConcurrentHashMap<Any?, Any?>
                val adConfig = event.d as AdUnitConfig
                map[adConfig.id] = event.c as AdHolder
            }
            else -> {
                val event = payload as mD
                val instance = event.e as AdRegistry
                val map = instance.loadedAds as ConcurrentHashMap<Any?, Any?>
                val adConfig = event.d as AdUnitConfig
                map[adConfig.id] = event.c as AdEntry
            }
        }
    }

    /**
     * Cancellation, success and failure all count down the same latch of 1, so whichever task
     * outcome arrives first releases a waiting thread. Later calls have no effect once the count
     * reaches zero.
     */
    override fun onCanceled() {
        (payload as CountDownLatch).countDown()
    }

    override fun get(): Any? = payload

    override fun sendEvent(event: String?, data: JSONObject?) {
        (payload as TTPlayableLandingPageActivity).s.h(event, data)
    }

    /**
     * Fetches template JSON from remoteUrl and saves it only when md5, version and data are all
     * non-empty. Request failures and malformed JSON leave the stored template unchanged, because
     * parse errors are swallowed.
     */
    fun fetchAndCacheTemplate(remoteUrl: String?, rit: String?, id: String?) {
        if (TextUtils.isEmpty(remoteUrl)) return
        val apiEndpoint = AppHolder.instance.sharedHelper
        var forcePRefresh: JSONObject? = null
        if (apiEndpoint != null) {
            val builder = (AnimationHelper.getInstance().extra as ListenerHolder).newRequest()
            builder.url = remoteUrl
            val resp = builder.execute()
            if (resp != null) {
                try {
                    if (resp.success && resp.body as String? != null) forcePRefresh = JSONObject(resp.body as String)
                } catch (e: Exception) {
                }
            }
        }
        if (forcePRefresh != null) {
            val md5 = forcePRefresh.optString("md5")
            val version = forcePRefresh.optString("version")
            val data = forcePRefresh.optString("data")
            if (!TextUtils.isEmpty(md5) && !TextUtils.isEmpty(version) && !TextUtils.isEmpty(data)) {
                val record = TemplateRecord()
                record.rit = rit
                record.id = id
                record.md5 = md5
                record.url = remoteUrl
                record.data = data
                record.version = version
                record.updateTime = System.currentTimeMillis()
                TemplateHub.getInstance().saveTemplate(record)
                // Saving is followed by the pruning pass, so a new template can push older ones
                // out once the limit is exceeded.
                hide()
                // Only a version reported as new triggers template preparation with true, and an
                // unchanged version stops after saving.
                if (SessionTracker.isNewVersion(version)) {
                    record.version = version
                    TemplateManager.getInstance().prepareTemplate(true)
                }
            }
        }
    }

    /**
     * Saves without a network fetch, stamping updateTime with the current time so pruning treats
     * this record as the newest.
     */
    fun saveTemplate(rit: String?, id: String?, md5: String?, url: String?, data: String?, version: String?) {
        val record = TemplateRecord()
        record.rit = rit
        record.id = id
        record.md5 = md5
        record.url = url
        record.data = data
        record.version = version
        record.updateTime = System.currentTimeMillis()
        TemplateHub.getInstance().saveTemplate(record)
        hide()
    }

    /**
     * Passes the payload map as the single constructor argument for the requested class.
     */
    fun createInstanceRequest(clazz: Class<*>): InstanceRequest {
        val args = arrayOf<Any?>(payload as HashMap<*, *>)
        val instanceRequest = InstanceRequest()
        instanceRequest.type = clazz
        instanceRequest.args = args
        return instanceRequest
    }

    /**
     * Creates a renderer for the container's context and stores it on the holder before rendering,
     * so the holder keeps the renderer even if render throws. Any exception from prepare or render
     * yields false instead of propagating.
     */
    override fun attachView(container: AdContainer): Boolean {
        val f4View = payload as AdViewHolder
        return try {
            container.prepare()
            val context = container.getContext()
            val v = AdViewRenderer(context)
            v.hostContext = context
            f4View.renderer = v
            val i = f4View.adData
            v.render(i, container)
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Branch names must be unique per builder map: a repeat throws IllegalArgumentException, and a
     * new branch starts with an empty item list.
     */
    fun addBranch(name: String): BranchBuilder {
        val map = payload as HashMap<String, BranchBuilder>
        if (map.containsKey(name)) throw IllegalArgumentException("duplicated branch name")
        val data = BranchBuilder()
        data.items = mutableListOf()
        map[name] = data
        return data
    }

    fun applyZoom(scale: Float, x: Float, y: Float) {
        val view = payload as ZoomableImageView
        // Zoom-out (scale below 1) is always applied, and zoom-in only while the current scale is
        // below maxScale. A single step can still pass the maximum: scale 2.9 with max 3 and a
        // step of 1.2 reaches 3.48.
        if (view.getScale() < view.maxScale || scale < 1.0f) {
            view.scaleMatrix.postScale(scale, scale, x, y)
            view.updateMatrix()
        }
    }

    override fun onFinished() {
        when (this.handlerType) {
            9 -> Unit
            13 -> {
                val controller = payload as VideoController
                // Stops early if the activity is finishing, the ad has no video or the ad fails
                // validation.
                if (controller.host.activity.isFinishing()) return
                val presenter = controller.host
                val model = presenter.adModel
                if (!model.hasVideo()) return
                if (!AdChecks.isValid(model)) return
                val handler = controller.handler
                // Pending 800 messages are removed first, so at most one copy of this message with
                // arg1 = 1 waits in the queue.
                handler.removeMessages(800)
                val m5 = Message.obtain()
                m5.what = 800
                m5.arg1 = 1
                handler.sendMessage(m5)
            }
            15 -> {
                (payload as AdViewState?)?.start()
            }
            else -> ((payload as AdViewFlipper).listener as InterstitialAdRequest).onAdClicked()
        }
    }

    fun startForegroundHelper(): AppLogger {
        val helper = AppMeasurementContext.create(payload as Service, null, null).logger
        // Checks that the logger is initialized before handing it out, so callers never receive
        // one that skipped that check.
        AppMeasurementContext.checkInitialized(helper)
        return helper
    }

    override fun createHandler(registry: HandlerRegistry): RequestHandler {
        // Reuses the pool created for type 14 with every new handler rather than creating a pool
        // per handler.
        return MeasuredSize(payload as ThreadPool, 1)
    }

    override fun onBitmapResult(request: MediaPlayer2) {
        (request.result as? Bitmap)?.let { (payload as BitmapCallback).onBitmap(it) }
    }

    override fun onSuccess(t: Any?) {
        (payload as CountDownLatch).countDown()
    }

    override fun onFailure(exception: Exception) {
        (payload as CountDownLatch).countDown()
    }
}
