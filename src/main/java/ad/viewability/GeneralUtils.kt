/*
 * Static helpers for an ad SDK that span several areas: numbered cache directories, WAV header
 * probing, VAST tracking events, coroutine start-up, file and stream copying, and window insets.
 * In the cache cleanup path, cleanupLockedFiles takes the update and select locks, and
 * collectStaleFiles decides which numbered entries are outdated and queues deletions on
 * CleanupExecutor. For WAV input, isWavFile checks the container header, and findWavChunk skips
 * chunks until it reaches a wanted id. The companion's workerThread and handler are process-wide
 * state that only ensureHandler creates.
 */
package ad.viewability

import app.coroutine.DataUpdateApi
import app.coroutine.MigrationUpdateBlock
import app.result.Failure
import app.result.UnitValue
import app.vast.VastParser
import cache.CacheFileFilter
import cache.DeleteFileTask
import cache.DirectoryCleanupTask
import com.google.android.gms.internal.play_billing.N_2
import androidx.core.view.WindowCompat as WindowCompatApi30
import config.ErrorHandler
import continuation.ContinuationBase
import core.LazyFactory
import core.UptimeTracker
import coroutines.BaseCoroutine
import dispatch.DispatchedResume
import events.ProgressCallback
import executors.CleanupExecutor
import executors.TaskExecutor
import com.google.android.exoplayer2.extractor.ExtractorInput as MediaInput
import http.HttpResponse
import locks.ExclusiveFileLock
import locks.LockFiles
import locks.SharedFileLock
import logging.AdLog
import player.MediaParseException
import store.CacheStore
import text.StringBuilders
import tracking.TrackingUrl
import util.Logger
import com.google.android.exoplayer2.util.ParsableByteArray as ParsableBytes

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.HandlerThread
import android.os.ParcelFileDescriptor
import android.os.StrictMode
import android.os.SystemClock
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.Window

import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.util.Collections

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

abstract class GeneralUtils {

