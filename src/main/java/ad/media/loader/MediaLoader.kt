/*
 * Acts as a single adapter behind many interfaces, where most members return fixed values (null,
 * true, false, 1, a new map or view) or throw IllegalStateException, and a few do real work.
 * executeRequest takes a client from the AnimationHelper singleton, runs the request and turns the
 * outcome into an AdViewState. p filters a JSON object into a map of percentages, and encodeToFile
 * copies a GIF's decoded bytes to disk. requestAsync chains fetchText and parseDeviceList on the
 * IO dispatcher. The class has no fields, so no state is kept between calls.
 */
package ad.media.loader

import adview.AdView
import dispatch.FrameSink
import ad.telemetry.AdEventLogger
import app.ui2.AnimationHelper
import ads.AdViewState
import app.ads.Flushable
import tasks.ThrottledTask
import holders.ListenerHolder
import http.RequestClient
import urls.UrlParser
import events.HttpRequestEvent
import ioutil.IoUtils
import frames.AnimationFrame
import camera.MultiRoleHolder
import database.DatabaseOpener
import database.DatabaseOpenerFactory
import databaseimpl.DefaultDatabaseOpener
import devices.Device
import encoding.PlayableWebCallback
import encoding.ResourceWriter
import factory.MapSupplier
import gif.AnimatedGif
import gif.FrameLoader
import keyframes.FrameTrack
import mediasource.RetrieverInitializer
import mediasource.ViewSource
import models.DefaultModel
import network.NetworkExecutor
import resource.ResourceHolder
import tracking.EventRecorder
import views.ViewProvider
import widget.SimpleView
import buffers.ByteBuffers
import androidx.lifecycle.S_2
import androidx.lifecycle.V_2
import com.bytedance.sdk.openadsdk.core.settings.r_2
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap
import android.content.Context
import android.media.MediaMetadataRetriever
import android.text.TextUtils
import android.util.Log
import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

class MediaLoader : NetworkExecutor, DatabaseOpenerFactory, AdView, MapSupplier, com.bytedance.sdk.openadsdk.core.settings.b, RetrieverInitializer, FrameTrack, ResourceWriter, V_2, EventRecorder, ViewProvider {

    override fun createMap(): Any = mutableMapOf<Any, Any>()

    override fun reset() {
    }

    override fun getName(): String? {
        return null
    }

    override fun d(modelClass: Class<*>): S_2 {
        return DefaultModel()
    }

    override fun recordEvent(event: String?, uptimeMs: Long) {
    }

    /**
     * The client comes from a cast chain: AnimationHelper extra to ListenerHolder, then its holder
     * to RequestClient. These casts and the request building run before the try, so their
     * exceptions reach the caller instead of becoming an error state.
     */
    override fun executeRequest(request: FrameSink): AdViewState {
        val animationHelper = AnimationHelper.getInstance()
        val listenerHolder = animationHelper.extra as ListenerHolder
        val holder = listenerHolder.holder as RequestClient

        val requestFlushable = Flushable()
        requestFlushable.url = UrlParser.parse(request.url)
        requestFlushable.build()

        val loader = ThrottledTask(requestFlushable, 17)

        val eventLogger = if (request.trackTiming) AdEventLogger() else null
        if (eventLogger != null) { System.currentTimeMillis() }

        var response: HttpRequestEvent? = null
        // Any Throwable from execute or reading the body becomes an AdViewState with code 98765
        // and "net failed". The finally block runs in both cases, and response is still null there
        // if execute threw.
        return try {
            response = holder.newCall(loader).execute()
            if (eventLogger != null) { System.currentTimeMillis() }
            val responseBody = response!!.body().bytes()
            if (eventLogger != null) { System.currentTimeMillis() }
            // On success the state carries the HTTP status code, the body bytes, an empty string
            // and null, whatever the status code is.
            AdViewState(response!!.code(), responseBody, "", null)
        } catch (t: Throwable) {
            t.message
            if (eventLogger != null) { System.currentTimeMillis() }
            AdViewState(98765, t, "net failed")
        } finally {
            IoUtils.closeQuietly(response)
        }
    }

    override fun createHolder(): AnimationFrame {
        throw IllegalStateException("not implemented")
    }

    override fun isSupported(scale: Float): Boolean {
        return false
    }

    override fun isEmpty(): Boolean {
        return true
    }

