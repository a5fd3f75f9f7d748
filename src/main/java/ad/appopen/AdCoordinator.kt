/*
 * Runs several unrelated jobs through one class whose three untyped slots (requestcloser, host,
 * distributionCode) are filled by whichever constructor runs and are then cast back by the methods
 * that belong to that setup. The int constructor builds either a one-thread task queue (kind 11,
 * drained by executeNext) or paired sender and uploader groups plus a pending-event queue (kind
 * 13, used by removeEvents and updateTime). Other constructors set up a reusable work-request
 * builder, a view-model lookup over a store and factory, closed-caption track creation, and a
 * plain three-value holder used by the image, ad-listener, database, reporting and key-building
 * methods. A method called on an instance built for another setup can fail with a
 * ClassCastException, so an instance should only be used through the methods that match its
 * constructor. The companion keeps a lazily built singleton holding a counter map, along with
 * static helpers for open-ad expiry, image loading and cache paths.
 */
package ad.appopen

import adapters.ListenerAdapter
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.text.TextUtils
import androidx.lifecycle.M
import androidx.lifecycle.P_2
import androidx.lifecycle.S_2
import androidx.lifecycle.T_2
import androidx.lifecycle.V_2
import androidx.lifecycle.W_2
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.work.OverwritingInputMerger
import androidx.work.impl.WorkDatabase_Impl
import async.QueuedTask
import callback.ImageCallback
import com.google.android.gms.internal.ads.Ak
import com.google.android.gms.internal.ads.Bk
import com.google.android.gms.internal.ads.Dw
import com.google.android.gms.internal.ads.Fw
import com.google.android.gms.internal.ads.Hw
import com.google.android.gms.internal.ads.K_2
import com.google.android.gms.internal.ads.Lm
import com.google.android.gms.internal.ads.N_2
import com.google.android.gms.internal.ads.Ox
import com.google.android.gms.internal.ads.Pk
import com.google.android.gms.internal.ads.Wb_2
import com.google.android.gms.internal.ads.d0_2
import com.google.android.gms.internal.ads.eA
import com.google.android.gms.internal.ads.fA
import com.google.android.gms.internal.ads.gi
import com.google.android.gms.internal.ads.iq
import com.google.android.gms.internal.ads.jh
import com.google.android.gms.internal.ads.k3_2
import com.google.android.gms.internal.ads.kq
import com.google.android.gms.internal.ads.lG
import com.google.android.gms.internal.ads.n0_2
import com.google.android.gms.internal.ads.r4_2
import com.google.android.gms.internal.ads.vs
import com.google.android.gms.internal.ads.xq
import dispatch.Sender
import env.Env
import events.Event
import expiry.ExpiryTask
import extras.EmptyExtras
import extras.Extras
import extras.MutableExtras
import image.ImageResult
import io.weldero.mobile.ads.base.AdRequest
import io.weldero.mobile.ads.interfaces.AdShowedListener
import io.weldero.mobile.ads.model.ErrorCode
import io.weldero.mobile.ads.model.RewardModel
import io.weldero.mobile.ads.pub.WeldeRoAd
import java.io.File
import java.security.GeneralSecurityException
import java.util.ArrayDeque
import java.util.HashSet
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import listener.ImageListener
import loader.ImageSaveCallback
import model.Material
import openad.OpenAdEntry
import prefs.Prefs
import reporting.Reporter
import sdk.Images
import sdk.Sdk
import spec.JobSpec
import spec.SystemIdDelete
import spec.SystemIdEntry
import spec.SystemIdInserter
import storage.StorageEntry
import storage.StoragePaths
import strings.Strings
import tasks.Task
import track.IdGenerator
import tracking.Tracking
import upload.BaseCollector
import upload.BaseUploader
import upload.Collector
import upload.Uploader
import util.Utils
import vast.VastIcon
import work.JobConstraints
import work.JobRequest
import work.Options
import work.Payload
import work.UriTriggers

/**
 * Implements the ad-shown and image callbacks and gi, so that one instance built with the
 * three-value constructor can be passed as the listener for any of them.
 */
