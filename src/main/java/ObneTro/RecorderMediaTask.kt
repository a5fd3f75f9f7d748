/*
 * Runs one of several jobs chosen by a numeric task type, casting the held target to the object
 * that job serves and writing results back into it. doInBackground does the blocking part:
 * building an ad page URL, downloading a bitmap, querying MediaStore for songs, videos or
 * screenshots, saving a captured Image as a JPEG, or ticking a recording timer. onPostExecute then
 * applies the result on the main thread, for example by loading a WebView, refreshing adapters or
 * starting the preview activity. The list jobs clear and refill a list owned by the target in the
 * background and copy it into the adapter only afterwards, so that list should not be read on the
 * UI thread until onPostExecute has run. The timer job publishes elapsed seconds through
 * onProgressUpdate, which formats them only when taskType is 6.
 */
package ObneTro

import app.ui.adapter.MainPagerAdapter
import ads.BannerBinding
import android.app.Activity
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.hardware.display.VirtualDisplay
import android.media.Image
import android.media.MediaMetadataRetriever
import android.media.projection.MediaProjection
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import app.bridge.AppHub
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.screenrecord.CaptureSettings
import com.google.android.gms.internal.ads.o4_2
import com.google.android.gms.internal.ads.p4_2
import com.google.android.gms.internal.ads.r7
import com.google.android.gms.internal.play_billing.N_2
import data.SongLoader
import eventbus.BranchBuilder
import events.RecordingStartedEvent
import events.RecordingStoppedEvent
import events.RecordingTimeEvent
import gallery.AdConfig
import logging.AdLog
import media.FrameSink
import model.MediaItem
import model.SongItem
import model.VideoItem
import paths.RelativePaths
import weldero.io.irecorder.R
import weldero.io.irecorder.ScreenCaptureApplication
import weldero.io.irecorder.activity.PreviewCaptureImageActivityTQC
import weldero.io.irecorder.activity.SongEditActivityTQC
import weldero.io.irecorder.service.RecorderService
import common.ArrayUtils
import app.ui.PhotoFragment
import app.ui.VideoListFragment
import app.recorder.MediaUtils
import app.recorder.RecorderUtils
import app.recorder.RecorderUtils2
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.nio.ByteBuffer
import java.text.DecimalFormat
import java.util.TreeMap
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * Consolidated AsyncTask for RecorderMediaTask operations
 */
class RecorderMediaTask(target: Any?, taskType: Int) : AsyncTask<Any?, Any?, Any?>() {
    /**
     * Selects the branch in all three overridden methods. Values 0 to 5 pick a fixed job, and any
     * other value runs the timer loop in doInBackground and its stop handling in onPostExecute.
     */
    @JvmField
    val taskType: Int = taskType

    /**
     * Cast to a different type in each branch (FrameSink, ImageView, SongEditActivityTQC,
     * CaptureSettings, VideoListFragment, PhotoFragment or RecorderService), so a target of the
     * wrong type throws ClassCastException when the task runs.
     */
    @JvmField
    val target: Any? = target

    /**
     * Shortcut for the download job, type 1. The URL string must be passed as the first argument
     * to execute, and the decoded bitmap is set on this ImageView in onPostExecute.
     */
    constructor(target: ImageView) : this(target, 1)