    /**
     * The source must be a ByteBuffer, which is wrapped in a ViewSource before the retriever reads
     * it; any other type throws ClassCastException.
     */
    override fun setMediaSource(retriever: MediaMetadataRetriever, source: Any) {
        retriever.setDataSource(ViewSource(source as ByteBuffer))
    }

    override fun getDefaultScale(): Float = 1.0f

    override fun getMinScale(): Float = 0.0f

    /**
     * The holder's slots are read by position: flag is the tag, secondary the URL, primary the
     * Context and tertiary the ThrottledTask; a wrong type in any slot throws ClassCastException.
     */
    override fun createDataFetcher(config: MultiRoleHolder): DatabaseOpener {
        val requestTag = config.flag
        val url = config.secondary as String
        val context = config.primary as Context
        val ttAdTemplateRefreshGroup = config.tertiary as ThrottledTask

        return DefaultDatabaseOpener(context, url, ttAdTemplateRefreshGroup, requestTag)
    }

    // Downloads and parses the device list on a background dispatcher.
    suspend fun requestAsync(deviceListUrl: String): Result<ArrayList<Device>> {
        val dispatcher = Dispatchers.IO
        val result = withContext(dispatcher) {
            // The order is fetch, then JSONObject, then parse. Network, JSON or missing-field
            // errors come back as Result.failure instead of being thrown.
            runCatching { parseDeviceList(this@MediaLoader, JSONObject(fetchText(this@MediaLoader, deviceListUrl))) }
        }
        return result
    }

    /**
     * Null or empty input returns the shared r_2.u map, not a copy. Otherwise a new map keeps only
     * keys whose int is within 0..100. A value optInt can't read falls back to 100 and is kept, so
     * {"a":50,"b":150,"c":"x"} gives {a=50, c=100}. Malformed JSON fails in the constructor,
     * before any key is added, so the result is an empty map.
     */
    override fun p(jsonString: String?): Any {
        val result: ConcurrentHashMap<String, Int>
        if (TextUtils.isEmpty(jsonString)) {
            result = r_2.u
        } else {
            val values = ConcurrentHashMap<String, Int>()
            try {
                val json = JSONObject(jsonString)
                for (key in json.keys()) {
                    val value = json.optInt(key ?: "", 100)
                    if (!TextUtils.isEmpty(key) && value >= 0 && value <= 100) {
                        values[key ?: ""] = value
                    }
                }
            } catch (e: JSONException) {
                Log.i("TTAD.SdkSettings", e.message ?: "")
            }
            result = values
        }
        return result
    }

    override fun createView(context: Context): View {
        return SimpleView(context)
    }

    override fun getEncodeType(encodeStrategy: PlayableWebCallback): Int {
        return 1
    }

    /**
     * asReadOnlyBuffer gives the write its own position and limit, so writing doesn't move the
     * decoder's buffer. Only IOException is turned into false. It is logged only when the
     * GifEncoder tag allows warnings (level 5), and other exceptions propagate.
     */
    override fun encodeToFile(data: Any, file: File, encodeStrategy: PlayableWebCallback): Boolean {
        val drawable = (data as ResourceHolder).get() as AnimatedGif
        var result: Boolean
        try {
            ByteBuffers.writeToFile((drawable.state.loader as FrameLoader).decoder.buffer.asReadOnlyBuffer(), file)
            result = true
        } catch (exception: IOException) {
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", exception)
            }
            result = false
        }
        return result
    }

    override fun setScale(scale: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    companion object {
        @JvmStatic
        fun fetchText(loader: MediaLoader, urlString: String): String {
            val url = URL(urlString)
            val connection = url.openConnection() as HttpURLConnection

            try {
                val inputStream = connection.inputStream
                val reader = BufferedReader(InputStreamReader(inputStream))
                val stringBuilder = StringBuilder()

                var inputLine: String?
                while (reader.readLine().also { inputLine = it } != null) {
                    stringBuilder.append(inputLine)
                }

                return stringBuilder.toString()
            } finally {
                connection.disconnect()
            }
        }

        @JvmStatic
        fun parseDeviceList(loader: MediaLoader, jsonResponse: JSONObject): ArrayList<Device> {
            val data = jsonResponse.getJSONArray("data")
            val devices = ArrayList<Device>()

            for (i in 0 until data.length()) {
                val deviceName = data.getJSONObject(i).getString("name")
                val deviceId = data.getJSONObject(i).getString("deviceId")
                devices.add(Device(deviceName, deviceId))
            }

            return devices
        }
    }
}
