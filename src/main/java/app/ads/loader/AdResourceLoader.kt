/*
 * One class takes on many unrelated roles, and the constructor that builds it chooses the role.
 * Each role keeps its objects in three untyped fields (payload, source and cache) plus a kind tag.
 * Each method casts those fields to the types its role needs, so calling a method on an instance
 * built by a different constructor fails at the cast. The roles are a subtitle cue timeline, a
 * section reader that forwards samples to a track, two extractor pickers that sniff a stream,
 * ad-load listeners that finish, retry or launch tasks, an open-ad response handler that checks
 * video and image caches before downloading, a template store backed by the database and memory,
 * and providers that build composed objects. The readers' init must run before consume or
 * getInputPosition give real results.
 */
package app.ads.loader

import android.content.ContentValues
import android.content.Context
import android.location.LocationManager
import android.net.Uri
import android.text.TextUtils
import android.util.Log

import cache.CacheKeys
import cache.CacheRegistry
import cache.DirKeys
import cache.DiskLruCache
import cache.LruCountDiskCache
import cache.MemoryCache
import cache.Snapshot

import callback.LoadStatus
import callback.OpenAdResult

import com.bytedance.sdk.openadsdk.core.settings.r_2
import com.google.android.gms.internal.ads.GF
import com.google.android.gms.internal.ads.G_2
import com.google.android.gms.internal.ads.J1_2
import com.google.android.gms.internal.ads.L_2
import com.google.android.gms.internal.ads.O_2
import com.google.android.gms.internal.ads.Rh
import com.google.android.gms.internal.ads.Sv
import com.google.android.gms.internal.ads.Wi
import com.google.android.gms.internal.ads.X5_2
import com.google.android.gms.internal.ads.Xs
import com.google.android.gms.internal.ads.g_2
import com.google.android.gms.internal.ads.iq
import com.google.android.gms.internal.ads.kq
import com.google.android.gms.internal.ads.ku
import com.google.android.gms.internal.ads.l2_2
import com.google.android.gms.internal.ads.m2
import com.google.android.gms.internal.ads.nq
import com.google.android.gms.internal.ads.p1_2
import com.google.android.gms.internal.ads.v0_2
import com.google.android.gms.internal.ads.vs
import com.google.android.gms.internal.play_billing.N_2

import config.MediaConfig

import coroutines.Launcher

import cursor.SafeCursor

import db.DbHelper

import di.Factory

import download.DownloadTask

import extractor.DefaultExtractorInput
import extractor.DefaultExtractorsFactory
import extractor.Extractor
import extractor.ExtractorOutput
import extractor.TrackOutput

import format.Format

import imageloader.ImageLoader

import images.Images

import inject.Binding
import inject.BindingProvider
import inject.Component
import inject.Dependencies
import inject.Repository

import instance.InstanceFactory

import io.weldero.mobile.ads.base.AdRequest
import io.weldero.mobile.ads.interfaces.AdLoaderListener
import io.weldero.mobile.ads.model.ErrorCode
import io.weldero.mobile.ads.pub.WeldeRoAd

import java.io.ByteArrayInputStream
import java.io.EOFException
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.Arrays
import java.util.Collections

import media.Checks
import media.ParsableByteArray
import media.TimestampAdjuster

import model.AdResponse
import app.material.AdItem as ImageInfo
import app.material.MaterialMeta

import modules.SettingsModule

import openad.CacheCallback
import openad.OpenAdLoader
import openad.VideoDownloadCallback

import openadimage.ImageLoadCallback

import core.AdSlot
import core.VideoCache

import parser.ParserException

import persistence.EventStore

import prefs.Prefs

import provider.Provider

import report.AdReporter

import request.ImageSource

import scheduling.JobInfoScheduler
import scheduling.SchedulerConfig

import sdk.AdResponseListener
import sdk.SdkContext

import source.MediaExtractorOutput

import storage.ImageFiles

import tasks.LoadedTask
import tasks.RetryLoadTask

import text.Strings

import tools.ImageFetcher
import tools.Stopwatch

import ts.SectionPayloadReader
import ts.TrackIdGenerator

import twilight.TwilightState

import upstream.DataReader

import utils.FileUtils
import utils.Md5
import util.SdkUtils