	companion object {
		/**
		 * Worker thread that backs handler; ensureHandler replaces it only when it is null or no
		 * longer alive.
		 */
		@JvmField
		var workerThread: HandlerThread? = null
		/**
		 * Shared handler bound to workerThread's looper; once it is non-null, ensureHandler does
		 * nothing.
		 */
		@JvmField
		var handler: VisibilityHandler? = null

		@JvmStatic
		fun throwOnFailure(value: Any?) {
			// Reverses toFailure: a wrapped Failure is rethrown as its exception, and any other
			// value passes silently.
			if (value is Failure) throw value.exception
		}

		@JvmStatic
		@Throws(MediaParseException::class)
		fun requireTrue(message: String, condition: Boolean) {
			if (!condition) {
				// The cause is always null, so only the message explains why parsing stopped.
				throw MediaParseException.createForMalformed(message, null)
			}
		}

		@JvmStatic
		fun replaceSpan(builder: SpannableStringBuilder, span: Any, start: Int, end: Int) {
			// Only spans of the same class as the new one that overlap the range are considered
			// for removal.
			val spans = builder.getSpans(start, end, span.javaClass)
			for (existingSpan in spans) {
				// A span is removed only if it has exactly the same start, end and flag value 33,
				// so repeated calls do not stack duplicates; spans with other ranges or flags
				// stay.
				if (builder.getSpanStart(existingSpan) == start &&
					builder.getSpanEnd(existingSpan) == end &&
					builder.getSpanFlags(existingSpan) == 33) {
					builder.removeSpan(existingSpan)
				}
			}
			builder.setSpan(span, start, end, 33)
		}

		// Keeps the newest numbered entry, returns the older ones and schedules deletion of leftovers.
		@JvmStatic
		fun collectStaleFiles(files: Array<File>): ArrayList<File> {
			val fileList = ArrayList<File>()
			val tempFiles = ArrayList<File>()
			// latestTimestamp starts at -1, so the first numeric name that parses to zero or more
			// becomes the current newest entry.
			var latestFile: File? = null
			var latestTimestamp: Long = -1

			for (file in files) {
				val name = file.name
				// Updating entries are only gathered here; they are judged after the loop, once
				// the final newest timestamp is known.
				if (name.endsWith("--updating")) {
					fileList.add(file)
				} else if (name.endsWith("--pending-delete")) {
					CleanupExecutor.get().execute(DeleteFileTask(file, 0))
				} else {
					val timestamp = try {
						name.toLong()
					} catch (e1: Exception) {
						null
					}

					if (timestamp != null) {
						// Example with names 5, 3, 8: 5 becomes newest, 3 is at or below it and is
						// returned, then 8 replaces 5 and 5 is returned, so the result is [3, 5].
						if (timestamp <= latestTimestamp) {
							tempFiles.add(file)
						} else if (latestFile == null) {
							latestFile = file
							latestTimestamp = timestamp
						} else {
							try {
								tempFiles.add(latestFile)
								latestFile = file
								latestTimestamp = timestamp
								continue
							} catch (e: Exception) {
								latestTimestamp = timestamp
							}
							CleanupExecutor.get().execute(DeleteFileTask(file, 0))
						}
					} else {
						// Names that are neither tagged nor a plain number are deleted, not
						// returned.
						CleanupExecutor.get().execute(DeleteFileTask(file, 0))
					}
				}
			}

			for (file in fileList) {
				val name = file.name
				val index = name.indexOf("--updating")
				if (index == -1) {
					CleanupExecutor.get().execute(DeleteFileTask(file, 0))
				} else {
					val timestampStr = name.substring(0, index)
					var timestamp: Long = -1
					try {
						timestamp = timestampStr.toLong()
					} catch (e: NumberFormatException) {
					}
					// An updating entry is kept only if it is newer than the surviving entry: with
					// newest 8, "4--updating" is deleted and "9--updating" stays; an unparsable
					// prefix leaves -1 and is deleted.
					if (timestamp <= latestTimestamp) {
						CleanupExecutor.get().execute(DeleteFileTask(file, 0))
					}
				}
			}

			return tempFiles
		}

		@JvmStatic
		fun cleanupLockedFiles(directory: String) {
			val updateLockPath = StringBuilders.create(directory).append(File.separator).append("update.lock").toString()
			// If another holder has the exclusive update lock, the whole cleanup is skipped rather
			// than waiting.
			val updateLock = ExclusiveFileLock.tryAcquire(updateLockPath)
			if (updateLock != null) {
				try {
					val selectLock = SharedFileLock.acquire("$directory${File.separator}select.lock")
					try {
						val files = File(directory).listFiles(CacheFileFilter(0))
						// With zero or one entry there is nothing older to collect, so
						// collectStaleFiles is not called.
						val unlockedFiles = if (files != null && files.size != 0 && files.size != 1) {
							collectStaleFiles(files)
						} else null

						if (unlockedFiles != null && unlockedFiles.isNotEmpty()) {
							for (file in unlockedFiles) {
								val usingLockPath = "${file.absolutePath}${File.separator}using.lock"
								// Each outdated entry is treated as a directory, and its
								// using.lock is cleared.
								LockFiles.clear(usingLockPath)
							}
						}
					} finally {
						// The locks are released in the reverse order of acquisition, even when
						// listing or clearing throws.
						selectLock.release()
					}
				} finally {
					updateLock.release()
				}
			}
		}

		@JvmStatic
		fun scheduleTask(tag: String) {
			// Double-checked creation, so concurrent first callers share one executor with the
			// default error handler.
			if (TaskExecutor.instance == null) {
				synchronized(TaskExecutor::class.java) {
					if (TaskExecutor.instance == null) {
						val executor = TaskExecutor(0)
						executor.errorHandler = ErrorHandler.getDefault()
						TaskExecutor.instance = executor
					}
				}
			}
			TaskExecutor.instance.execute(DirectoryCleanupTask(tag, 0))
		}

		@JvmStatic
		fun createDefault(exceptionHandler: ErrorHandler): CacheStore {
			// Each call returns a fresh store; the handler argument is not passed on.
			return CacheStore()
		}

		@JvmStatic
		fun hasTimedOut(): Boolean {
			val timerData = UptimeTracker.getInstance()
			val startTime = timerData.startTime
			// -1 means the tracker has no start time, which never counts as a timeout; for
			// example, a start at 1000 ms and uptime 6500 ms gives 5500 > 5000, so the result is
			// true.
			return startTime != -1L && SystemClock.uptimeMillis() - startTime > 5000L
		}

		@JvmStatic
		@Throws(IOException::class)
		fun isWavFile(input: MediaInput): Boolean {
			val headerBuffer = ParsableBytes(8)
			val chunk = WavChunk.peek(input, headerBuffer)

			// RIFF or RF64 container id
			if (chunk.id != 1380533830 && chunk.id != 1380333108) {
				return false
			}

			// Fetches the four bytes that follow the container header into the start of the same
			// buffer, without consuming input.
			input.peekFully(headerBuffer.data, 0, 4, false)
			headerBuffer.setPosition(0)

			// ParsableByteArray.readInt reads big-endian, matching how the constant is compared.
			val format = headerBuffer.readInt()
			if (format != 1463899717) {
				Logger.w("WavHeaderReader", "Unsupported form type: $format")
				return false
			}

			return true
		}

		// Runs the update, then every collected cleanup; the first failure is rethrown with later ones suppressed.
		@JvmStatic
		suspend fun invokeAllSuspend(
			actions: List<Any?>,
			updater: DataUpdateApi
		) {
			val innerJobs = ArrayList<suspend () -> Unit>()
			// innerJobs is handed to the update block and run only after updateData returns; if
			// updateData throws, none of them run.
			updater.updateData(MigrationUpdateBlock(actions, innerJobs, null))
			var firstException: Throwable? = null
			for (innerJob in innerJobs) {
				try {
					innerJob()
				} catch (e: Throwable) {
					// Every job runs even after a failure, and only the first throwable is
					// rethrown, carrying the later ones as suppressed.
					if (firstException == null) {
						firstException = e
					} else {
						firstException.addSuppressed(e)
					}
				}
			}
			if (firstException != null) {
				throw firstException
			}
		}

		@JvmStatic
		fun clamp(value: Int, min: Int, max: Int): Int {
			return when {
				// The min test comes first, so if min > max, a value below min returns min.
				value < min -> min
				value > max -> max
				else -> value
			}
		}

		@JvmStatic
		fun closeQuietly(closeable: Closeable?) {
			if (closeable != null) {
				try {
					// Only IOException is swallowed; other exceptions from close still propagate.
					closeable.close()
				} catch (e: IOException) { }
			}
		}

		@JvmStatic
		fun dpToPx(context: Context, dp: Float): Int {
			return (dp * (context.resources.displayMetrics.densityDpi.toFloat() / 160.0f)).toInt()
		}

		@JvmStatic
		fun copyRawResource(file: File, resources: Resources, resId: Int): Boolean {
			var res: InputStream? = null
			return try {
				// The resource stream is closed even if the copy throws; the result is whatever
				// copyStreamToFile reports.
				res = resources.openRawResource(resId)
				copyStreamToFile(res, file)
			} finally {
				closeQuietly(res)
			}
		}

		@JvmStatic
		fun copyStreamToFile(inputStream: InputStream, file: File): Boolean {
			// Disk writes are allowed for this thread during the copy, and the previous policy is
			// restored in finally.
			val strictMode = StrictMode.allowThreadDiskWrites()

			var out: FileOutputStream? = null
			try {
				// Opened without append, so existing content is overwritten; on an IOException the
				// file may be left partly written.
				out = FileOutputStream(file, false)
				val buffer = ByteArray(1024)
				var c: Int

				// inputStream is not closed here and stays owned by the caller.
				while (inputStream.read(buffer).also { c = it } != -1) {
					out.write(buffer, 0, c)
				}
			} catch (e: IOException) {
				Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: ${e.message}")
				return false
			} finally {
				closeQuietly(out)
				StrictMode.setThreadPolicy(strictMode)
			}
			return true
		}

		@JvmStatic
		fun createTempFontFile(context: Context): File? {
			val cacheDir = context.cacheDir ?: return null
			// The process and thread ids keep names distinct across threads, giving names such as
			// .font1234-5678-0.
			val prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-"

			for (i in 0 until 100) {
				val file = File(cacheDir, prefix + i)
				try {
					// createNewFile returns false for an existing name, so up to 100 suffixes are
					// tried before giving up with null.
					val isNewFile = file.createNewFile()
					if (isNewFile) {
						return file
					}
				} catch (e: IOException) {  }
			}
			return null
		}

		@JvmStatic
		fun startCoroutine(
			block: Function2<*, *, *>,
			receiver: BaseCoroutine,
			completion: BaseCoroutine
		) {
			try {
				// The block is turned into a continuation, passed through the interceptor, and
				// resumed with Unit to start it.
				DispatchedResume.resumeCancellable(LazyFactory.intercept((block as ContinuationBase).create(receiver, completion)), UnitValue.INSTANCE, null)
			} catch (e: Throwable) {
				// If start-up throws, completion is resumed with the failure first, and then the
				// exception is also rethrown to the caller.
				completion.resumeWith(toFailure(e))
				throw e
			}
		}

		@JvmStatic
		@Throws(IOException::class)
		fun findWavChunk(
			targetId: Int,
			input: MediaInput,
			buffer: ParsableBytes
		): WavChunk {
			var header = WavChunk.peek(input, buffer)
			while (header.id != targetId) {
				N_2.o(header.id, "Ignoring unknown WAV chunk: ", "WavHeaderReader")
				// Skips the 8 header bytes plus the payload, so a chunk of size 100 skips 108;
				// computing in Long keeps the sum from overflowing before the check.
				val bytesToSkip = header.size + 8L
				if (bytesToSkip > Int.MAX_VALUE) {
					throw MediaParseException.createForUnsupported("Chunk is too large (~2GB+) to skip; id: ${header.id}")
				}
				input.skipFully(bytesToSkip.toInt())
				header = WavChunk.peek(input, buffer)
			}
			return header
		}

		@JvmStatic
		fun toFailure(exception: Throwable): Failure {
			// Pairs with throwOnFailure and is used to resume completions with an error.
			return Failure(exception)
		}

		@JvmStatic
		@Suppress("DEPRECATION")
		fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) {
			if (Build.VERSION.SDK_INT >= 30) {
				// From API 30 the platform call is used; older releases fall through to toggling
				// view flags.
				WindowCompatApi30.setDecorFitsSystemWindows(window, decorFitsSystemWindows)
				return
			}
			val decorView = window.decorView
			val visibility = decorView.systemUiVisibility
			decorView.systemUiVisibility = if (decorFitsSystemWindows) {
				// Fitting clears the three layout flags together; not fitting sets them, and other
				// visibility bits are kept.
				visibility and (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN).inv()
			} else {
				visibility or (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
			}
		}

		@JvmStatic
		fun ensureHandler() {
			// Fast path without locking; the lock is taken only when neither a handler nor a live
			// thread exists.
			if (handler != null) {
				return
			}
			try {
				val thread = workerThread
				if (thread != null && thread.isAlive) {
					return
				}
				synchronized(GeneralUtils::class.java) {
					val current = workerThread
					// Rechecked under the class lock so that only one thread is started when
					// callers race.
					if (current == null || !current.isAlive) {
						val newThread = HandlerThread("csj_MRC")
						workerThread = newThread
						newThread.start()
						handler = VisibilityHandler(newThread.looper, 0, false)
					}
				}
			} catch (e: Throwable) {
				// Failures are logged and not thrown, so handler can stay null after this call.
				AdLog.d("MRC", e.message)
			}
		}

		// Alternates the characters of both strings, starting with the first one.
		@JvmStatic
		fun interleave(first: String, second: String): String {
			// first must be as long as second or exactly one longer; for example, "ace" and "bd"
			// give "abcde".
			val diff = first.length - second.length
			if (diff < 0 || diff > 1) {
				throw IllegalArgumentException("Invalid input received")
			}

			val builder = StringBuilder(first.length + second.length)
			for (i in first.indices) {
				builder.append(first[i])
				if (second.length > i) {
					builder.append(second[i])
				}
			}
			return builder.toString()
		}

		@JvmStatic
		@Suppress("DEPRECATION")
		fun mapUriToBuffer(uri: Uri, ctx: Context): MappedByteBuffer? {
			try {
				val descriptor = ctx.contentResolver.openFileDescriptor(uri, "r", null) ?: return null
				// use closes both the descriptor and the stream; under java.nio rules, the mapping
				// stays valid after its channel is closed.
				return descriptor.use { fd: ParcelFileDescriptor ->
					FileInputStream(fd.fileDescriptor).use { fis: FileInputStream ->
						val channel = fis.channel
						channel.map(FileChannel.MapMode.READ_ONLY, 0L, channel.size())
					}
				}
			} catch (e: IOException) {
				// Returns null when the resolver gives no descriptor or any IOException occurs;
				// other exceptions propagate.
				return null
			}
		}

		@JvmStatic
		fun startActivitySafely(context: Context, intent: Intent) {
			if (context is Activity) {
				// An Activity context starts the intent directly; other contexts go through an
				// immutable PendingIntent.
				context.startActivity(intent)
				return
			}
			try {
				val flags = PendingIntent.FLAG_IMMUTABLE
				// Request code from 0 to 9998, which varies the PendingIntent between calls
				// instead of always reusing one code.
				val nextRandom = (Math.random() * 9999.0).toInt()
				PendingIntent.getActivity(context, nextRandom, intent, flags).send()
			} catch (e: PendingIntent.CanceledException) {
				e.printStackTrace()
				// If sending is cancelled, falls back to a direct start on the same context.
				context.startActivity(intent)
			}
		}

		@JvmStatic
		@Throws(IOException::class, XmlPullParserException::class)
		fun parseTrackingEvents(parser: XmlPullParser, tracker: ProgressCallback) {
			// Loops until the closing TrackingEvents tag; each Tracking element is dispatched by
			// its event attribute.
			while (parser.next() != XmlPullParser.END_TAG ||
				parser.name != "TrackingEvents") {
				if (parser.eventType == XmlPullParser.START_TAG) {
					if ("Tracking" == parser.name) {
						val event = parser.getAttributeValue(null, "event")
						// Tracking elements without an event attribute are skipped as a whole.
						if (TextUtils.isEmpty(event)) {
							VastParser.skipToEndTag(parser, "Tracking")
							continue
						}
						// An event value not listed here reads nothing, so the loop then walks
						// through that element's contents on later iterations.
						when (event) {
							"close" -> tracker.closeUrls.addAll(VastParser.readUrlList(parser, "Tracking"))
							"complete" -> tracker.completeUrls.addAll(VastParser.readUrlList(parser, "Tracking"))
							"firstQuartile" -> tracker.addProgressUrl(VastParser.readText(parser, "Tracking"), 0.25f)
							"midpoint" -> tracker.addProgressUrl(VastParser.readText(parser, "Tracking"), 0.5f)
							"mute" -> tracker.muteUrls.addAll(VastParser.readUrlList(parser, "Tracking"))
							"pause" -> tracker.pauseUrls.addAll(VastParser.readUrlList(parser, "Tracking"))
							"resume" -> tracker.resumeUrls.addAll(VastParser.readUrlList(parser, "Tracking"))
							"skip" -> tracker.skipUrls.addAll(VastParser.readUrlList(parser, "Tracking"))
							"start", "creativeView" -> {
								val url = VastParser.readText(parser, "Tracking")
								if (!TextUtils.isEmpty(url)) {
									val event1 = TrackingUrl(url, false)
									// Start and creativeView URLs fire with zero delay, and the
									// list is re-sorted after each addition.
									event1.delay = 0
									val events = Collections.singletonList(event1)
									val startUrls: ArrayList<TrackingUrl> = tracker.startUrls
									startUrls.addAll(events)
									Collections.sort(startUrls)
								}
							}
							"thirdQuartile" -> tracker.addProgressUrl(VastParser.readText(parser, "Tracking"), 0.75f)
							"unmute" -> tracker.unmuteUrls.addAll(VastParser.readUrlList(parser, "Tracking"))
						}
						continue
					}
					if (parser.eventType == XmlPullParser.TEXT) {
						parser.nextTag()
						continue
					}
					// Any other start tag is skipped together with its children.
					VastParser.skipElement(parser)
				}
			}
		}
	}

	/**
	 * Subclasses receive the HTTP response of a completed request here.
	 */
	abstract fun onEvent(response: HttpResponse)

	/**
	 * Subclasses receive the I/O failure of a request here instead of onEvent.
	 */
	abstract fun onError(exception: IOException)
}