class AdCoordinator : AdShowedListener, gi, ImageCallback {
    // These three slots hold different objects depending on which constructor was used.
    @JvmField
    var requestcloser: Any? = null

    /**
     * Holds a task deque, an uploader group, a JobSpec, a factory, an inserter, an ad object, the
     * track output array, key material, a String or the application Context.
     */
    @JvmField
    var host: Any? = null

    /**
     * Holds the running task, the pending-event queue, the tag set, creation extras, a delete
     * statement, a VastIcon, a Pk, the optional key id or the singleton's counter map.
     */
    @JvmField
    var distributionCode: Any? = null

    /**
     * Only kinds 11 and 13 build anything; any other value leaves all three slots null, so later
     * casts to non-null types throw.
     */
    constructor(kind: Int) {
        when (kind) {
            // One core thread, one maximum thread and an unbounded queue, so tasks started by
            // executeNext run one at a time in submission order.
            11 -> {
                host = ArrayDeque<Any>()
                distributionCode = null
                val queue = LinkedBlockingQueue<Runnable>()
                requestcloser = ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, queue)
            }
            // Builds two k3_2 groups whose slots are filled only when the matching b check returns
            // true; both groups use the same checks, so sender slot b_3 pairs with uploader slot
            // b_3, c with c, and so on.
            13 -> {
                distributionCode = ConcurrentLinkedQueue<Any>()
                val senders = k3_2(3)
                if (android.support.v4.media.session.b.g()) {
                    val options = Tracking.getInstance().defaultOptions
                    senders.h = options
                    senders.b_3 = Sender(options)
                }
                if (android.support.v4.media.session.b.m()) {
                    val options = Tracking.getInstance().sharedOptions
                    senders.j = options
                    senders.d = Sender(options)
                }
                if (android.support.v4.media.session.b.l()) {
                    val options = Tracking.getInstance().sharedOptions
                    senders.i = options
                    senders.c = Sender(options)
                }
                if (android.support.v4.media.session.b.o()) {
                    val options = Tracking.getInstance().sharedOptions
                    senders.k = options
                    senders.e = Sender(options)
                }
                if (android.support.v4.media.session.b.a()) {
                    val options = Tracking.getInstance().extraOptions
                    senders.l = options
                    senders.f = Sender(options)
                }
                // Unlike the other slots, g gets a Sender with null options instead of options
                // from Tracking.
                if (android.support.v4.media.session.b.n()) {
                    senders.g = Sender(null)
                }
                requestcloser = senders
                val uploaders = k3_2(4)
                val context = Tracking.getInstance().context
                if (android.support.v4.media.session.b.g()) {
                    val options = Tracking.getInstance().defaultOptions
                    uploaders.h = options
                    uploaders.b_3 = Uploader(context, options, 0)
                }
                if (android.support.v4.media.session.b.m()) {
                    val options = Tracking.getInstance().sharedOptions
                    uploaders.j = options
                    uploaders.d = Uploader(context, options, 1)
                }
                if (android.support.v4.media.session.b.l()) {
                    val options = Tracking.getInstance().sharedOptions
                    uploaders.i = options
                    uploaders.c = BaseUploader(context, options)
                }
                if (android.support.v4.media.session.b.o()) {
                    val options = Tracking.getInstance().sharedOptions
                    uploaders.k = options
                    uploaders.e = BaseCollector(context, options)
                }
                if (android.support.v4.media.session.b.a()) {
                    val options = Tracking.getInstance().extraOptions
                    uploaders.l = options
                    uploaders.f = Collector(context, options, 1)
                }
                if (android.support.v4.media.session.b.n()) {
                    uploaders.g = Collector(context, null, 0)
                }
                host = uploaders
            }
            else -> {
                requestcloser = null
                host = null
                distributionCode = null
            }
        }
    }

    /**
     * Expects the three-value constructor with a Material, a String and a VastIcon; the failure is
     * posted to the main thread as a Task carrying the code, the constant 2, the icon, the String
     * and the message.
     */
    override fun onFailure(code: Int, message: String?, error: Throwable?) {
        val icon = distributionCode as VastIcon
        Reporter.runOnMain(Task(code, 2, icon, host as String?, message))
    }

    /**
     * The target must be a jh; the three slots are passed to its j method as a Wb_2 and two
     * Strings.
     */
    override fun b(target: Any?) {
        (target as jh).j(requestcloser as Wb_2?, host as String?, distributionCode as String?)
    }

    /**
     * Synchronized so that concurrent calls do not interleave removal and forwarding; the queue's
     * remove drops only one matching key per event, so a duplicated key leaves one copy behind.
     * Both the sender and uploader groups then receive the same status and events, and a group
     * that is null is skipped.
     */
    @Synchronized
    fun removeEvents(status: Int, events: List<Event>) {
        for (event in events) {
            @Suppress("UNCHECKED_CAST")
            (distributionCode as ConcurrentLinkedQueue<Any?>).remove(event.key())
        }
        val senders = requestcloser as k3_2?
        senders?.b(status, events)
        val uploaders = host as k3_2?
        uploaders?.b(status, events)
    }

    /**
     * Needs a kind-13 instance: the same time goes to all six uploader and collector slots, and
     * slots left null because their check failed are skipped.
     */
    fun updateTime(time: Long) {
        val uploaders = host as k3_2
        val defaultUploader: BaseUploader? = uploaders.b_3 as Uploader?
        defaultUploader?.updateTime(time)
        val sharedUploader: BaseUploader? = uploaders.d as Uploader?
        sharedUploader?.updateTime(time)
        val baseUploader = uploaders.c as BaseUploader?
        baseUploader?.updateTime(time)
        val baseCollector = uploaders.e as BaseCollector?
        baseCollector?.updateTime(time)
        val extraCollector: BaseCollector? = uploaders.f as Collector?
        extraCollector?.updateTime(time)
        val plainCollector: BaseCollector? = uploaders.g as Collector?
        plainCollector?.updateTime(time)
    }

    /**
     * When the deque is empty, distributionCode becomes null and nothing starts; otherwise the
     * polled task is recorded as current before it is handed to the single-thread executor.
     */
    fun executeNext() {
        val task = (host as ArrayDeque<*>).poll() as QueuedTask?
        distributionCode = task
        if (task != null) {
            task.executeOnExecutor(requestcloser as ThreadPoolExecutor)
        }
    }

    /**
     * Packs the current id, spec and tag set into a JobRequest, then rotates to a new UUID and a
     * field-by-field copy of the spec, so later spec edits through this builder do not reach the
     * returned request; the tag set stays shared.
     */
    fun buildRequest(): JobRequest {
        val id = requestcloser as UUID
        val spec = host as JobSpec
        @Suppress("UNCHECKED_CAST")
        val tags = distributionCode as HashSet<String>
        val request = JobRequest()
        request.id = id
        request.spec = spec
        request.tags = tags
        // Expedited jobs may use only network and storage constraints; for example, expedited with
        // requiresCharging true throws here before the id or spec is rotated.
        val constraints = spec.constraints
        val hasUnsupportedConstraints = constraints.uriTriggers.triggers.size > 0 ||
            constraints.requiresBatteryNotLow ||
            constraints.requiresCharging ||
            constraints.requiresDeviceIdle
        if ((host as JobSpec).expedited && hasUnsupportedConstraints) {
            throw IllegalArgumentException("Expedited jobs only support network and storage constraints")
        }
        // Start a fresh id and a copy of the spec for the next build.
        requestcloser = UUID.randomUUID()
        val previous = host as JobSpec
        // Defaults are written first and then overwritten from the previous spec; the id is
        // replaced below with the new UUID.
        val copy = JobSpec()
        copy.state = 1
        copy.input = Payload.EMPTY
        copy.output = Payload.EMPTY
        copy.constraints = JobConstraints.NONE
        copy.backoffPolicy = 1
        copy.backoffDelayDuration = 30000L
        copy.scheduleRequestedAt = -1L
        copy.outOfQuotaPolicy = 1
        copy.id = previous.id
        copy.workerClassName = previous.workerClassName
        copy.state = previous.state
        copy.inputMergerClassName = previous.inputMergerClassName
        copy.input = Payload(previous.input)
        copy.output = Payload(previous.output)
        copy.initialDelay = previous.initialDelay
        copy.intervalDuration = previous.intervalDuration
        copy.flexDuration = previous.flexDuration
        val sourceConstraints = previous.constraints
        // The constraint copy starts from defaults and then takes every field of the source,
        // including the same uriTriggers instance.
        val constraintsCopy = JobConstraints(0)
        constraintsCopy.requiredNetworkType = 1
        constraintsCopy.contentUpdateDelay = -1L
        constraintsCopy.maxContentDelay = -1L
        constraintsCopy.uriTriggers = UriTriggers()
        constraintsCopy.requiresCharging = sourceConstraints.requiresCharging
        constraintsCopy.requiresDeviceIdle = sourceConstraints.requiresDeviceIdle
        constraintsCopy.requiredNetworkType = sourceConstraints.requiredNetworkType
        constraintsCopy.requiresBatteryNotLow = sourceConstraints.requiresBatteryNotLow
        constraintsCopy.requiresStorageNotLow = sourceConstraints.requiresStorageNotLow
        constraintsCopy.uriTriggers = sourceConstraints.uriTriggers
        copy.constraints = constraintsCopy
        copy.runAttemptCount = previous.runAttemptCount
        copy.backoffPolicy = previous.backoffPolicy
        copy.backoffDelayDuration = previous.backoffDelayDuration
        copy.periodStartTime = previous.periodStartTime
        copy.minimumRetentionDuration = previous.minimumRetentionDuration
        copy.scheduleRequestedAt = previous.scheduleRequestedAt
        copy.expedited = previous.expedited
        copy.outOfQuotaPolicy = previous.outOfQuotaPolicy
        host = copy
        // Keeps the copy's id equal to the new UUID in requestcloser, so the next buildRequest
        // pairs them again.
        copy.id = (requestcloser as UUID).toString()
        return request
    }

    /**
     * Returns the model cached under key when it is an instance of modelClass. Otherwise the
     * factory creates one, with the default extras plus key stored under T_2.c, and the new model
     * is cached under key.
     */
    fun get(modelClass: Class<*>, key: String): S_2 {
        val store = requestcloser as W_2
        val models = store.a
        val existing = models[key] as S_2?
        val factory = host as V_2?
        if (modelClass.isInstance(existing)) {
            val requeryFactory = if (factory is P_2) factory else null
            if (requeryFactory != null) {
                val lifecycle = requeryFactory.e
                if (lifecycle != null) {
                    M.a(existing!!, requeryFactory.f!!, lifecycle)
                }
            }
            return existing as S_2
        }
        val extras = MutableExtras(distributionCode as Extras)
        extras.map.put(T_2.c, key)
        // An AbstractMethodError means the factory's class lacks the two-argument f, so the
        // one-argument d is used instead.
        val created = try {
            factory!!.f(modelClass, extras)
        } catch (error: AbstractMethodError) {
            factory!!.d(modelClass)
        }
        // A model of another type already cached under the same key is replaced and then has b
        // called on it.
        val previous = models.put(key, created) as S_2?
        previous?.b()
        return created
    }

    /**
     * Returns the first SystemIdInfo row for the id, or null when there is none; a null id binds
     * SQL NULL, which never satisfies =, so it returns null.
     */
    fun findSystemId(workSpecId: String?): SystemIdEntry? {
        val query = RoomSQLiteQuery.acquire(
            "SELECT `SystemIdInfo`.`work_spec_id` AS `work_spec_id`, `SystemIdInfo`.`system_id` AS `system_id` FROM SystemIdInfo WHERE work_spec_id=?",
            1
        )
        if (workSpecId == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, workSpecId)
        }
        // Room's assertNotMainThread throws on the main thread unless the database allows
        // main-thread queries.
        val db: RoomDatabase = requestcloser as WorkDatabase_Impl
        db.assertNotMainThread()
        val cursor = db.query(query)
        val entry = try {
            val workSpecIdIndex = android.support.v4.media.session.b.w(cursor, "work_spec_id")
            val systemIdIndex = android.support.v4.media.session.b.w(cursor, "system_id")
            if (cursor.moveToFirst()) {
                val storedId = cursor.getString(workSpecIdIndex)
                val systemId = cursor.getInt(systemIdIndex)
                SystemIdEntry(storedId, systemId)
            } else {
                null
            }
        } finally {
            cursor.close()
            query.release()
        }
        return entry
    }

    fun insertSystemId(entry: SystemIdEntry) {
        val db: RoomDatabase = requestcloser as WorkDatabase_Impl
        db.assertNotMainThread()
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // insert back.
        db.beginTransaction()
        try {
            (host as SystemIdInserter).insert(entry)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    fun removeSystemId(workSpecId: String?) {
        val db: RoomDatabase = requestcloser as WorkDatabase_Impl
        db.assertNotMainThread()
        // Room's shared statements must be acquired and then released; the release in finally
        // returns the statement to SystemIdDelete even when the delete throws.
        val deleteStatement: SharedSQLiteStatement = distributionCode as SystemIdDelete
        val statement = deleteStatement.acquire()
        if (workSpecId == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, workSpecId)
        }
        db.beginTransaction()
        try {
            statement.executeUpdateDelete()
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
            deleteStatement.release(statement)
        }
    }

    /**
     * The ad callbacks assume the three-value constructor with an AdRequest first; a null
     * adShowedListener is skipped.
     */
    override fun onAdShowed() {
        (requestcloser as AdRequest).adShowedListener?.onAdShowed()
    }

    override fun onError(code: ErrorCode) {
        // The ad object, the request and the String in distributionCode may each be null here; all
        // are passed as they are to the static handleError.
        WeldeRoAd.handleError(host as WeldeRoAd?, requestcloser as AdRequest?, distributionCode as String?, code)
    }

    override fun onAdHide(model: RewardModel?) {
        (requestcloser as AdRequest).adShowedListener?.onAdHide(model)
    }

    /**
     * Builds one adapter_status event from the Pk in distributionCode with query info, adapter
     * config, latency and status code. Error details are added only when error is non-null,
     * followed by details of the first adapter that the Bk lookup resolves, and q is called last.
     */
    fun reportAdapterStatus(queryInfo: kq, adapterConfig: iq, statusCode: Int, error: Lm?, latency: Long) {
        val event = (distributionCode as Pk).a()
        event.h("gqi", queryInfo.b)
        event.l(adapterConfig)
        event.h("action", "adapter_status")
        event.h("adapter_l", latency.toString())
        event.h("sc", statusCode.toString())
        var adapterInfo: Ak? = null
        if (error != null) {
            event.h("arec", error.error.code.toString())
            val message = error.error.message
            // When the xq pattern and the message both exist, the first substring the pattern
            // finds becomes areec; with no match, only arec is set.
            val pattern = (requestcloser as xq).a
            val errorCode: String? = if (pattern != null && message != null) {
                val matcher = pattern.matcher(message)
                if (matcher.find()) matcher.group() else null
            } else {
                null
            }
            if (errorCode != null) {
                event.h("areec", errorCode)
            }
        }
        // Stops at the first name in adapterConfig.t for which the Bk lookup returns non-null; if
        // none match, no adapter fields are added.
        @Suppress("UNCHECKED_CAST")
        for (adapterName in adapterConfig.t as List<String>) {
            val found = (host as Bk).a(adapterName)
            if (found != null) {
                adapterInfo = found
                break
            }
        }
        if (adapterInfo != null) {
            event.h("ancn", adapterInfo.a)
            val adapterVersion = adapterInfo.b
            if (adapterVersion != null) {
                event.h("adapter_v", adapterVersion.toString())
            }
            val sdkVersion = adapterInfo.c
            if (sdkVersion != null) {
                event.h("adapter_sv", sdkVersion.toString())
            }
        }
        event.q()
    }

    /**
     * Opens one type-3 track per format in requestcloser and stores it in the host slot with the
     * same index. host must be exactly as long as the format list, as the list constructor
     * guarantees, because the loop runs over host's length while it indexes both.
     */
    fun createTracks(output: N_2, idGenerator: IdGenerator) {
        var index = 0
        while (true) {
            @Suppress("UNCHECKED_CAST")
            val outputs = host as Array<d0_2?>
            if (index >= outputs.size) {
                return
            }
            // A new id is generated on each pass before trackId is read, so each track is opened
            // under the id generated for it.
            idGenerator.generateNewId()
            idGenerator.ensureInitialized()
            val trackOutput = output.H(idGenerator.trackId, 3)
            val format = (requestcloser as List<*>)[index] as n0_2
            val mimeType = format.m
            val isCea608 = "application/cea-608" == mimeType
            var valid = true
            // valid stays true only for application/cea-608 or application/cea-708; the result and
            // a message naming the type go to vs.a0.
            if (!isCea608 && "application/cea-708" != mimeType) {
                valid = false
            }
            vs.a0("Invalid closed caption MIME type provided: " + mimeType, valid)
            var formatId = format.a
            // A format without its own id takes the generator's formatId.
            if (formatId == null) {
                idGenerator.ensureInitialized()
                formatId = idGenerator.formatId
            }
            // The format written to the track keeps the source's id, MIME type and fields e, d, F
            // and p.
            val builder = K_2()
            builder.a = formatId
            builder.b(mimeType)
            builder.e = format.e
            builder.d = format.d
            builder.E = format.F
            builder.o = format.p
            trackOutput.d(n0_2(builder))
            outputs[index] = trackOutput
            index++
        }
    }

    @Throws(GeneralSecurityException::class)
    fun buildKey(): Fw {
        val parameters = requestcloser as Hw?
        if (parameters != null) {
            val keyMaterial = host as fA?
            if (keyMaterial != null) {
                val length = (keyMaterial.c as eA).a.size
                if (parameters.a != length) {
                    throw GeneralSecurityException("Key size mismatch")
                }
                if (parameters.a() && distributionCode as Int? == null) {
                    throw GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement")
                }
                if (!(requestcloser as Hw).a() && distributionCode as Int? != null) {
                    throw GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement")
                }
                val variant = (requestcloser as Hw).c
                val outputPrefix: eA
                // Variant k uses the fixed prefix Ox.a without the id; variants j and i derive the
                // prefix from the id through Ox.a and Ox.b; any other variant throws
                // IllegalStateException.
                if (variant == Dw.k) {
                    outputPrefix = Ox.a
                } else if (variant == Dw.j) {
                    outputPrefix = Ox.a(distributionCode as Int?)
                } else {
                    if (variant != Dw.i) {
                        throw IllegalStateException("Unknown AesEaxParameters.Variant: " + (requestcloser as Hw).c)
                    }
                    outputPrefix = Ox.b(distributionCode as Int?)
                }
                return Fw(requestcloser as Hw, host as fA, outputPrefix, distributionCode as Int?)
            }
        }
        throw GeneralSecurityException("Cannot build without parameters and/or key material")
    }

    /**
     * A null bitmap is ignored with no report. Otherwise the icon view, if attached, shows the
     * bitmap, and a success event is reported with the Material and the icon's tag.
     */
    override fun onSuccess(result: ImageResult) {
        val bitmap = result.data
        if (bitmap != null) {
            val icon = distributionCode as VastIcon
            val iconView = icon.iconView
            if (iconView != null) {
                iconView.setImageBitmap(bitmap as Bitmap)
            }
            val tag = icon.info.tag
            Reporter.report(requestcloser as Material?, tag, "load_vast_icon_success", null)
        }
    }

    /**
     * The raw holder for the callback, database, reporting and key methods; the caller must pass
     * the types those methods cast to.
     */
    constructor(first: Any?, second: Any?, third: Any?) {
        requestcloser = first
        host = second
        distributionCode = third
    }

    /**
     * host gets an empty array the size of formats, for createTracks to fill in order.
     */
    constructor(formats: List<*>) {
        requestcloser = formats
        host = arrayOfNulls<d0_2>(formats.size)
        distributionCode = lG(r4_2(this, 5))
    }

    /**
     * The view-model setup used by get; the two-argument form passes EmptyExtras.INSTANCE as the
     * default extras.
     */
    constructor(store: W_2, factory: V_2?, defaultCreationExtras: Extras) {
        requestcloser = store
        host = factory
        distributionCode = defaultCreationExtras
    }

    constructor(store: W_2, factory: V_2?) : this(store, factory, EmptyExtras.INSTANCE)

    /**
     * The builder starts with a random UUID, a JobSpec carrying that id and the worker class name,
     * the class name as its first tag, and OverwritingInputMerger as the input merger.
     */
    constructor(workerClass: Class<*>) {
        distributionCode = HashSet<String>()
        requestcloser = UUID.randomUUID()
        host = JobSpec((requestcloser as UUID).toString(), workerClass.name)
        val name = workerClass.name
        @Suppress("UNCHECKED_CAST")
        (distributionCode as HashSet<String>).add(name)
        (host as JobSpec).inputMergerClassName = OverwritingInputMerger::class.java.name
    }

    /**
     * Leaves all three slots null; getInstance fills them for the singleton.
     */
    constructor()

    companion object {
        @Volatile
        @JvmField
        var instance: AdCoordinator? = null

        @JvmStatic
        fun getInstance(context: Context?): AdCoordinator {
            if (instance == null) {
                synchronized(AdCoordinator::class.java) {
                    if (instance == null) {
                        val coordinator = AdCoordinator()
                        coordinator.distributionCode = ConcurrentHashMap<Any, Any>()
                        if (context != null) {
                            coordinator.host = context.applicationContext
                        } else {
                            coordinator.host = Sdk.getContext()
                        }
                        Executors.newSingleThreadExecutor()
                        coordinator.requestcloser = Sdk.getExecutor()
                        instance = coordinator
                    }
                }
            }
            return instance!!
        }

        @JvmStatic
        fun recordMaterialExpiration(entry: OpenAdEntry) {
            val expirationTime = (entry.material as Material).getExpirationTime()
            Prefs.putLong("tt_openad", "material_expiration_time" + entry.id, expirationTime)
            Utils.execute(ExpiryTask(entry), 5)
        }

        // A missing counter starts at zero; an existing one is decremented.
        @JvmStatic
        fun decrementCount(coordinator: AdCoordinator, entry: StorageEntry) {
            @Suppress("UNCHECKED_CAST")
            val counters = coordinator.distributionCode as ConcurrentHashMap<Any?, AtomicInteger>
            var counter = counters[entry.key]
            if (counter == null) {
                counter = AtomicInteger(0)
            } else {
                counter.decrementAndGet()
            }
            // The put also runs for an existing counter and stores the same AtomicInteger again.
            counters[entry.key] = counter
        }

        @JvmStatic
        fun loadImage(material: Material, listener: ImageListener, optionValue: Int) {
            val url = material.getImage().url
            if (TextUtils.isEmpty(url)) {
                return
            }
            val request = Images.from(url)
            request.height = material.getImage().height
            request.width = material.getImage().width
            request.maxWidth = Utils.screenWidth(Sdk.getContext())
            request.maxHeight = Utils.screenHeight(Sdk.getContext())
            request.decodeMode = 2
            request.options = Options(optionValue, 6)
            request.enqueue(ImageSaveCallback(material, url, ListenerAdapter(listener, 5)))
        }

        @JvmStatic
        fun imageCachePath(): String {
            val name = File(StoragePaths.rootDir()).name
            return if (Env.isEnabled()) {
                Strings.concat(name, "/openad_image_cache/")
            } else {
                Strings.concat(name, "//openad_image_cache/")
            }
        }

        @JvmStatic
        fun requireApiBelow29() {
            if (Build.VERSION.SDK_INT >= 29) {
                throw UnsupportedClassVersionError("This function can only be used for API Level < 29.")
            }
        }
    }
}