/**
 * Several unrelated interfaces are implemented on one type, and a method only works when the
 * fields hold what its interface expects, as set by the matching constructor.
 */
class AdResourceLoader : AdLoaderListener, SectionPayloadReader, AdResponseListener, J1_2, Binding, Factory {

    /**
     * Fixed by most constructors: 0 is the template store, 2 the request listener, 4 the open-ad
     * load, 6 the cue list, 7 the mediation config, 8 the context and config, 9 the named chain
     * and 11 the location holder. The other constructors take the value from the caller, and only
     * toString reads it.
     */
    val kind: Int
    @JvmField
    var payload: Any? = null
    @JvmField
    var source: Any? = null
    @JvmField
    var cache: Any? = null

    // Constructors
    constructor(kind: Int) {
        // Only the tag is set, and all three fields stay null until a method such as one of the
        // init calls fills them. getInputPosition and durationMs return -1 while cache is null.
        this.kind = kind
    }

    constructor(context: Context, config: MediaConfig, settings: X5_2, holder: Wi) {
        // Role 8 keeps the context in payload, the config in cache and the settings in source.
        this.kind = 8
        this.payload = context
        this.cache = config
        this.source = settings
    }

    constructor(config: nq, adapterInfo: iq, adapterClassName: String?) {
        this.kind = 7
        this.source = config
        this.payload = adapterInfo
        // A null adapter class name is replaced by a fixed default class name, so cache is never
        // null in this role.
        this.cache = adapterClassName ?: "com.google.ads.mediation.admob.AdMobAdapter"
    }

    constructor(source: Any?, kind: Int) {
        this.kind = kind
        this.source = source
    }

    constructor(source: Any?, payload: Any?, cache: Any?, kind: Int) {
        this.kind = kind
        this.source = source
        this.payload = payload
        this.cache = cache
    }

    /**
     * Role 0 is the template store: payload is a plain lock object that guards the TemplateCache
     * in cache, created with the arguments 20 and 0, and source is a synchronized set of ids that
     * have been saved.
     */
    constructor() {
        this.kind = 0
        this.payload = Any()
        this.cache = TemplateCache(20, 0)
        this.source = Collections.synchronizedSet(HashSet<String>())
    }

    constructor(loader: OpenAdLoader, adSlot: AdSlot, stats: g_2) {
        // Role 4 serves onError(Int, String) and onSuccess, which read the loader from cache, the
        // slot from source and the stats object from payload.
        this.kind = 4
        this.cache = loader
        this.source = adSlot
        this.payload = stats
    }

    constructor(cueInfos: ArrayList<*>) {
        this.kind = 6
        // The list is copied, so later changes to the caller's list do not change the cues seen by
        // b.
        this.source = Collections.unmodifiableList(ArrayList(cueInfos))
        val size = cueInfos.size
        // Two slots per cue: payload holds start and end side by side, so cue i uses indexes 2i
        // and 2i+1.
        this.payload = LongArray(size + size)
        // Start and end time of each cue, side by side
        for (i in 0 until cueInfos.size) {
            val info = cueInfos[i] as l2_2
            val times = payload as LongArray
            val start = info.b
            val index = i + i
            times[index] = start
            times[index + 1] = info.c
        }
        val times = payload as LongArray
        // The sorted copy is kept apart because payload must stay in cue order for the pairing by
        // index. For example, cues [0,2000] and [1000,3000] give payload [0,2000,1000,3000] and
        // cache [0,1000,2000,3000].
        val sorted = Arrays.copyOf(times, times.size)
        this.cache = sorted
        Arrays.sort(sorted)
    }

    constructor(name: String?, kind: Int) {
        this.kind = kind
        when (kind) {
            // Role 9 points payload and cache at the same head object, and toString walks the
            // chain from its d link with the name in source as a prefix.
            9 -> {
                val head = Wi(29)
                this.payload = head
                this.cache = head
                this.source = name
            }

            else -> {
                // Any other kind turns the name into a Format with that sample MIME type, which
                // the section reader's init and consume expect in source.
                val builder = format.FormatBuilder()
                builder.sampleMimeType = name
                this.source = Format(builder)
            }
        }
    }