    // 0: ad page URL, 1: image download, 2: songs, 3: screenshot, 4: videos, 5: screenshots list, else: recording timer
    override fun doInBackground(vararg params: Any?): Any? {
        // Whatever a branch returns is handed to the branch with the same taskType in
        // onPostExecute on the main thread.
        when (taskType) {
            0 -> {
                val frameSink = target as FrameSink

                try {
                    // Waits at most 1000 ms for the future. On interruption, failure or timeout
                    // the error is logged, adData keeps whatever it held before, and the URL is
                    // built below regardless.
                    frameSink.adData = frameSink.future.get(1000L, TimeUnit.MILLISECONDS) as o4_2?
                } catch (e: InterruptedException) {
                    AdLog.logError("", e)
                } catch (e: ExecutionException) {
                    AdLog.logError("", e)
                } catch (e: TimeoutException) {
                    AdLog.logError("", e)
                }

                val uriBuilder = Uri.Builder()
                uriBuilder.scheme("https://").appendEncodedPath(r7.d.o() as String?)
                val binding: BannerBinding = frameSink.binding
                uriBuilder.appendQueryParameter("query", binding.query as String?)
                uriBuilder.appendQueryParameter("pubId", binding.pubId as String?)
                uriBuilder.appendQueryParameter("mappver", binding.mapVersion as String?)
                // Every entry of binding.params is appended as a query parameter in the TreeMap's
                // sorted key order. Values must be Strings or null, or the cast throws.
                val param = binding.params as TreeMap<String, Any?>
                for (key in param.keys) {
                    uriBuilder.appendQueryParameter(key, param[key] as String?)
                }
                var build = uriBuilder.build()
                val adData = frameSink.adData
                // The URI is only passed through o4_2.d when adData is present; a p4_2 thrown
                // there is logged and the URI built so far is kept.
                if (adData != null) {
                    try {
                        build = o4_2.d(build, adData.b.c(frameSink.context))
                    } catch (p4: p4_2) {
                        AdLog.logError("Unable to process ad data", p4)
                    }
                }

                // Only the encoded query of the built URI is used, joined with frameSink.baseUrl()
                // and "#" by N_2.i. The scheme and path set above do not reach the result; the
                // returned string is what onPostExecute loads into the WebView.
                return N_2.i(
                    frameSink.baseUrl(),
                    "#",
                    build.getEncodedQuery()
                )
            }
            1 -> {
                val strArr = params
                // params[0] must be a String URL; calling execute with no argument throws here.
                val str = strArr[0] as String
                var bitmap: Bitmap? = null
                var url: HttpURLConnection? = null
                // An IOException is printed and bitmap stays null, so onPostExecute leaves the
                // ImageView unchanged. The outer catch disconnects on any other throwable before
                // rethrowing it, so the connection is closed on every path.
                try {
                    try {
                        url = URL(str).openConnection() as HttpURLConnection
                        url.connect()
                        val stream = BufferedInputStream(url.getInputStream())
                        // decodeStream returns null when the bytes are not a decodable image,
                        // which ends up the same as a failed download.
                        bitmap = BitmapFactory.decodeStream(stream)
                        stream.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    url?.disconnect()
                } catch (th: Throwable) {
                    url?.disconnect()
                    throw th
                }
                return bitmap
            }
            2 -> {
                val activitySongEdit = target as SongEditActivityTQC

                // The list is emptied before the query, so a run replaces the previous contents
                // rather than appending to them.
                activitySongEdit.songs.clear()
                val songs = activitySongEdit.songs
                synchronized(SongLoader::class.java) {
                    if (SongLoader.instance == null) {
                        SongLoader.instance = SongLoader()
                    }
                }
                // From API 30 the content URI for the "external" volume is used; older versions
                // use the EXTERNAL_CONTENT_URI constant.
                val uri = if (Build.VERSION.SDK_INT >= 30) MediaStore.Audio.Media.getContentUri("external")
                else MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                val list = ArrayList<SongItem>()
                val albumArtUri = Uri.parse("content://media/external/audio/albumart")
                val projection = arrayOf(
                    "_id", "title", "artist", "duration", "_data", "_size", "album_id",
                    "date_modified"
                )
                val cursor = activitySongEdit.getContentResolver().query(uri, projection, null, null, "title ASC")
                // The first moveToNext both checks that a row exists and positions on it, and the
                // do-while then handles that row before advancing. A null or empty cursor adds no
                // songs.
                if (cursor != null && cursor.moveToNext()) {
                    do {
                        val title = cursor.getString(cursor.getColumnIndex("title"))
                        val artist = cursor.getString(cursor.getColumnIndex("artist"))
                        val path = cursor.getString(cursor.getColumnIndex("_data"))
                        var duration = cursor.getLong(cursor.getColumnIndex("duration"))
                        val size = cursor.getLong(cursor.getColumnIndex("_size"))
                        val albumId = cursor.getInt(cursor.getColumnIndex("album_id")).toLong()
                        cursor.getLong(cursor.getColumnIndex("date_modified"))
                        val albumArt = ContentUris.withAppendedId(albumArtUri, albumId).toString()
                        // Keeps rows whose path contains ".mp3" anywhere and whose file still
                        // exists on disk.
                        if (path != null && path.contains(".mp3") && File(path).exists()) {
                            // A zero duration in MediaStore falls back to reading it from the file
                            // through RecorderUtils2.getVideoDuration.
                            if (duration == 0L) {
                                duration = RecorderUtils2.getVideoDuration(path)
                            }
                            // Tracks of one second or less are dropped: 1000 ms is excluded and
                            // 1001 ms is kept.
                            if (duration > 1000L) {
                                val song = SongItem()
                                song.artist = artist
                                song.path = path
                                song.title = title
                                song.duration = duration
                                song.size = size
                                song.albumArt = albumArt
                                list.add(song)
                            }
                        }
                    } while (cursor.moveToNext())
                }
                cursor?.close()
                // Rows are gathered in a local list and added to songs in one step at the end;
                // allSongs then gets the same entries appended.
                songs.addAll(list)
                activitySongEdit.allSongs.addAll(activitySongEdit.songs)
                return null
            }
            3 -> {
                val images: Array<out Any?>? = params
                val captureSettings = target as CaptureSettings

                // params[0] should be an android.media.Image. A missing or null image returns
                // null, so nothing is saved or previewed.
                if (images != null && images.size >= 1) {
                    val image = images[0] as Image?
                    if (image != null) {
                        val width: Int = image.getWidth()
                        val height: Int = image.getHeight()
                        val planes: Array<out Image.Plane> = image.getPlanes()
                        val buffer: ByteBuffer = planes[0].getBuffer()
                        val pixelStride: Int = planes[0].getPixelStride()
                        // Rows may be padded, with rowStride larger than pixelStride*width, so the
                        // bitmap is made as wide as one full row. For example, width 1080,
                        // pixelStride 4 and rowStride 4352 give (4352-4320)/4 + 1080 = 1088
                        // pixels, which lets copyPixelsFromBuffer match the buffer layout.
                        val createBitmap: Bitmap = Bitmap.createBitmap(
                            (planes[0].getRowStride() - pixelStride * width) / pixelStride + width,
                            height,
                            Bitmap.Config.ARGB_8888
                        )
                        // The buffer is copied raw, so the 4-byte ARGB_8888 layout must match the
                        // image's pixel format and stride.
                        createBitmap.copyPixelsFromBuffer(buffer)
                        // Crops back to the real width x height, dropping the padding columns
                        // added above.
                        val createBitmap2: Bitmap = Bitmap.createBitmap(createBitmap, 0, 0, width, height)
                        // The Image is closed as soon as its pixels are copied, which releases its
                        // buffer before the slower file write.
                        image.close()
                        var file: File?
                        try {
                            // The JPEG is written at quality 100 to captureSettings.filePath,
                            // creating the file if it is missing. It is then announced to the
                            // media scanner.
                            file = File(captureSettings.filePath as String)
                            if (!file.exists()) {
                                file.createNewFile()
                            }
                            val out = FileOutputStream(file)
                            createBitmap2.compress(Bitmap.CompressFormat.JPEG, 100, out)
                            out.flush()
                            out.close()
                            val intent = Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE")
                            intent.setData(Uri.fromFile(file))
                            (captureSettings.context as Context).sendBroadcast(intent)
                        } catch (e2: IOException) {
                            e2.printStackTrace()
                            // A failed write clears file, so the branch returns null and the
                            // cropped bitmap is not handed to onPostExecute.
                            file = null
                        }
                        if (file != null) {
                            val absolutePath: String = file.getPath()
                            // extraValue carries the saved file to onPostExecute, which passes it
                            // to the preview and to MediaStore.
                            captureSettings.extraValue = File(absolutePath)
                            return createBitmap2
                        }
                    }
                }
                return null
            }
            4 -> {
                val videoListFragment = target as VideoListFragment
                // The list is cleared first, so each run rebuilds it from the query.
                videoListFragment.items.clear()
                val items = videoListFragment.items
                val context = videoListFragment.context
                val folder = Environment.getExternalStorageDirectory().getAbsolutePath() +
                    "/iRecorder/ScreenRecorder"
                val sdkInt = Build.VERSION.SDK_INT
                // From API 30 the selection matches relative_path against RelativePaths.videoDir
                // as a prefix. Older versions match the absolute _data path, e.g. with a storage
                // root of /storage/emulated/0 the selection is _data LIKE
                // '/storage/emulated/0/iRecorder/ScreenRecorder%'.
                val column: String = if (sdkInt >= 30) "relative_path" else "_data"
                // For API 30 the selection is put together from the column, the LIKE opener,
                // RelativePaths.videoDir and a closing "%'" through N_2.k.
                val selection = if (sdkInt >= 30) N_2.k(
                    ArrayUtils.builderOf(column, " LIKE '"),
                    RelativePaths.videoDir,
                    "%'"
                ) else "$column LIKE '$folder%'"
                val uri = if (sdkInt >= 30) MediaStore.Video.Media.getContentUri("external")
                else MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                val list = ArrayList<VideoItem>()
                val projection = arrayOf(
                    "_id", "_display_name", "artist", "album", "duration", "_data", "resolution",
                    "_size", "date_modified", "mime_type"
                )
                // Rows arrive newest-added first, and that order carries through to the adapter.
                val cursor = context.getContentResolver().query(uri, projection, selection, null, "date_added DESC")
                if (cursor != null && cursor.moveToNext()) {
                    do {
                        val id = cursor.getString(cursor.getColumnIndex("_id"))
                        val name = cursor.getString(cursor.getColumnIndex("_display_name"))
                        val path = cursor.getString(cursor.getColumnIndex("_data"))
                        val durationText = cursor.getString(cursor.getColumnIndex("duration"))
                        cursor.getString(cursor.getColumnIndex("resolution"))
                        val size = cursor.getLong(cursor.getColumnIndex("_size"))
                        val dateModified = cursor.getLong(cursor.getColumnIndex("date_modified"))
                        // Duration is read as text: null or non-numeric values become 0, which
                        // triggers the metadata fallback below.
                        var duration: Long = if (durationText != null) {
                            try {
                                java.lang.Long.parseLong(durationText)
                            } catch (e: NumberFormatException) {
                                0L
                            }
                        } else {
                            0L
                        }
                        // With no stored duration the file's metadata is read instead; any failure
                        // there leaves duration at 0, so the row is dropped by the length checks.
                        if (duration == 0L && path != null) {
                            val retriever = MediaMetadataRetriever()
                            duration = 0L
                            try {
                                retriever.setDataSource(context, Uri.fromFile(File(path)))
                                duration = java.lang.Long.parseLong(retriever.extractMetadata(9))
                            } catch (e: Exception) {
                                // duration stays 0 when the metadata can't be read
                            }
                            // The release call sits outside the per-row try, so an IOException
                            // from it is rethrown unchecked and ends the whole background job.
                            try {
                                retriever.release()
                            } catch (e: IOException) {
                                throw RuntimeException(e)
                            }
                        }
                        try {
                            // Below API 30 a row is kept only if its path lies under the legacy
                            // folder, the file exists and it lasts over a second, and the folder
                            // is created if it is missing. From API 30 only the over-one-second
                            // rule applies, and the MediaStore id is stored as well.
                            if (Build.VERSION.SDK_INT < 30) {
                                val file = File(folder)
                                if (!file.exists()) {
                                    RecorderUtils.createRecordingDir()
                                }
                                if (path != null && path.contains(file.getPath()) &&
                                    File(path).exists() && duration > 1000L
                                ) {
                                    val video = VideoItem()
                                    video.name = name
                                    video.duration = duration
                                    video.path = path
                                    video.size = size
                                    video.dateModified = dateModified
                                    list.add(video)
                                }
                            } else if (duration > 1000L) {
                                val video = VideoItem()
                                video.path = path
                                video.id = id
                                video.name = name
                                video.duration = duration
                                video.size = size
                                video.dateModified = dateModified
                                list.add(video)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } while (cursor.moveToNext())
                }
                cursor?.close()
                // Results are added to the fragment's list in one step; onPostExecute then copies
                // them into the adapter.
                items.addAll(list)
                return null
            }
            5 -> {
                val photoFragment = target as PhotoFragment
                // The list is cleared first, so each run rebuilds it from the query.
                photoFragment.images.clear()
                val images = photoFragment.images
                val context = photoFragment.context
                val folder = Environment.getExternalStorageDirectory().getAbsolutePath() +
                    "/iRecorder/Screenshots"
                val sdkInt = Build.VERSION.SDK_INT
                val column: String = if (sdkInt >= 30) "relative_path" else "_data"
                // The same path filtering as the video branch, using RelativePaths.screenshotDir
                // from API 30 and the legacy Screenshots folder below it.
                val selection = if (sdkInt >= 30) N_2.k(
                    ArrayUtils.builderOf(column, " LIKE '"),
                    RelativePaths.screenshotDir,
                    "%'"
                ) else "$column LIKE '$folder%'"
                val uri = if (sdkInt >= 30) MediaStore.Images.Media.getContentUri("external")
                else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                val list = ArrayList<MediaItem>()
                // Only id, path, size and modification time are needed, since images are not
                // checked for duration.
                val projection = arrayOf("_id", "_data", "_size", "date_modified")
                val cursor = context.getContentResolver().query(uri, projection, selection, null, "date_added DESC")
                if (cursor != null && cursor.moveToNext()) {
                    do {
                        val id = cursor.getString(cursor.getColumnIndex("_id"))
                        val path = cursor.getString(cursor.getColumnIndex("_data"))
                        val size = cursor.getLong(cursor.getColumnIndex("_size"))
                        val dateModified = cursor.getLong(cursor.getColumnIndex("date_modified"))
                        // Screenshots have no duration check. Every item starts unselected, and
                        // readImageBounds runs on each file that is kept.
                        if (Build.VERSION.SDK_INT < 30) {
                            val file = File(folder)
                            if (!file.exists()) {
                                RecorderUtils.createRecordingDir()
                            }
                            // Below API 30 the path must lie under the legacy folder and the file
                            // must exist.
                            if (path != null && path.contains(file.getPath()) && File(path).exists()) {
                                PhotoFragment.readImageBounds(File(path))
                                val name = File(path).getName()
                                val item = MediaItem()
                                item.selected = false
                                item.name = name
                                item.size = size
                                item.path = path
                                item.dateModified = dateModified
                                list.add(item)
                            }
                        } else if (path != null && File(path).exists()) {
                            PhotoFragment.readImageBounds(File(path))
                            val name = File(path).getName()
                            val item = MediaItem()
                            item.selected = false
                            item.id = id
                            item.name = name
                            item.size = size
                            item.path = path
                            item.dateModified = dateModified
                            list.add(item)
                        }
                    } while (cursor.moveToNext())
                }
                cursor?.close()
                images.addAll(list)
                return null
            }
            else -> {
                // Posted once, before the first tick.
                BranchBuilder.getInstance().post(RecordingStartedEvent())
                // The loop ends only when service.isRunning turns false; returning null then leads
                // to the stop event and elapsed reset in onPostExecute.
                while (true) {
                    val service = target as RecorderService
                    if (!service.isRunning) {
                        return null
                    }
                    // elapsed only grows while recording and not paused, so paused time is not
                    // counted, although the current value is still published every second.
                    if (RecorderService.recording && !RecorderService.paused) {
                        service.elapsed++
                    }
                    try {
                        // Gives about one tick per second. An interrupt is only printed and the
                        // loop continues, so the isRunning check is the only thing that ends it.
                        Thread.sleep(1000L)
                    } catch (InterruptedException: InterruptedException) {
                        InterruptedException.printStackTrace()
                    }
                    // Delivers the elapsed seconds to onProgressUpdate on the main thread.
                    publishProgress(service.elapsed)
                }
            }
        }
    }

    override fun onPostExecute(result: Any?) {
        when (taskType) {
            0 -> {
                // Nothing is loaded when the fragment's WebView is null or no URL came back.
                val url = result as String?
                val webView = (target as FrameSink).webView
                if (webView != null && url != null) {
                    webView.loadUrl(url)
                }
            }
            1 -> {
                // A null bitmap, from a failed or undecodable download, leaves the ImageView's
                // current image in place.
                val bitmap = result as Bitmap?
                if (bitmap != null) {
                    (target as ImageView).setImageBitmap(bitmap)
                }
            }
            2 -> {
                super.onPostExecute(result as Void?)
                val activitySongEdit = target as SongEditActivityTQC
                // Refreshes the list, then shows emptyView only when no song passed the filters.
                activitySongEdit.songAdapter.notifyDataSetChanged()
                activitySongEdit.emptyView
                    .setVisibility(if (activitySongEdit.songs.size == 0) View.VISIBLE else View.GONE)
            }
            3 -> {
                val bitmap = result as Bitmap?
                super.onPostExecute(bitmap)
                val captureSettings = target as CaptureSettings
                // Runs only after a successful save. The bitmap and file are stored on the
                // application object for PreviewCaptureImageActivityTQC to read, and
                // FLAG_ACTIVITY_NEW_TASK is needed because the context may not be an Activity.
                if (bitmap != null) {
                    ((captureSettings.context as Context).getApplicationContext() as ScreenCaptureApplication)
                        .bitmap = bitmap
                    val context = captureSettings.context as Context
                    (context.getApplicationContext() as ScreenCaptureApplication).file =
                        captureSettings.extraValue as File?
                    val intent = Intent(
                        context.getApplicationContext(),
                        PreviewCaptureImageActivityTQC::class.java
                    )
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                    // From API 30 the JPEG is copied into MediaStore under
                    // Pictures/iRecorder/Screenshots through AdConfig.createMediaUri and
                    // AdConfig.writeFile. is_pending is then set to 0, which makes the new entry
                    // visible to other apps.
                    if (Build.VERSION.SDK_INT >= 30) {
                        try {
                            val str: String =
                                Environment.DIRECTORY_PICTURES + "/iRecorder/Screenshots"
                            val mediaUri = AdConfig.createMediaUri(
                                context,
                                File(captureSettings.filePath as String),
                                str
                            )
                            if (AdConfig.writeFile(context, mediaUri, File(captureSettings.filePath as String))) {
                                val contentValues = ContentValues()
                                contentValues.put("is_pending", 0)
                                context.getContentResolver().update(mediaUri, contentValues, null, null)
                                val photoFragment =
                                    AppHub.getInstance().listener as PhotoFragment?
                                if (photoFragment != null) {
                                    // The result adapter is refreshed only in selection mode,
                                    // while loadImages reloads the photo list in every case.
                                    if (photoFragment.selectionMode) {
                                        val mediaAdapter: MainPagerAdapter? = photoFragment.resultAdapter
                                        mediaAdapter?.refresh()
                                    }
                                    photoFragment.loadImages()
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            RecorderUtils.showInfoToast(
                                context,
                                context.getString(R.string.failed_to_save_to_gallery)
                            )
                        }
                    } else {
                        // Below API 30 a MediaStore row is inserted that points at the file's
                        // path, with its size and MIME type.
                        val contentResolver = context.getContentResolver()
                        val path = (captureSettings.extraValue as File).getPath()
                        val contentValues = ContentValues()
                        contentValues.put("title", File(path).getName())
                        contentValues.put("_size", File(path).length())
                        // MediaStore dates are in seconds, so milliseconds are divided by 1000,
                        // e.g. 1,234,567 ms becomes 1,234.
                        contentValues.put("date_added", System.currentTimeMillis() / 1000)
                        contentValues.put("date_modified", System.currentTimeMillis() / 1000)
                        contentValues.put("description", "iRecorder")
                        contentValues.put("mime_type", "image/jpeg")
                        contentValues.put("_data", path)
                        var insert: Uri? = null
                        try {
                            insert = contentResolver.insert(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                contentValues
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // The scan broadcast is sent even when the insert threw, in which case its
                        // data URI is null.
                        context.sendBroadcast(Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", insert))
                        val photoFragment =
                            AppHub.getInstance().listener as PhotoFragment?
                        if (photoFragment != null) {
                            if (photoFragment.selectionMode) {
                                val mediaAdapter: MainPagerAdapter? = photoFragment.resultAdapter
                                mediaAdapter?.refresh()
                            }
                            photoFragment.loadImages()
                        }
                    }
                }
                (captureSettings.fallbackValue as VirtualDisplay?)?.release()
                // Runs whether or not the save worked: the virtual display is released and the
                // projection stopped, and the field is nulled so it is not stopped again later.
                val projection = captureSettings.mediaProjection as MediaProjection?
                if (projection != null) {
                    projection.stop()
                    captureSettings.mediaProjection = null
                }
                // Sent after every capture, including one that produced no bitmap, always with
                // is_cancel set to false.
                val intent2 = Intent("pustar.io.action.capture")
                intent2.putExtra("is_cancel", false)
                LocalBroadcastManager.getInstance(captureSettings.context as Context).sendBroadcast(intent2)
            }
            4 -> {
                super.onPostExecute(result as Void?)
                val videoListFragment = target as VideoListFragment
                val videoAdapter = videoListFragment.adapter
                val arrayList = videoListFragment.items
                // The adapter's own list is replaced with the fragment's items, then redrawn.
                val items = videoAdapter.items
                items.clear()
                items.addAll(arrayList)
                videoAdapter.notifyDataSetChanged()
                // contentLayout is shown only when no recordings were found.
                if (arrayList.isEmpty()) {
                    videoListFragment.binding.contentLayout.setVisibility(View.VISIBLE)
                } else {
                    videoListFragment.binding.contentLayout.setVisibility(View.GONE)
                }
                // Dismissing the dialog is wrapped so that an exception there cannot skip
                // resetting the loading flag below.
                try {
                    val progressDialog = videoListFragment.progressDialog
                    if (progressDialog != null) {
                        progressDialog.dismiss()
                        videoListFragment.progressDialog.cancel()
                    }
                } catch (e2: Exception) {
                    e2.printStackTrace()
                }
                // Cleared last, once the adapter and dialog have been updated.
                videoListFragment.loading.set(false)
            }
            5 -> {
                super.onPostExecute(result as Void?)
                val photoFragment = target as PhotoFragment
                val photoAdapter = photoFragment.photoAdapter
                val arrayList2 = photoFragment.images
                // The adapter's own list is replaced with the fragment's images, then redrawn.
                val items2 = photoAdapter.items
                items2.clear()
                items2.addAll(arrayList2)
                photoAdapter.notifyDataSetChanged()
                if (arrayList2.isEmpty()) {
                    photoFragment.binding.topLayout.setVisibility(View.VISIBLE)
                } else {
                    photoFragment.binding.topLayout.setVisibility(View.GONE)
                }
                val activity = photoFragment.context as Activity
                // The dialog is only dismissed while the activity is alive, not when it is
                // finishing or destroyed.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    val progressDialog2 = photoFragment.progressDialog
                    progressDialog2?.dismiss()
                }
                // Cleared last, once the adapter and dialog have been updated.
                photoFragment.loading.set(false)
            }
            else -> {
                // Reached when the timer loop sees the service stop. It posts the stop event and
                // resets elapsed, so the next recording counts from 0.
                super.onPostExecute(result as Void?)
                BranchBuilder.getInstance().post(RecordingStoppedEvent())
                (target as RecorderService).elapsed = 0
            }
        }
    }

    override fun onProgressUpdate(vararg values: Any?) {
        when (taskType) {
            // Only type 6 formats and posts the time; every other type, including timers started
            // with other unlisted values, just calls super.
            6 -> {
                super.onProgressUpdate(*values)
                val builder = BranchBuilder.getInstance()
                // The value is turned into a string and parsed as a float, then truncated to an
                // int; if parsing fails, "00:00" is posted.
                val str: String = "" + values[0]
                var str2: String = "00:00"
                val decimalFormat = DecimalFormat("00")
                try {
                    val intValue = str.toFloat().toInt()
                    // Zero stays "00:00", under a minute is "00:SS", under an hour is "MM:SS", and
                    // anything longer is "HH:MM:SS". For example, 45 gives "00:45", 75 gives i=1
                    // and i2=15, so "01:15", and 3725 gives i=62 and i2=5, so "01:02:05".
                    if (intValue != 0) {
                        if (intValue < 60) {
                            str2 = "00:" + decimalFormat.format(intValue.toLong())
                        } else {
                            val i = intValue / 60
                            val i2 = intValue % 60
                            if (i < 60) {
                                str2 = decimalFormat.format(i.toLong()) + ":" + decimalFormat.format(
                                    i2.toLong()
                                )
                            } else {
                                str2 = decimalFormat.format(
                                    (i / 60).toLong()
                                ) + ":" + decimalFormat.format((i % 60).toLong()) + ":" + decimalFormat.format(
                                    i2.toLong()
                                )
                            }
                        }
                    }
                } catch (e: Exception) {
                    // keeps "00:00" when the value can't be parsed
                }

                // The formatted time is posted as a RecordingTimeEvent on the BranchBuilder bus
                // once per tick.
                val recordingTimeEvent = RecordingTimeEvent()
                recordingTimeEvent.time = str2
                builder.post(recordingTimeEvent)
            }
            else -> super.onProgressUpdate(*values)
        }
    }
}
