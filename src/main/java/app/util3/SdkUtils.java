/*
 * Static Android helpers for an SDK, plus two abstract callbacks that subclasses implement. The
 * helpers set text view padding and layout metrics, wrap action-mode callbacks by API level, build
 * a splash view tree in code, and classify resource URLs. They also run queries, SQL and deletes
 * against the database behind AdContext storage, cache a device id, build time and uuid in static
 * fields, and write crash dump files through NativeImpl. getBuildTime and getUuid both fill their
 * fields lazily through initDeviceInfo, which sets the initialized flag only once a context was
 * found. setDeviceId stores the id and then starts reporting, guarded by atomic flags so the
 * report runs once unless logging is unavailable.
 */
package app.util3;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.ActionMode;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.apm.insight.nativecrash.NativeImpl;

import app.adutil.AdLog;
import app.adutil.AppUtils;
import app.adutil.DisplayUtils;
import common.ResourceUtils;
import app.ads.callbacks2.Equality;
import app.ads.dislike.DeviceIdReportTask;
import app.checks.NullChecks;
import app.concurrent.ExecutorFuture;
import app.context.AdContext;
import app.core.ServiceLocator;
import app.crash.ReportContext;
import app.device.DeviceConfig;
import app.device.RomUtils;
import app.enums.EntriesList;
import executor.BackgroundExecutor;
import app.image.decode.SampleDecoder;
import app.image.loader.ImageLoader;
import app.image.request.ImageRequest;
import app.image.spec.ImageSpec;
import app.io.CipherUtil;
import app.logging.EventLogger;
import com.google.android.exoplayer2.util.Util;
import app.prefs.OrientationPrefs;
import app.proxy.ProxyHandler;
import app.rtp.RtpSource;
import app.settings.LazyFactory;
import app.settings.SettingsReader;
import app.splash.PrefsKeys;
import app.storage.PrefsStore;
import app.task.ThrottledTask;
import db.TemplateDbHelper;
import app.textlayout.TextMetricsParams;
import app.textview.CallbackWrapper;
import app.textview.LocaleHelper;
import app.textview.TextViewApi23Helper;
import app.textview.TextViewApi28Helper;
import app.upload.UploadClient;
import app.util.AppHelper;
import app.widget.CompatTextView;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Subclasses supply onIndexChanged and onTypefaceChanged; every other member is static and needs
 * no instance.
 */
public abstract class SdkUtils {
    public static TemplateDbHelper templateDbHelper;
    public static long startTime = -1;
    public static int mode = -1;
    public static int defaultIndex = -1;

    /**
     * Makes the distance from the last baseline to the view's bottom edge equal padding. The
     * font's bottom (or descent, without font padding) lies below the baseline and is positive.
     * For example, padding 20 with descent 5 gives a bottom padding of 15, so 5 + 15 = 20.
     */
    public static void setBottomPadding(TextView textView, int padding) {
        int topBottomValue;
        AppHelper.checkNonNegative(padding);
        Paint.FontMetricsInt fontMetricsInt = textView.getPaint().getFontMetricsInt();
        if (textView.getIncludeFontPadding()) {
            topBottomValue = fontMetricsInt.bottom;
        } else {
            topBottomValue = fontMetricsInt.descent;
        }
        // When padding is no larger than the font's own bottom extent, the view keeps its current
        // padding, because reaching the target would need a negative value.
        if (padding > Math.abs(topBottomValue)) {
            textView.setPadding(textView.getPaddingLeft(), textView.getPaddingTop(), textView.getPaddingRight(), padding - topBottomValue);
        }
    }

    public abstract void onIndexChanged(int i);

    public abstract void onTypefaceChanged(Typeface typeface, boolean z);

    /**
     * Undoes wrapCallback, which wraps only on API 26–27. On API 26 and above a CallbackWrapper
     * yields its inner callback, and any other callback is returned unchanged.
     */
    public static ActionMode.Callback unwrapCallback(ActionMode.Callback callback) {
        if ((callback instanceof CallbackWrapper) && Build.VERSION.SDK_INT >= 26) {
            return ((CallbackWrapper) callback).wrappedCallback;
        }
        return callback;
    }