    constructor(context: Context, locationManager: LocationManager) {
        // Role 11 keeps a fresh TwilightState in cache, with the context in source and the
        // location manager in payload.
        this.kind = 11
        this.cache = TwilightState()
        this.source = context
        this.payload = locationManager
    }

    constructor(request: AdRequest, weldeRoAd: WeldeRoAd, adId: String) {
        // Role 2 serves onError(ErrorCode) and onLoaded: the ad is kept in source, the request in
        // payload and the ad id in cache.
        this.kind = 2
        this.source = weldeRoAd
        this.payload = request
        this.cache = adId
    }

    companion object {
        /**
         * Volatile, so a thread that sees a non-null value from the unlocked check also sees a
         * fully built object.
         */
        @Volatile
        @JvmField
        var instance: AdResourceLoader? = null

        @JvmField
        var lastInstance: AdResourceLoader? = null

        @JvmStatic
        fun getInstance(): AdResourceLoader {
            // Double-checked: the lock is taken only while no instance exists, and the second
            // check stops two threads that both passed the first from each building one. The
            // shared instance is always a role 0 template store.
            if (instance == null) {
                synchronized(AdResourceLoader::class.java) {
                    if (instance == null) {
                        instance = AdResourceLoader()
                    }
                }
            }
            return instance as AdResourceLoader
        }
    }

    /**
     * Must run before consume, which requires the adjuster stored in payload. It asks the output
     * for a track under a newly generated id, keeps that track in cache and declares the Format
     * from source on it.
     */
    override fun init(timestampAdjuster: TimestampAdjuster, extractorOutput: ExtractorOutput, idGenerator: TrackIdGenerator) {
        payload = timestampAdjuster
        idGenerator.generateNewId()
        idGenerator.checkInitialized()
        val trackOutput = extractorOutput.track(idGenerator.trackId, 5)
        cache = trackOutput
        trackOutput.format(source as Format)
    }

    /**
     * Needs role 6. A cue is active when start <= timeUs < end, so a cue [1000,3000] is shown at
     * 1000 but not at 3000. Positioned cues come first in list order, then the rest.
     */
    override fun b(timeUs: Long): ArrayList<Rh> {
        val cues = ArrayList<Rh>()
        val unpositioned = ArrayList<l2_2>()
        val cueInfos = source as List<*>
        val times = payload as LongArray
        for (i in cueInfos.indices) {
            val index = i + i
            if (times[index] <= timeUs && timeUs < times[index + 1]) {
                val info = cueInfos[i] as l2_2
                val cue = info.a
                // The constant is -Float.MAX_VALUE and is compared exactly. Matching cues are set
                // aside and given stacked lines below.
                if (cue.e == -3.4028235E38f) {
                    unpositioned.add(info)
                } else {
                    cues.add(cue)
                }
            }
        }
        // Sorted with the comparator m2(1) before stacking, so line numbers follow that order and
        // not the cue index.
        Collections.sort(unpositioned, m2(1))
        // Cues without a line position are stacked from the bottom up
        for (i in unpositioned.indices) {
            val cue = unpositioned[i].a
            // The first unpositioned cue gets line -1.0, the second -2.0 and so on. Each is
            // rebuilt with line type 1, and every other field is copied.
            val line = (-1 - i).toFloat()
            cues.add(Rh(cue.a, cue.b, cue.c, cue.d, line, 1, cue.g, cue.h, cue.i, cue.l, cue.m, cue.j, cue.k, cue.n, cue.o))
        }
        return cues
    }

    override fun consume(data: ParsableByteArray) {
        // Fails unless init has stored the adjuster first.
        Checks.checkStateNotNull(payload as TimestampAdjuster?)
        val adjuster = payload as TimestampAdjuster
        // If an unadjusted timestamp was seen, the offset is added to it; otherwise the first
        // sample timestamp is used. Both reads hold the adjuster's lock.
        val lastAdjustedUs = synchronized(adjuster) {
            val lastUnadjustedUs = adjuster.lastUnadjustedTimestampUs
            if (lastUnadjustedUs != -9223372036854775807L) lastUnadjustedUs + adjuster.timestampOffsetUs else adjuster.firstSampleTimestampUs
        }
        val offsetUs = synchronized(adjuster) {
            adjuster.timestampOffsetUs
        }
        // If either value equals Long.MIN_VALUE + 1, the whole sample is dropped and nothing
        // reaches the track.
        if (lastAdjustedUs != -9223372036854775807L && offsetUs != -9223372036854775807L) {
            val format = source as Format
            // Rebuild the format when the timestamp offset changes
            if (offsetUs != format.subsampleOffsetUs) {
                val builder = format.buildUpon()
                builder.subsampleOffsetUs = offsetUs
                val updated = Format(builder)
                source = updated
                (cache as TrackOutput).format(updated)
            }
            // The size is read before sampleData consumes the bytes, so the metadata reports the
            // number of bytes written. All remaining bytes form one sample with flags 1 and offset
            // 0.
            val size = data.bytesLeft()
            (cache as TrackOutput).sampleData(size, data)
            (cache as TrackOutput).sampleMetadata(lastAdjustedUs, 1, size, 0, null)
        }
    }

    /**
     * Role 0 only. An empty id saves nothing. The database row is written first, then the memory
     * cache under the payload lock, then the id set.
     */
    fun saveTemplate(template: UgenTemplate) {
        if (TextUtils.isEmpty(template.id)) {
            return
        }
        val rawCursor = DbHelper.query(SdkContext.get(), "ugen_template", "id=?", arrayOf(template.id))
        // The cursor is closed in the finally block even if counting throws. A count above zero
        // selects an update instead of an insert.
        val exists = try {
            SafeCursor(rawCursor).count > 0
        } finally {
            rawCursor?.close()
        }
        val values = ContentValues()
        values.put("id", template.id)
        values.put("md5", template.md5)
        values.put("url", template.url)
        values.put("data", template.data)
        values.put("update_time", template.updateTime)
        if (exists) {
            // Only the id is passed as the selection argument, and the row is rewritten with every
            // column in values.
            DbHelper.update(SdkContext.get(), "ugen_template", values, arrayOf(template.id))
        } else {
            DbHelper.insert(SdkContext.get(), "ugen_template", values)
        }
        synchronized(payload as Any) {
            (cache as TemplateCache).put(template.id, template)
        }
        (source as MutableSet<String>).add(template.id)
    }

    /**
     * Returns early on an empty id or an empty cache. It removes the entry from the memory cache
     * only, and the database row and the id in source are left as they are.
     */
    fun removeTemplate(id: String?) {
        if (TextUtils.isEmpty(id)) {
            return
        }
        if ((cache as TemplateCache).size() <= 0) {
            return
        }
        synchronized(payload as Any) {
            (cache as TemplateCache).remove(id)
        }
    }

    fun getInputPosition(): Long {
        // Null until the DataReader init has run, which gives -1.
        val input = cache as DefaultExtractorInput?
        return input?.position ?: -1L
    }

    /**
     * Each call builds a new scheduler from whatever the three providers return at that moment.
     */
    override fun get(): Any {
        val context = (source as InstanceFactory).instance as Context
        val eventStore = (payload as Provider).get() as EventStore
        val config = (cache as ConfigProvider).get() as SchedulerConfig
        return JobInfoScheduler(context, eventStore, config)
    }