    /**
     * Builds a vertical wrap-content root. It holds a centred 110dp container with a 60x20dp
     * PrefsKeys view above a 60x60dp image, followed by two single-line white bold texts of 18 and
     * 14 dp with a faint shadow. Gravity 17 is CENTER and -2 is WRAP_CONTENT. The fixed ids let
     * other code find each child with findViewById.
     */
    public static LinearLayout createSplashLayout(Context context) {
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        linearLayout.setOrientation(1);
        LinearLayout linearLayout2 = new LinearLayout(context);
        linearLayout2.setId(2097610722);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DisplayUtils.dp2px(context, 110.0f), DisplayUtils.dp2px(context, 110.0f));
        layoutParams.gravity = 17;
        layoutParams.setMargins(0, 0, 0, DisplayUtils.dp2px(context, 4.0f));
        linearLayout2.setLayoutParams(layoutParams);
        linearLayout2.setGravity(17);
        linearLayout2.setOrientation(1);
        linearLayout2.setVisibility(0);
        linearLayout.addView(linearLayout2);
        // Resets the view's offsets and progress to zero and marks it running. It also switches to
        // a software layer and gives it an anti-aliased Paint (flag 1) before it is sized and
        // added.
        PrefsKeys prefsKeys = new PrefsKeys(context, null, 0);
        prefsKeys.offsetX = 0;
        prefsKeys.offsetY = 0;
        prefsKeys.progress = 0;
        ArrayList arrayList = new ArrayList();
        prefsKeys.running = true;
        prefsKeys.setLayerType(1, null);
        prefsKeys.paint = new Paint();
        Paint paint = new Paint(1);
        prefsKeys.paint = paint;
        arrayList.clear();
        prefsKeys.setId(2097610721);
        prefsKeys.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtils.dp2px(context, 60.0f), DisplayUtils.dp2px(context, 20.0f)));
        linearLayout2.addView(prefsKeys);
        ImageView imageView = new ImageView(context);
        imageView.setId(2097610720);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtils.dp2px(context, 60.0f), DisplayUtils.dp2px(context, 60.0f)));
        imageView.setImageDrawable(ResourceUtils.getDrawable(context, "tt_splash_twist"));
        linearLayout2.addView(imageView);
        TextView textView = new TextView(context);
        textView.setId(2097610719);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams2.gravity = 17;
        textView.setLayoutParams(layoutParams2);
        textView.setSingleLine(true);
        // The string resource is looked up by name at run time through ResourceUtils instead of
        // through a generated R constant.
        textView.setText(context.getString(ResourceUtils.getIdentifier(context, "tt_splash_wriggle_top_text", "string")));
        textView.setTextColor(-1);
        textView.setTextSize(1, 18.0f);
        textView.setTypeface(null, 1);
        textView.setShadowLayer(2.0f, 0.0f, 0.5f, Color.parseColor("#4D000000"));
        linearLayout.addView(textView);
        TextView textView2 = new TextView(context);
        textView2.setId(2097610718);
        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams3.gravity = 17;
        textView2.setLayoutParams(layoutParams3);
        textView2.setSingleLine(true);
        textView2.setText(context.getString(ResourceUtils.getIdentifier(context, "tt_splash_wriggle_text", "string")));
        textView2.setTextColor(-1);
        textView2.setTextSize(1, 14.0f);
        textView2.setTypeface(null, 1);
        textView2.setShadowLayer(2.0f, 0.0f, 0.5f, Color.parseColor("#4D000000"));
        linearLayout.addView(textView2);
        return linearLayout;
    }

    /**
     * Wraps only on API 26 and 27. Null callbacks and callbacks that are already a CallbackWrapper
     * pass through, so a callback is never wrapped twice.
     */
    public static ActionMode.Callback wrapCallback(ActionMode.Callback callback, TextView textView) {
        int i = Build.VERSION.SDK_INT;
        if (i >= 26 && i <= 27 && !(callback instanceof CallbackWrapper) && callback != null) {
            return new CallbackWrapper(callback, textView);
        }
        return callback;
    }

    public static int getResourceType(String str) {
        if (!android.text.TextUtils.isEmpty(str)) {
            try {
                String encodedPath = Uri.parse(str).getPath();
                if (encodedPath != null) {
                    if (encodedPath.endsWith(".css")) {
                        return 2;
                    }
                    if (encodedPath.endsWith(".js")) {
                        return 3;
                    }
                    if (encodedPath.endsWith(".jpg") || encodedPath.endsWith(".gif") || encodedPath.endsWith(".png") || encodedPath.endsWith(".jpeg") || encodedPath.endsWith(".webp") || encodedPath.endsWith(".bmp") || encodedPath.endsWith(".ico") || !encodedPath.endsWith(".html")) {
                        return 4;
                    }
                    return 1;
                }
            } catch (Throwable unused) {
            }
        }
        return 4;
    }

    /**
     * Only the ASCII ranges count, so 'é' returns false here and full-width digits return false in
     * isAsciiDigit.
     */
    public static boolean isAsciiLetter(char c) {
        return ('A' <= c && c <= 'Z') || ('a' <= c && c <= 'z');
    }

    public static boolean isAsciiDigit(char c) {
        return '0' <= c && c <= '9';
    }

    /**
     * The field is volatile so that a thread reading it outside the lock sees a fully built
     * ThrottledTask.
     */
    public static volatile ThrottledTask cacheInstance;

    /**
     * Double-checked locking on ThrottledTask.class creates the instance once. It uses the
     * application context from ServiceLocator, with a ProxyHandler that targets that same context.
     */
    public static ThrottledTask getCacheInstance() {
        if (cacheInstance == null) {
            synchronized (ThrottledTask.class) {
                if (cacheInstance == null) {
                    Context context = ServiceLocator.getInstance().context;
                    Context handlerContext = ServiceLocator.getInstance().context;
                    ProxyHandler handler = new ProxyHandler(2);
                    handler.target = handlerContext;
                    cacheInstance = new ThrottledTask(context, 0, handler);
                }
            }
        }

        return cacheInstance;
    }

    /**
     * Returns null for an empty table name or when the storage cannot be obtained or cast. A
     * failed query yields an EmptyCursor unless shouldThrow() is true. In that case the rethrown
     * error reaches the outer catch and the result is also null. The caller owns and must close
     * any cursor returned.
     */
    public static Cursor queryDatabase(Context context, String tableName, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (android.text.TextUtils.isEmpty(tableName)) {
            return null;
        }
        try {
            UploadClient uploadClient = (UploadClient) AdContext.getInstance(context).storage;
            // getClass() on a null storage throws a NullPointerException, which the outer catch
            // turns into a null result.
            uploadClient.getClass();
            Cursor cursor;
            try {
                uploadClient.ensureOpen();
                cursor = ((SQLiteDatabase) uploadClient.database).query(tableName, projection, selection, selectionArgs, null, null, sortOrder);
            } catch (Throwable th) {
                EmptyCursor emptyCursor = new EmptyCursor(1);
                if (uploadClient.shouldThrow()) {
                    throw th;
                }
                cursor = emptyCursor;
            }
            return cursor;
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * Shares the memory and disk caches chosen by DeviceConfig for the application context. A
     * SampleDecoder is attached only when sampling is enabled.
     */
    public static ImageRequest createImageRequest(String url) {
        ImageRequest request = ImageLoader.instance.load(url);
        request.memoryCache = DeviceConfig.getMemoryCache(CommonUtils.getAppContext());
        request.diskCache = DeviceConfig.getDiskCache(CommonUtils.getAppContext());
        if (DeviceConfig.isSamplingEnabled()) {
            request.decoder = new SampleDecoder(8);
        }
        return request;
    }

    /**
     * Works the same as the URL overload, but also copies the target width, height and cache key
     * from the spec.
     */
    public static ImageRequest createImageRequest(ImageSpec spec) {
        ImageRequest request = ImageLoader.instance.load(spec.url);
        request.width = spec.width;
        request.height = spec.height;
        request.memoryCache = DeviceConfig.getMemoryCache(CommonUtils.getAppContext());
        request.diskCache = DeviceConfig.getDiskCache(CommonUtils.getAppContext());
        request.cacheKey = spec.cacheKey;
        if (DeviceConfig.isSamplingEnabled()) {
            request.decoder = new SampleDecoder(8);
        }
        return request;
    }

    // Returns "zh" for simplified and "zh-Hant" for other Chinese locales.
    public static String getLanguage() {
        // Only the first locale of the default LocaleList is used. Any failure returns an empty
        // string. For example, "zh_CN_#Hans" is cut to "zh_CN", which matches
        // Locale.SIMPLIFIED_CHINESE ("zh_CN") and gives "zh". "zh_TW" gives "zh-Hant", and "en_US"
        // gives "en".
        try {
            Locale locale = LocaleList.getDefault().get(0);
            String language;
            if (locale != null) {
                language = locale.getLanguage();
            } else {
                language = "";
            }
            if (locale != null && "zh".equals(language)) {
                String localeName = locale.toString();
                String prefix = locale.toString().length() >= 5 ? localeName.substring(0, 5) : localeName;
                if (Locale.SIMPLIFIED_CHINESE.toString().equals(prefix)) {
                    return "zh";
                }
                return "zh-Hant";
            }
            return language;
        } catch (Throwable th) {
            return "";
        }
    }

    /**
     * The SQL is URI-decoded before it runs, so "DELETE%20FROM%20t" executes as "DELETE FROM t".
     * Every failure is swallowed, including one rethrown because shouldThrow() is true, so callers
     * never learn whether the statement ran.
     */
    public static void execSql(Context context, String sql) {
        if (android.text.TextUtils.isEmpty(sql)) {
            return;
        }
        try {
            UploadClient uploadClient = (UploadClient) AdContext.getInstance(context).storage;
            String decode = Uri.decode(sql);
            uploadClient.getClass();
            try {
                uploadClient.ensureOpen();
                ((SQLiteDatabase) uploadClient.database).execSQL(decode);
            } catch (Throwable th) {
                if (uploadClient.shouldThrow()) {
                    throw th;
                }
            }
        } catch (Throwable unused) {
        }
    }

    /**
     * Follows the execSql pattern: the inner block rethrows only when shouldThrow() is true, and
     * the outer catch swallows everything, so the method never throws.
     */
    public static void deleteRows(Context context, String tableName, String whereClause, String[] whereArgs) {
        if (android.text.TextUtils.isEmpty(tableName)) {
            return;
        }
        try {
            UploadClient uploadClient = (UploadClient) AdContext.getInstance(context).storage;
            uploadClient.getClass();
            try {
                uploadClient.ensureOpen();
                ((SQLiteDatabase) uploadClient.database).delete(tableName, whereClause, whereArgs);
            } catch (Exception e) {
                if (uploadClient.shouldThrow()) {
                    throw e;
                }
            }
        } catch (Throwable unused) {
        }
    }

    /**
     * Process-wide cache of the device id, filled from preferences by getDeviceId or set by
     * setDeviceId.
     */
    public static String deviceId = null;

    /**
     * A non-empty cached id is returned at once. Otherwise the "did" preference is read and
     * cached, even when it is null, so the next call reads it again. A null context falls back to
     * the application context. If that is also null, the cached value is returned as it is.
     */
    public static String getDeviceId(Context context) {
        if (!android.text.TextUtils.isEmpty(deviceId)) {
            return deviceId;
        }
        if (context == null) {
            context = CommonUtils.getAppContext();
        }
        if (context != null) {
            DevicePrefs.getInstance().getClass();
            String r = PrefsStore.getString("ttopenadsdk", "did", null);
            deviceId = r;
        }
        return deviceId;
    }


    /**
     * The parameter shadows the static field, which is why the field is written as
     * SdkUtils.deviceId. Only a non-empty id that differs from the cached one is persisted. The
     * steps after that use the cached id, so setDeviceId("") with "abc" cached still notifies
     * LazyFactory with "abc".
     */
    public static void setDeviceId(String deviceId) {
        if (!TextUtils.isEmpty(deviceId) && !deviceId.equals(SdkUtils.deviceId)) {
            DevicePrefs.getInstance().getClass();
            DevicePrefs.putString("did", deviceId);
            SdkUtils.deviceId = deviceId;
        }

        String finalDid = SdkUtils.deviceId;
        if (!TextUtils.isEmpty(finalDid)) {
            LazyFactory.onDeviceId(finalDid);
            AtomicBoolean atomicBoolean = DeviceIdReporter.started;
            // Only the first caller to flip the flag starts reporting. If logging is unavailable,
            // the flag is reset so that a later call can try again.
            if (atomicBoolean.compareAndSet(false, true)) {
                if (!AdLog.isAvailable(CommonUtils.getAppContext())) {
                    atomicBoolean.set(false);
                    return;
                }

                // The init task has its own flag, so it is posted and time-stamped at most once,
                // even if reporting is retried.
                if (DeviceIdInitTask.started.compareAndSet(false, true)) {
                    DeviceIdInitTask.startTime = System.currentTimeMillis();
                    AppUtils.post(new DeviceIdInitTask(), CommonUtils.getAppContext());
                }

                BackgroundExecutor.execute(new DeviceIdReportTask(finalDid, 1));
            }
        }
    }

    /**
     * These three fields are filled together by initDeviceInfo. initialized turns true only after
     * the other two have been written.
     */
    public static String buildTime;
    public static boolean initialized;
    public static String uuid;

    /**
     * The fast path skips the lock once initialization ran or buildTime exists, and the lock
     * re-checks initialized. With no usable context, initDeviceInfo leaves everything unset, so
     * the result is null and later calls try again.
     */
    public static String getBuildTime(Context context) {
        if (!initialized && buildTime == null) {
            synchronized (SdkUtils.class) {
                if (!initialized) initDeviceInfo(context);
            }
        }
        return buildTime;
    }

    /**
     * Failures in the ROM check are ignored, so buildTime and uuid are still filled. buildTime is
     * Build.TIME, in milliseconds since the epoch, written as a decimal string. The uuid comes
     * from preferences and may be null.
     */
    public static void initDeviceInfo(Context context) {
        if (!initialized) {
            if (context == null) {
                context = CommonUtils.getAppContext();
            }

            if (context != null) {
                try {
                    // The EMUI version property is read and parsed only while RomUtils has neither
                    // checked nor identified the ROM.
                    if (!RomUtils.isRomChecked() && !RomUtils.isRomKnown()) {
                        String emuiVersion = RomUtils.getSystemProperty("ro.build.version.emui");
                        RomUtils.parseEmuiVersion(emuiVersion);
                        TextUtils.isEmpty(emuiVersion);
                    }

                    String incremental = Build.VERSION.INCREMENTAL;
                } catch (Exception ignored) {
                }

                buildTime = String.valueOf(Build.TIME);

                DevicePrefs cache = DevicePrefs.getInstance();
                cache.getClass();
                String uuidValue = PrefsStore.getString("ttopenadsdk", "uuid", null);
                uuid = uuidValue;

                initialized = true;
            }
        }
    }

    /**
     * Uses the same lazy, locked initialization as getBuildTime. A non-empty uuid skips the lock
     * even before initialized is set.
     */
    public static String getUuid(Context context) {
        if (!initialized && TextUtils.isEmpty(uuid)) {
            synchronized (SdkUtils.class) {
                if (!initialized) {
                    initDeviceInfo(context);
                }
            }
        }

        return uuid;
    }

    /**
     * Builds the file in the per-process directory. A file that exists and is not empty is reused
     * as is. Otherwise the directories and the file are created, with an IOException ignored, and
     * the path is passed to NativeImpl. The File is returned even if creation failed.
     */
    public static File getLogcatFile(String processName) {
        File file = new File(Equality.getProcessDir(ReportContext.context, processName), "logcat.txt");
        boolean exists = file.exists();
        long length = file.length();
        if (!exists || length <= 0) {
            file.getParentFile().mkdirs();
            try {
                file.createNewFile();
            } catch (IOException ignored) {
            }

            NativeImpl.e(file.getAbsolutePath(), String.valueOf(512),
                    String.valueOf(1));
        }
        return file;
    }

    /**
     * Always makes sure the logcat file is prepared first. Only when dumping is enabled does it
     * handle maps, fds, meminfo and threads in the crash directory. Each of those files is handed
     * to NativeImpl only when it does not yet exist, so repeated calls leave earlier dumps
     * untouched. Every error is swallowed.
     */
    public static void dumpNativeInfo() {
        try {
            File file = getLogcatFile(ReportContext.getProcessName());
            boolean dumpEnable = ReportContext.dumpEnabled;
            if (dumpEnable) {
                File target = new File(Equality.getCrashDir(ReportContext.context), "maps.txt");
                boolean exists = target.exists();
                if (!exists) {
                    target.getParentFile().mkdirs();
                    try {
                        target.createNewFile();
                    } catch (IOException ignored) {
                    }

                    NativeImpl.q(target.getAbsolutePath());
                }

                File fdsFile = new File(Equality.getCrashDir(ReportContext.context), "fds.txt");
                boolean exists1 = fdsFile.exists();
                if (!exists1) {
                    fdsFile.getParentFile().mkdirs();
                    try {
                        fdsFile.createNewFile();
                    } catch (IOException ignored) {
                    }

                    NativeImpl.o(fdsFile.getAbsolutePath());
                }

                File memFile = new File(Equality.getCrashDir(ReportContext.context), "meminfo.txt");
                boolean exists2 = memFile.exists();
                if (!exists2) {
                    memFile.getParentFile().mkdirs();
                    try {
                        memFile.createNewFile();
                    } catch (IOException ignored) {
                    }
                    NativeImpl.m(memFile.getAbsolutePath());
                }

                File threadFile = new File(Equality.getCrashDir(ReportContext.context), "threads.txt");
                boolean exists3 = threadFile.exists();
                if (!exists3) {
                    threadFile.getParentFile().mkdirs();
                    try {
                        threadFile.createNewFile();
                    } catch (IOException ignored) {
                    }
                    NativeImpl.r(threadFile.getAbsolutePath());
                }
            }

        } catch (Throwable ignored) {
        }
    }

    /**
     * Accepts the half-open range [fromIndex, toIndex) inside [0, size]; an empty range with from
     * equal to to is allowed. Bounds are checked before order. From 2 to 5 with size 4 throws
     * IndexOutOfBoundsException, and from 3 to 2 with size 4 throws IllegalArgumentException.
     */
    public static void checkFromToIndex(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException(EventLogger.concat("fromIndex: ", fromIndex, ", toIndex: ", toIndex, ", size: ").append(size).toString());
        } else if (fromIndex > toIndex) {
            throw new IllegalArgumentException(EventLogger.concatPair(fromIndex, toIndex, "fromIndex: ", " > toIndex: "));
        }
    }

    /**
     * Rejects a null array, labelled "entries", before wrapping it in an EntriesList.
     */
    public static final EntriesList enumEntries(Enum[] enumArr) {
        NullChecks.checkNotNull(enumArr, "entries");
        return new EntriesList(enumArr);
    }

    // Copies at most about 1 MB of the system ANR traces into the crash directory.
    public static File getAnrTraceFile() {
        // An existing copy is returned without rereading, so only the first successful call copies
        // anything. Copying happens only when the setting equals 1 and the system traces file
        // exists. Otherwise the returned File may not exist.
        File file = new File(Equality.getCrashDir(ReportContext.context), "anr_trace.txt");
        if (file.exists()) {
            return file;
        }
        int anrWithTracesTxt = SettingsReader.getInt("custom_event_settings", "npth_simple_setting", "anr_with_traces_txt");
        if (anrWithTracesTxt == 1) {
            File file2 = new File("/data/anr/traces.txt");
            if (!file2.exists()) {
                return file;
            }
            BufferedReader bufferedReader = null;
            BufferedWriter bufferedWriter = null;
            int i2 = 0;
            try {
                file.getParentFile().mkdirs();
                bufferedReader = new BufferedReader(new FileReader(file2));
                bufferedWriter = new BufferedWriter(new FileWriter(file));
                // The limit counts characters, not bytes, and leaves out the newlines written. The
                // check comes after each line, so the copy stops at the first line that brings the
                // total to 1048576 or more and can go past the limit by that line.
                do {
                    String readLine = bufferedReader.readLine();
                    if (readLine != null) {
                        bufferedWriter.write(readLine);
                        bufferedWriter.write(10);
                        i2 += readLine.length();
                    } else {
                        break;
                    }
                } while (i2 < 1048576);
                CipherUtil.closeQuietly(bufferedReader);
                CipherUtil.closeQuietly(bufferedWriter);
            } catch (IOException unused) {
                CipherUtil.closeQuietly(bufferedReader);
                CipherUtil.closeQuietly(bufferedWriter);
            } catch (Throwable th) {
                CipherUtil.closeQuietly(bufferedReader);
                CipherUtil.closeQuietly(bufferedWriter);
                throw th;
            }
        }
        return file;
    }

    /**
     * The future must already be done, or an IllegalStateException naming it is thrown, so get()
     * never waits. The result is discarded, and a failed task surfaces as an ExecutionException.
     * After an interruption get() is tried again, and the thread's interrupt flag is restored
     * before the method returns or throws.
     */
    public static void getFutureResult(ExecutorFuture executorFuture) throws ExecutionException {
        if (executorFuture.isDone()) {
            boolean interrupted = false;
            while (true) {
                try {
                    executorFuture.get();

                    break;
                } catch (InterruptedException unused) {
                    interrupted = true;
                } catch (Throwable th) {
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }

                    throw th;
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
                return;
            }
            return;
        }

        throw new IllegalStateException(OrientationPrefs.format("Future was expected to be done: %s", executorFuture));
    }

    public static RtpSource newRtpSource(int port) {
        int playerUtilValue = Util.SDK_INT;
        Locale locale = Locale.US;
        Uri uri = Uri.parse("rtp://0.0.0.0:" + port);
        return new RtpSource(uri);
    }

    /**
     * On API 28 and above the params come straight from the view through TextViewApi28Helper.
     * Below that they are built from a copy of the view's paint, its break strategy and
     * hyphenation frequency, and a direction heuristic chosen as described below.
     */
    public static TextMetricsParams getTextLayoutParams(CompatTextView textView) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 28) {
            return new TextMetricsParams(TextViewApi28Helper.getTextMetricsParams(textView));
        }
        // The paint is copied so that later changes to the view's paint do not alter the returned
        // params.
        TextPaint textPaint = new TextPaint(textView.getPaint());
        TextDirectionHeuristic textDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
        int breakStrategy = TextViewApi23Helper.getBreakStrategy(textView);
        int hyphenationFrequency = TextViewApi23Helper.getHyphenationFrequency(textView);
        // Password fields are always laid out left to right, whatever direction the view sets.
        if (textView.getTransformationMethod() instanceof PasswordTransformationMethod) {
            textDirectionHeuristic = TextDirectionHeuristics.LTR;
        } else if (sdkInt < 28 || (textView.getInputType() & 15) != 3) {
            int isRtl = 1;
            if (textView.getLayoutDirection() != 1) {
                isRtl = 0;
            }
            // The cases follow View text-direction values: 2 is ANY_RTL, 3 LTR, 4 RTL, 5 LOCALE, 6
            // FIRST_STRONG_LTR (kept as the default) and 7 FIRST_STRONG_RTL. Other values fall
            // back to first-strong, and the layout direction decides the fallback side: 1 is RTL.
            switch (textView.getTextDirection()) {
                case 2:
                    textDirectionHeuristic = TextDirectionHeuristics.ANYRTL_LTR;
                    break;
                case 3:
                    textDirectionHeuristic = TextDirectionHeuristics.LTR;
                    break;
                case 4:
                    textDirectionHeuristic = TextDirectionHeuristics.RTL;
                    break;
                case 5:
                    textDirectionHeuristic = TextDirectionHeuristics.LOCALE;
                    break;
                case 6:
                    break;
                case 7:
                    textDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                    break;
                default:
                    if (isRtl != 0) {
                        textDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                        break;
                    }
                    break;
            }
        } else {
            byte directionality = Character.getDirectionality(TextViewApi28Helper.getDigitStrings(LocaleHelper.getFormatSymbols(textView.getTextLocale()))[0].codePointAt(0));
            if (directionality == 1 || directionality == 2) {
                textDirectionHeuristic = TextDirectionHeuristics.RTL;
            } else {
                textDirectionHeuristic = TextDirectionHeuristics.LTR;
            }
        }
        return new TextMetricsParams(textPaint, textDirectionHeuristic, breakStrategy, hyphenationFrequency);
    }

    /**
     * Makes the distance from the top edge to the first baseline equal padding. API 28 and above
     * delegate to TextViewApi28Helper.
     */
    public static void setTopPadding(TextView textView, int padding) {
        AppHelper.checkNonNegative(padding);
        if (Build.VERSION.SDK_INT >= 28) {
            TextViewApi28Helper.setFirstBaselineToTopHeight(textView, padding);
            return;
        }
        Paint.FontMetricsInt fontMetricsInt = textView.getPaint().getFontMetricsInt();
        int topValue;
        if (textView.getIncludeFontPadding()) {
            topValue = fontMetricsInt.top;
        } else {
            topValue = fontMetricsInt.ascent;
        }
        // The font top (or ascent, without font padding) is negative, above the baseline. Padding
        // 24 with ascent -18 gives a top padding of 6, so 6 + 18 = 24. When padding is no larger
        // than that extent, the view keeps its padding.
        if (padding > Math.abs(topValue)) {
            textView.setPadding(textView.getPaddingLeft(), padding + topValue, textView.getPaddingRight(), textView.getPaddingBottom());
        }
    }

}