    /**
     * A new input starting at position replaces cache on every call, but an extractor already
     * chosen in payload is reused without sniffing again. Candidate order is the type from the
     * first Content-Type header, then the type from the URI if it differs, then the default order
     * without those two.
     */
    @Throws(IOException::class)
    fun init(
        dataReader: DataReader,
        uri: Uri,
        responseHeaders: Map<String, List<String>>,
        position: Long,
        length: Long,
        output: MediaExtractorOutput
    ) {
        val input = DefaultExtractorInput(dataReader, position, length)
        cache = input
        if (payload != null) {
            return
        }
        val factory = source as DefaultExtractorsFactory
        val extractors: Array<Extractor>
        // Locked on the shared factory so concurrent callers do not interleave while it fills the
        // list.
        synchronized(factory) {
            val defaultOrder = DefaultExtractorsFactory.DEFAULT_EXTRACTOR_ORDER
            val list = ArrayList<Extractor>(16)
            val contentTypes = responseHeaders["Content-Type"]
            val mimeFileType = Checks.inferFileTypeFromMimeType(
                if (contentTypes != null && !contentTypes.isEmpty()) contentTypes[0] else null
            )
            if (mimeFileType != -1) {
                factory.addExtractors(mimeFileType, list)
            }
            val uriFileType = Checks.inferFileTypeFromUri(uri)
            // If the header and the URI give the same type, its extractors are added once.
            if (uriFileType != -1 && uriFileType != mimeFileType) {
                factory.addExtractors(uriFileType, list)
            }
            // Walks the first 16 entries of the default order, and any entry equal to either
            // inferred type is skipped so nothing is added twice.
            for (i in 0 until 16) {
                val fileType = defaultOrder[i]
                if (fileType != mimeFileType && fileType != uriFileType) {
                    factory.addExtractors(fileType, list)
                }
            }
            extractors = list.toTypedArray()
        }
        // One candidate is used without sniffing. With none or several, each is tried in order and
        // the first that sniffs true wins.
        if (extractors.size != 1) {
            for (extractor in extractors) {
                try {
                    if (extractor.sniff(input)) {
                        payload = extractor
                        break
                    }
                } catch (e: EOFException) {
                    // Not enough data to sniff; try the next extractor
                } finally {
                    // A sniff that did not match must leave the read position where it started.
                    // The peek position is reset so the next extractor reads from the same start.
                    Checks.checkState(payload != null || input.position == position)
                    input.peekBufferPosition = 0
                }
            }
            // No match throws a ParserException that names every candidate, for example "None of
            // the available extractors (A, B) could read the stream.". An empty list gives "()".
            if (payload == null) {
                val builder = StringBuilder("None of the available extractors (")
                val names = StringBuilder()
                for (i in extractors.indices) {
                    names.append(extractors[i].javaClass.simpleName)
                    if (i < extractors.size - 1) {
                        names.append(", ")
                    }
                }
                val message = builder.append(names.toString()).append(") could read the stream.").toString()
                throw ParserException(message, null, false, 1)
            }
        } else {
            payload = extractors[0]
        }
        (payload as Extractor).init(output)
    }

    val durationMs: Long
        get() {
            // Reads field e from the object in cache, which only the second init stores. A null
            // cache gives -1.
            val s = cache as G_2?
            return s?.e ?: -1L
        }

    /**
     * Needs role 7, which stores the config in source.
     */
    fun getMediationConfig(): kq = (source as nq).b.d as kq

    /**
     * Counts every boundary in the sorted cache, twice the number of cues. Two cues give 4.
     */
    override fun k_4(): Int = (cache as LongArray).size

    fun init(
        reader: Sv,
        uri: Uri,
        responseHeaders: Map<String, List<String>>,
        position: Long,
        length: Long,
        output: GF
    ) {
        // Same flow as the other init, with other types: cache is replaced each call and an
        // extractor already held in payload is reused.
        val input = G_2(reader, position, length)
        cache = input
        if (payload != null) {
            return
        }
        val extractors = (source as O_2).a(uri, responseHeaders)
        val count = extractors.size
        // Collects, for each extractor whose sniff returns false, the value of its t(). A sniff
        // that throws EOFException skips the add, so it is not collected.
        val sniffFailures = ku.A(count)
        if (count != 1) {
            for (extractor in extractors) {
                try {
                    if (extractor.e(input)) {
                        payload = extractor
                        break
                    }
                    sniffFailures.c(extractor.t())
                } catch (e: EOFException) {
                    // Not enough data to sniff; try the next extractor
                } finally {
                    // Same rule as the other init: a failed sniff must leave the input at
                    // position, and the peek offset is reset to 0 for the next candidate.
                    vs.f0(payload != null || input.e == position)
                    input.g = 0
                }
            }
            if (payload == null) {
                // The message joins the mapped extractor entries with ", ". The collected failures
                // are built and passed to ku.C before the exception is thrown.
                val iterator = Xs.x(ku.D(extractors), p1_2(23)).iterator()
                val builder = StringBuilder()
                Xs.I(builder, iterator, ", ")
                val message = Strings.concat("None of the available extractors (", builder.toString(), ") could read the stream.")
                val failures = sniffFailures.g()
                val exception = v0_2(message, null, false, 1)
                ku.C(failures)
                throw exception
            }
        } else {
            payload = extractors[0]
        }
        (payload as L_2).g(output)
    }

    /**
     * Whatever the code or message, the load for the slot is finished and no result is posted.
     * Needs role 4.
     */
    override fun onError(code: Int, message: String?) {
        OpenAdLoader.onLoadFinished(cache as OpenAdLoader, source as AdSlot)
    }

    /**
     * Needs role 2. NO_AD goes straight to the request's listener, if it has one. Any other code
     * retries with a clone of the request whose listener is this object, so a later error comes
     * back here.
     */
    override fun onError(code: ErrorCode) {
        val request = payload as AdRequest
        if (code == ErrorCode.NO_AD) {
            request.adLoaderListener?.onError(code)
        } else {
            val clonedRequest = request.clone(this)
            val r = source as WeldeRoAd
            Launcher.launch(
                r.d, null,
                RetryLoadTask(
                    r,
                    cache as String,
                    code,
                    clonedRequest,
                    null,
                ),
                3
            )
        }
    }

    /**
     * Launches a LoadedTask for the request on the ad's c, in the same mode 3 as the retry.
     */
    override fun onLoaded() {
        val r = source as WeldeRoAd
        Launcher.launch(
            r.c, null,
            LoadedTask(
                payload as AdRequest,
                null,
                0,
            ),
            3
        )
    }

    /**
     * Needs role 4 and looks only at the first material. A preloaded material is posted at once. A
     * video material is served from the video cache dir or downloaded, and any other material is
     * treated as an image. A null response or an empty list ends with status -3.
     */
    override fun onSuccess(response: AdResponse?, status: LoadStatus) {
        if (response != null) {
            val materials = response.materials
            if (materials != null && materials.size != 0) {
                val meta = response.materials[0] as MaterialMeta?
                val loader = cache as OpenAdLoader
                if (meta != null && meta.isPreloaded()) {
                    val slotId = meta.slotId
                    OpenAdLoader.postResult(OpenAdResult(slotId, meta))
                    AdReporter.reportLoadSuccess(meta, payload as g_2)
                    OpenAdLoader.onLoadFinished(loader, source as AdSlot)
                    return
                }
                if (MaterialMeta.isVideoAd(meta)) {
                    val slotId = meta!!.slotId
                    val stats = payload as g_2
                    val adSlot = source as AdSlot
                    val callback = CacheCallback(loader, slotId, meta, stats, adSlot)
                    val stopwatch = Stopwatch.start()
                    val rit = meta.slotId
                    val video = meta.videoInfo
                    val videoUrl = video.url
                    val fileHash = video.fileHash
                    // The file hash names the cached file, and the MD5 of the video URL is used
                    // when the hash is empty.
                    val fileName = if (TextUtils.isEmpty(fileHash)) Md5.encode(videoUrl) else fileHash
                    val path = N_2.k(
                        StringBuilder().append(VideoCache.getInstance().cacheDir), File.separator, fileName
                    )
                    val file = File(path)
                    // Cache hit: the file is touched, and a failure there is ignored. A flag keyed
                    // "video_has_cached" plus the slot id is stored. The stats get the elapsed
                    // time and h=1, then the result is posted, reported and finished, and the
                    // video is reported as cached.
                    if (file.exists()) {
                        try {
                            FileUtils.touch(file)
                        } catch (e: Throwable) {
                            // ignored
                        }
                        Prefs.put("tt_openad", "video_has_cached" + rit.toString(), java.lang.Boolean.TRUE)
                        stats.f = stopwatch.elapsed()
                        stats.h = 1
                        val cachedMeta = callback.material
                        val resultSlotId = callback.slotId
                        val result = OpenAdResult(resultSlotId, cachedMeta)
                        val cachedLoader = callback.loader
                        OpenAdLoader.postResult(result)
                        AdReporter.reportLoadSuccess(cachedMeta, callback.stats)
                        OpenAdLoader.onLoadFinished(cachedLoader, callback.adSlot)
                        OpenAdLoader.reportVideoCached(meta, null, 0)
                    } else if (r_2.T().x(rit.toString()) && !SdkUtils.isNetworkAvailable(SdkContext.get())) {
                        OpenAdLoader.onLoadFinished(loader, adSlot)
                    } else {
                        // The task carries the material and slot as extras, and
                        // VideoDownloadCallback receives the target file and callback to finish
                        // the load.
                        val task = MaterialMeta.createDownloadTask(file.parent, meta)
                        task.putExtra(meta, "material_meta")
                        task.putExtra(adSlot, "ad_slot")
                        VideoCache.download(task, VideoDownloadCallback(loader, rit, stopwatch, meta, stats, callback, file))
                    }
                    return
                }
                val slotId = meta!!.slotId
                val stats = payload as g_2
                val adSlot = source as AdSlot
                val callback = CacheCallback(loader, slotId, meta, stats, adSlot)
                val stopwatch = Stopwatch.start()
                val rit = meta.slotId
                val image = meta.imageList[0] as ImageInfo
                val imageKey = image.key
                val imageUrl = image.url
                val width = image.width
                val height = image.height
                // The image key names the file, falling back to the MD5 of the URL. If both are
                // empty the load fails through onCacheFailed.
                val fileName = if (TextUtils.isEmpty(imageKey)) Md5.encode(imageUrl) else imageKey
                if (TextUtils.isEmpty(fileName)) {
                    callback.onCacheFailed()
                } else {
                    val file = ImageFiles.get(fileName)
                    var cached: Boolean
                    try {
                        var cacheName = if (TextUtils.isEmpty(imageKey)) Md5.encode(imageUrl) else imageKey
                        val cacheFile = ImageFiles.get(cacheName)
                        val imageLoader: ImageLoader = Images.loader
                        // Look for the image in the memory caches, then in the disk caches
                        var stream: InputStream? = null
                        val registry = imageLoader.registry as CacheRegistry?
                        if (registry != null) {
                            // The lookup key is the cache name, or a key derived from the URL.
                            // With neither, both cache scans are skipped.
                            val key: String? = if (!TextUtils.isEmpty(cacheName)) {
                                cacheName
                            } else if (!TextUtils.isEmpty(imageUrl)) {
                                CacheKeys.keyFor(imageUrl)
                            } else {
                                null
                            }
                            if (key != null) {
                                for (memoryCache in (registry.memoryCaches as HashMap<*, *>).values) {
                                    val bytes = (memoryCache as MemoryCache).get(key) as ByteArray?
                                    if (bytes != null) {
                                        stream = ByteArrayInputStream(bytes)
                                        break
                                    }
                                }
                                if (stream == null) {
                                    for (diskCache in (registry.diskCaches as HashMap<*, *>).values) {
                                        val lruCache: DiskLruCache? = (diskCache as LruCountDiskCache).diskLruCache
                                        var found: InputStream? = null
                                        if (lruCache != null) {
                                            try {
                                                val snapshot: Snapshot? = lruCache.get(key)
                                                if (snapshot != null) {
                                                    // Only the first stream of the snapshot is taken. An
                                                    // IOException is logged and the next disk cache is
                                                    // tried.
                                                    found = (snapshot.inputs as Array<InputStream?>)[0]
                                                }
                                            } catch (e: IOException) {
                                                Log.w("LruCountDiskCache", e.message)
                                            }
                                        }
                                        if (found != null) {
                                            stream = found
                                            break
                                        }
                                    }
                                }
                            }
                        }
                        // The stream serves only as a found flag and is closed right away; a
                        // failure to close is only logged.
                        if (stream != null) {
                            try {
                                stream.close()
                            } catch (e: IOException) {
                                SdkUtils.logE("TTAppOpenAdCacheManager", e.message)
                            }
                            cached = true
                        } else {
                            cached = false
                        }
                        if (!cached) {
                            val parent = cacheFile.parent
                            val dirLoader: ImageLoader = Images.loader
                            var inDiskCache = false
                            // A second check looks in the disk cache for the file's own parent
                            // dir, with the URL-derived key standing in for an empty cache name.
                            if (dirLoader.registry as CacheRegistry? != null && !TextUtils.isEmpty(parent)) {
                                var hasKey = true
                                if (TextUtils.isEmpty(cacheName)) {
                                    if (TextUtils.isEmpty(imageUrl)) {
                                        hasKey = false
                                    } else {
                                        cacheName = CacheKeys.keyFor(imageUrl)
                                    }
                                }
                                if (hasKey) {
                                    val dirRegistry = dirLoader.registry as CacheRegistry
                                    val diskCache = dirRegistry.getDiskCache(DirKeys.of(File(parent)))
                                    try {
                                        val snapshot: Snapshot? = diskCache.diskLruCache.get(cacheName)
                                        if (snapshot != null) {
                                            inDiskCache = true
                                        }
                                        CacheKeys.closeQuietly(snapshot)
                                    } catch (e: IOException) {
                                        Log.w("LruCountDiskCache", e.message)
                                    }
                                }
                            }
                            if (!inDiskCache) {
                                // As a last check, a file whose path is the cache file path plus
                                // ".0" also counts as cached.
                                val partPath = cacheFile.path + ".0"
                                if (File(partPath).exists()) {
                                    cached = true
                                }
                            } else {
                                cached = true
                            }
                        }
                    } catch (e: Exception) {
                        SdkUtils.logE("TTAppOpenAdCacheManager", e.message)
                        cached = false
                    }
                    // A hit follows the video hit path under "image_has_cached" but sends no
                    // cached-video report. A miss fetches the image at its width and height into
                    // the cache file's dir.
                    if (cached) {
                        Prefs.put("tt_openad", "image_has_cached" + rit.toString(), java.lang.Boolean.TRUE)
                        stats.f = stopwatch.elapsed()
                        stats.h = 1
                        val cachedMeta = callback.material
                        val resultSlotId = callback.slotId
                        val result = OpenAdResult(resultSlotId, cachedMeta)
                        val cachedLoader = callback.loader
                        OpenAdLoader.postResult(result)
                        AdReporter.reportLoadSuccess(cachedMeta, callback.stats)
                        OpenAdLoader.onLoadFinished(cachedLoader, callback.adSlot)
                    } else {
                        val key = image.key
                        ImageFetcher.load(
                            ImageSource(imageUrl, 18, key),
                            width,
                            height,
                            ImageLoadCallback(loader, rit, stopwatch, meta, stats, callback),
                            file.parent,
                            0
                        )
                    }
                }
                return
            }
        }
        // Reached only for a null response or a null or empty material list.
        status.code = -3
        LoadStatus.deliver(status)
    }

    /**
     * Returns the index-th smallest cue boundary. The index is checked against 0 and the array
     * size first. With cache [0,1000,2000,3000], s(1) returns 1000.
     */
    override fun s(index: Int): Long {
        vs.V(index >= 0)
        val eventTimes = cache as LongArray
        vs.V(index < eventTimes.size)
        return eventTimes[index]
    }

    /**
     * Role 9 prints the name, then the c values of the chain that starts at the head's d link, so
     * the head's own value is never printed. Arrays keep their brackets: the name X with values 1
     * and [2,3] gives "X{1, [2, 3]}", and a null value prints as null.
     */
    override fun toString(): String {
        when (kind) {
            9 -> {
                val builder = StringBuilder(32)
                builder.append(source as String?)
                builder.append('{')
                var holder = (payload as Wi).d as Wi?
                var separator = ""
                while (holder != null) {
                    val value = holder.c
                    builder.append(separator)
                    if (value != null && value.javaClass.isArray) {
                        // The array is wrapped so deepToString handles primitive and nested arrays
                        // alike, then the outer brackets added by the wrapper are cut off.
                        val text = Arrays.deepToString(arrayOf(value))
                        builder.append(text, 1, text.length - 1)
                    } else {
                        builder.append(value)
                    }
                    holder = holder.d as Wi?
                    separator = ", "
                }
                return builder.append('}').toString()
            }

            else -> return super.toString()
        }
    }

    /**
     * Each call asks all three providers again and builds a new Component from the dependencies,
     * the settings and the repository.
     */
    override fun provide(): Any {
        val dependencies = (source as BindingProvider).provide() as Dependencies
        val settings = (payload as SettingsModule).provide()
        val repository = (cache as BindingProvider).provide() as Repository
        return Component(dependencies, settings, repository)
    }

}
