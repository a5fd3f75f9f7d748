/*
 * Static helpers for app-wide work, gathered in one abstract class that also declares five
 * abstract callbacks. Much of it handles crash and tracking data. Lines are appended to a
 * per-process file under apminsight/ProcessTrack/<day> and read back by findAnrTraces, and
 * buildCrashReport turns crash directories into upload bodies, with JSON, properties and zip
 * helpers doing the file work. Other helpers cover the POST_NOTIFICATIONS permission, color state
 * lists with a configuration-checked cache, typeface weight, int-code conversions, an
 * operator-precedence expression parser and the dislike panel's view tree. Static state ties them
 * together: initAppContext fills appContext, getAppContext and the lazy caches read it, and
 * counters persist through SharedPreferences.
 */
package app.util3;

import android.app.Activity;
import android.app.Application;
import android.app.UiModeManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.input.InputManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.apm.insight.entity.Header;
import com.apm.insight.nativecrash.NativeImpl;
import com.google.android.gms.internal.play_billing.N_2;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.OutputStream;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import ad.telemetry.AdEventLogger;
import ad.util.AdUtils;
import ad.viewability.GeneralUtils;
import app.ads.dislike.DislikeListView;
import app.anr.AnrTrace;
import app.cache.AdListener;
import app.checks.NullChecks;
import app.config.AdConfig;
import app.coroutine.ContextKey;
import app.coroutines.CoroutineContext;
import app.coroutines.Element2;
import app.coroutines.EmptyContext;
import app.crash.CrashConstants;
import app.crash.ReportContext;
import app.crash.ReportPolicy;
import app.events.AdEventBuilder;
import node.ExpressionNode;
import app.expression.AbstractBinaryNode;
import app.expression.AddNode;
import app.expression.BinaryOperation;
import app.expression.ConditionalNode;
import token.Identifier;
import token.Operator;
import app.format.FileNameFormatter;
import app.io.CipherUtil;
import app.json.JsonUtils;
import common.MultiRoleHolder;
import app.material.MaterialMeta;
import app.overlay.DefaultAdSettings;
import app.overlay.LaunchCallback;
import app.overlay.tracking.CallbackCounters;
import app.overlay.tracking.CallbackRegistry;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import util.SdkUtils;
import app.report.ViewIds;
import app.res.AppUtils;
import common.ResourceUtils;
import app.res.SignatureUtils;
import app.resources.ColorCacheEntry;
import app.resources.ColorCacheKey;
import app.resources.ColorResolver;
import app.resources.ColorStateListInflater;
import app.resources.ResourcesCache;
import app.ads.callbacks2.Equality;
import app.sync.ComparisonTarget;
import app.sync.NodeEntry;
import app.sync.ThreadEntry;
import app.text.ArrayUtils;
import app.ui.DrawableManager;
import app.ui.PlayerBinding;
import app.uris.UriConfig;
import app.uris.UriEntry;
import app.util.AppHelper;
import app.viewtree.ViewTreeTag;
import app.widget.CenteredLayout;
import app.widget.CircleContainer;
import app.widget.DotsContainer;
import app.widget.TextLabel;
import app.work.EventLogger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Abstract only because of the five callbacks declared further down; every other member is static
 * and is used without an instance.
 */
public abstract class CommonUtils {

    /**
     * Volatile, which the double-checked locking in initAppContext relies on so other threads see
     * the stored context. It holds the application context when one is available.
     */
    public static volatile Context appContext;
    /**
     * Created lazily by getDiskCache; volatile for the same double-checked pattern.
     */
    public static volatile AdListener diskCache;
    /**
     * -1 means not measured yet; getTouchSlop fills it once a context exists.
     */
    public static int touchSlop = -1;
    /**
     * Cached by getTrackFile on its first successful call, so its day directory stays that of the
     * first call for the life of the process.
     */
    public static File trackFile;
    /**
     * In-memory copy used by getAppSha1; any non-empty value here is returned directly by later
     * calls.
     */
    public static String appSha1;
    public static UiModeManager uiModeManager;
    /**
     * Six counters that putHitCounts reports; loadHitCounts restores only the three ending in hc
     * from preferences.
     */
    public static int vicCount;
    public static int eicCount;
    public static int nicCount;
    public static int vihcCount;
    public static int eihcCount;
    public static int nihcCount;
    /**
     * Set once loadHitCounts has read preferences, so later calls skip the read; it stays false
     * while preferences are unavailable.
     */
    public static boolean prefsLoaded;
    public static InputManager inputManager;

    /**
     * Writes the default-charset bytes of content to file, creating parent directories first. The
     * boolean is passed to FileOutputStream as its append flag, so true appends and false replaces
     * the file. Null or empty content writes nothing and creates no directories.
     */
    public static void appendToFile(File file, String content, boolean closeAfterWrite) {
        try {
            if (TextUtils.isEmpty(content)) return;
            file.getParentFile().mkdirs();
            FileOutputStream outputStream = null;
            try {
                outputStream = new FileOutputStream(file, closeAfterWrite);
                outputStream.write(content.getBytes());
                outputStream.flush();
            } finally {
                CipherUtil.closeQuietly(outputStream);
            }
        } catch (IOException e) {
            // sneakyThrow lets the IOException leave undeclared, so callers can receive this
            // checked exception even though the signature does not list it.
            throw sneakyThrow(e);
        }
    }

    /** Same as appendToFile(File, ...) for a path; the write failure reaches the caller. */
    public static void appendToFile(String path, String content, boolean append) throws IOException {
        // Declaring IOException here lets callers catch the exception that the File overload
        // raises without declaring it.
        appendToFile(new File(path), content, append);
    }

    /**
     * Adds one line "tag message millis" to this process's track file; the tag anr_trace produces
     * the lines that findAnrTraces looks for. Does nothing when the process name is unknown, and
     * any Throwable is swallowed so logging cannot interrupt the caller.
     */
    public static void appendLog(String tag, String message) {
        try {
            File trackFile = getTrackFile();
            if (trackFile != null) {
                appendToFile(trackFile, tag + " " + message + " " + System.currentTimeMillis() + "\n", true);
            }
        } catch (Throwable t) {
        }
    }

    /**
     * Adds file to the zip under entryName and recurses into directories. A directory gets its own
     * entry (entryName and "/" joined by AdConfig.concat), and each child is added as prefix plus
     * the child's name; the prefix is empty when entryName is empty. Null, missing and unlistable
     * paths are skipped with no entry. Example: directory logs holding a.txt adds the directory
     * entry, then logs/a.txt.
     */
    public static void addToZip(ZipOutputStream outputStream, File file, String entryName) throws IOException {
        if (file == null || !file.exists()) {
            return;
        }
        if (file.isDirectory()) {
            File[] childFiles = file.listFiles();
            if (childFiles == null) {
                return;
            }
            outputStream.putNextEntry(new ZipEntry(AdConfig.concat(entryName, "/")));
            String prefix;
            if (entryName.length() == 0) {
                prefix = "";
            } else {
                prefix = entryName + '/';
            }
            for (int i = 0; i < childFiles.length; i++) {
                addToZip(outputStream, childFiles[i], ArrayUtils.builderOf(prefix).append(childFiles[i].getName()).toString());
            }
            return;
        }
        // putNextEntry closes any entry still open, so file entries need no explicit closeEntry
        // between recursive calls.
        outputStream.putNextEntry(new ZipEntry(entryName));
        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(file);
            // Copies in 4096-byte chunks until read returns -1 at end of file.
            byte[] buffer = new byte[4096];
            while (true) {
                int bytesRead = inputStream.read(buffer);
                if (-1 != bytesRead) {
                    outputStream.write(buffer, 0, bytesRead);
                } else {
                    return;
                }
            }
        } finally {
            CipherUtil.closeQuietly(inputStream);
        }
    }

    /**
     * Copies the six in-memory counters into jsonObject under their short keys; a JSONException is
     * dropped, and the keys already written stay.
     */
    public static void putHitCounts(JSONObject jsonObject) {
        try {
            jsonObject.put("vihc", vihcCount);
            jsonObject.put("eihc", eihcCount);
            jsonObject.put("nihc", nihcCount);
            jsonObject.put("vic", vicCount);
            jsonObject.put("nic", nicCount);
            jsonObject.put("eic", eicCount);
        } catch (JSONException e) {
        }
    }

    /**
     * Deletes a file or a directory tree and reports whether all of it went. A missing path counts
     * as success. An unwritable top-level path fails at once with nothing deleted. Inside a
     * directory each child is still attempted after a failure, because &= keeps evaluating, and
     * the result is true only if every child and then the directory itself were deleted.
     */
    public static boolean deleteRecursively(File file) {
        boolean success = true;
        if (!file.exists()) {
            return true;
        }
        if (!file.canWrite()) {
            return false;
        }
        if (file.isFile()) {
            return file.delete();
        }
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            // listFiles may return null; the loop is then skipped and deleting the directory is
            // still tried.
            for (int q = 0; files != null && q < files.length; q++) {
                if (files[q].isFile()) {
                    if (!files[q].canWrite()) {
                        success = false;
                    } else {
                        success &= files[q].delete();
                    }
                } else {
                    success &= deleteRecursively(files[q]);
                }
            }
            success &= file.delete();
        }
        return success;
    }

    /**
     * Returns each line of the file as a string in a JSONArray, or null for an empty path; passing
     * -1 means nothing is skipped.
     */
    public static JSONArray readJsonLines(String filePath) throws IOException {
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }
        return readLinesFromFile(new File(filePath), -1);
    }

    /**
     * Serializes jsonObject into outputFile through MultiRoleHolder, replacing the file. On any
     * failure the error text is written back into jsonObject, as err_write at top level and under
     * filters, and is reported under NPTH_CATCH, so the in-memory object records that the write
     * failed.
     */
    public static void writeJsonObject(File outputFile, JSONObject jsonObject) {
        BufferedWriter writer = null;
        outputFile.getParentFile().mkdirs();
        try {
            writer = new BufferedWriter(new FileWriter(outputFile));
            new MultiRoleHolder(writer).writeObject(jsonObject);
            writer.flush();
        } catch (Throwable t) {
            try {
                jsonObject.put("err_write", t.toString());
                JsonUtils.putNested(jsonObject, "filters", "err_write", t.getLocalizedMessage());
            } catch (JSONException e) {
            }
            final int level = CrashConstants.level;
            AppHelper.reportError("NPTH_CATCH", t);
        } finally {
            CipherUtil.closeQuietly(writer);
        }
    }

    /**
     * Rebuilds a UriConfig from this layout: an int count, then for each entry a UTF string parsed
     * as a Uri and a boolean flag. Null data gives an empty config. An IOException partway through
     * keeps the entries read so far and is only printed.
     */
    public static UriConfig deserializeUriConfig(byte[] data) {
        UriConfig config = new UriConfig();
        if (data == null) {
            return config;
        }
        ByteArrayInputStream inputStream = new ByteArrayInputStream(data);
        ObjectInputStream objectStream = null;
        try {
            objectStream = new ObjectInputStream(inputStream);
            int entryCount = objectStream.readInt();
            // A count of zero or less reads no entries.
            while (entryCount > 0) {
                Uri uri = Uri.parse(objectStream.readUTF());
                boolean enabled = objectStream.readBoolean();
                UriEntry entry = new UriEntry(uri, enabled);
                config.entries.add(entry);
                entryCount--;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (objectStream != null) {
                try {
                    objectStream.close();
                } catch (IOException ioException) {
                    ioException.printStackTrace();
                }
            }
            try {
                inputStream.close();
            } catch (IOException ioException) {
                ioException.printStackTrace();
            }
        }
        return config;
    }

    /**
     * Returns 0 (granted) or -1 (denied), the PackageManager values. Below API 33
     * POST_NOTIFICATIONS is not a runtime permission, so the answer comes from whether
     * notifications are enabled for the app.
     */
    public static int checkPermission(Context context, String permission) {
        if (permission == null) {
            throw new NullPointerException("permission must be non-null");
        }
        if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
            return NotificationManagerCompat.from(context).areNotificationsEnabled() ? 0 : -1;
        }
        // Checked against this process's own pid and uid.
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }

    /**
     * Counterpart of saveRequestFile: reads url, body and dump_file from the JSON file into a
     * PlayerBinding. An empty path, a missing or unreadable file and bad JSON all return null,
     * because every Throwable is caught.
     */
    public static PlayerBinding parseRequestFile(String filePath) {
        try {
            String content = readFileTextByPath(filePath);
            if (content == null) {
                return null;
            }
            JSONObject jsonObject = new JSONObject(content);
            PlayerBinding requestFile = new PlayerBinding();
            requestFile.url = jsonObject.optString("url");
            requestFile.body = jsonObject.optJSONObject("body");
            requestFile.dumpFile = jsonObject.optString("dump_file");
            jsonObject.optBoolean("encrypt", false);
            return requestFile;
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Loads a .properties file into a String-to-String map; an IOException, including one for a
     * missing file, gives null.
     */
    public static HashMap loadProperties(File filePath) {
        FileInputStream inputStream = null;
        try {
            Properties properties = new Properties();
            inputStream = new FileInputStream(filePath);
            properties.load(inputStream);
            Set<String> keys = properties.stringPropertyNames();
            HashMap<String, String> hashMap = new HashMap<>();
            for (String key : keys) {
                String property = properties.getProperty(key);
                hashMap.put(key, property);
            }
            return hashMap;
        } catch (IOException e) {
            Context context = ReportContext.context;
        } finally {
            CipherUtil.closeQuietly(inputStream);
        }
        return null;
    }

    /**
     * Reads a log-info JSON file: aid, did and processName as strings, and alogFiles as a list of
     * strings. logFiles is assigned only when alogFiles is present. IO and JSON errors give null.
     */
    public static PlayerBinding parseLogInfo(String filePath) {
        try {
            String content = readFileTextByPath(filePath);
            if (content == null) {
                return null;
            }
            JSONObject jsonObject = new JSONObject(content);
            PlayerBinding logInfo = new PlayerBinding();
            logInfo.appId = jsonObject.optString("aid");
            logInfo.deviceId = jsonObject.optString("did");
            logInfo.processName = jsonObject.optString("processName");
            ArrayList<String> files = new ArrayList<>();
            JSONArray logFiles = jsonObject.optJSONArray("alogFiles");
            if (logFiles != null) {
                for (int i = 0; i < logFiles.length(); i++) {
                    files.add(logFiles.getString(i));
                }
                logInfo.logFiles = files;
            }
            return logInfo;
        } catch (IOException | JSONException e) {
            return null;
        }
    }

    /**
     * Creates an empty file named lock inside file, keeping an existing one in place, and passes
     * its absolute path to NativeImpl.k. Failures are reported under NPTH_CATCH instead of thrown.
     */
    public static void createLockFile(File file) {
        File lockFile = new File(file, "lock");
        try {
            lockFile.createNewFile();
            NativeImpl.k(lockFile.getAbsolutePath());
        } catch (Throwable e) {
            final int level = CrashConstants.level;
            AppHelper.reportError("NPTH_CATCH", e);
        }
    }

    /**
     * Restores the nihc, eihc and vihc counters from preferences once per process. prefsLoaded is
     * set only after a read succeeds, so a null preferences object means another attempt on the
     * next call. The other three counters are not restored here.
     */
    public static void loadHitCounts() {
        if (prefsLoaded) {
            return;
        }
        try {
            SharedPreferences sharedPreferences = android.support.v4.media.session.b.p(CipherUtil.context);
            if (sharedPreferences != null) {
                nihcCount = sharedPreferences.getInt("nihc", 0);
                eihcCount = sharedPreferences.getInt("eihc", 0);
                vihcCount = sharedPreferences.getInt("vihc", 0);
                prefsLoaded = true;
            }
        } catch (Throwable th) {
        }
    }

    /**
     * Adds one to the persisted int under key (counting from 0) and saves it with apply, which
     * writes to disk asynchronously; the static counter fields are not changed.
     */
    public static void incrementCounter(String key) {
        try {
            SharedPreferences prefs = android.support.v4.media.session.b.p(CipherUtil.context);
            if (prefs != null) {
                int value = prefs.getInt(key, 0);
                prefs.edit().putInt(key, value + 1).apply();
            }
        } catch (Throwable th) {
        }
    }

    public abstract void notifyPairChanged(ThreadEntry nodeInfo, ThreadEntry compareInfo);

    public abstract boolean areEquivalentValues(ComparisonTarget diffUtilCallback, Object oldValue, Object newValue);

    public abstract boolean areEquivalentNodes(ComparisonTarget diffUtilCallback, NodeEntry oldNode, NodeEntry newNode);

    public abstract void onThreadBlocked(ThreadEntry nodeInfo, Thread thread);

    public abstract boolean areEquivalentSets(ComparisonTarget diffUtilCallback, ThreadEntry oldSet, ThreadEntry newSet);

    /**
     * Lookup on a context that holds only this element: returns the element when its key equals
     * key, otherwise null.
     */
    public static Element2 getElement(Element2 element, ContextKey key) {
        NullChecks.checkParameter(key, "key");
        if (!NullChecks.areEqual(element.getKey(), key)) {
            return null;
        }
        return element;
    }

    /**
     * Resolves a ColorStateList for resId using a cache in ResourcesCache.colorCache keyed by
     * Resources and Theme. A cached entry is used only if it was built for an equal Configuration
     * and the same theme hash; otherwise it is removed. On a miss, color values go to
     * ColorResolver. Other resource types are inflated from XML and cached, and a failed inflation
     * also falls back to ColorResolver.
     */
    public static ColorStateList loadColorStateList(int resId, Context context) {
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        ColorCacheKey key = new ColorCacheKey(resources, theme);
        Object monitorLock = ResourcesCache.lock;
        synchronized (monitorLock) {
            ColorStateList cached;
            // Labeled block: breaking out carries a valid hit in cached, and reaching the end sets
            // it to null.
            cacheRead: {
                SparseArray<ColorCacheEntry> stateMap = (SparseArray<ColorCacheEntry>) ResourcesCache.colorCache.get(key);
                if (stateMap != null && stateMap.size() > 0) {
                    ColorCacheEntry entry = stateMap.get(resId);
                    if (entry != null) {
                        // An entry is kept only if the configuration is equal and either both the
                        // theme and the stored hash are absent (null and 0) or the stored hash
                        // equals the theme's hashCode. Example: an entry made with no theme (hash
                        // 0), now requested with a non-null theme, is removed unless that theme's
                        // hash is 0.
                        if (!entry.configuration.equals(resources.getConfiguration())
                                || ((theme != null || entry.themeHash != 0)
                                && (theme == null || entry.themeHash != theme.hashCode()))) {
                            stateMap.remove(resId);
                        } else {
                            cached = entry.value;
                            break cacheRead;
                        }
                    }
                }
                cached = null;
            }
            if (cached != null) {
                return cached;
            }
        }
        // One TypedValue per thread, reused so a lookup does not allocate each time.
        ThreadLocal typedValues = ResourcesCache.typedValues;
        TypedValue tv = (TypedValue) typedValues.get();
        if (tv == null) {
            tv = new TypedValue();
            typedValues.set(tv);
        }
        resources.getValue(resId, tv, true);
        int valueType = tv.type;
        ColorStateList inflated;
        // Types 28 to 31 are TypedValue's color-int range (TYPE_FIRST_COLOR_INT to
        // TYPE_LAST_COLOR_INT). These have no XML to inflate, so only other types go through the
        // inflater.
        if (valueType < 28 || valueType > 31) {
            XmlResourceParser parser = resources.getXml(resId);
            try {
                inflated = ColorStateListInflater.inflate(resources, parser, theme);
            } catch (Exception e) {
                Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e);
                inflated = null;
            }
        } else {
            inflated = null;
        }
        if (inflated != null) {
            // The lock is taken again for the write. Between the read above and this point another
            // thread can inflate the same color; the later append then replaces the earlier one.
            Object lock = ResourcesCache.lock;
            synchronized (lock) {
                WeakHashMap weakMap = ResourcesCache.colorCache;
                SparseArray<ColorCacheEntry> stateMap = (SparseArray<ColorCacheEntry>) weakMap.get(key);
                if (stateMap == null) {
                    stateMap = new SparseArray<>();
                    weakMap.put(key, stateMap);
                }
                // Stores the configuration from key.resources and the theme, so the validity check
                // above can compare them later.
                stateMap.append(resId, new ColorCacheEntry(inflated, key.resources.getConfiguration(), theme));
            }
            return inflated;
        }
        return ColorResolver.getColorStateList(resources, resId, theme);
    }

    public static Drawable getDrawable(Context context, int resId) {
        return DrawableManager.getInstance().getDrawable(context, resId);
    }

    /**
     * Reads the scaled touch slop once. If there is no app context yet, it returns -1 and tries
     * again on the next call.
     */
    public static int getTouchSlop() {
        if (touchSlop < 0) {
            Context appContext = getAppContext();
            if (appContext != null) {
                ViewConfiguration viewConfiguration = ViewConfiguration.get(appContext);
                touchSlop = viewConfiguration.getScaledTouchSlop();
            }
        }
        return touchSlop;
    }

    /**
     * Chooses the LaunchCallback. When a_2.a() returns false, it uses a DefaultAdSettings
     * singleton created once under its class lock; otherwise it uses the callback held in
     * CallbackRegistry.
     */
    public static LaunchCallback getSingleton() {
        if (!com.bytedance.sdk.openadsdk.core.settings.a_2.a()) {
            if (DefaultAdSettings.instance == null) {
                synchronized (DefaultAdSettings.class) {
                    if (DefaultAdSettings.instance == null) {
                        DefaultAdSettings.instance = new DefaultAdSettings();
                    }
                }
            }
            return DefaultAdSettings.instance;
        }
        AtomicInteger counter = CallbackCounters.counter;
        return CallbackRegistry.callback;
    }

    /**
     * Turns AppUtils' network type code into a label. Only codes 2 to 6 have names; every other
     * code reports "mobile".
     */
    public static String getNetworkTypeName() {
        int state = AppUtils.getNetworkType(getAppContext(), 60000L);
        switch (state) {
            case 2:
                return "2g";
            case 3:
                return "3g";
            case 4:
                return "wifi";
            case 5:
                return "4g";
            case 6:
                return "5g";
            default:
                return "mobile";
        }
    }

    /**
     * Normalizes the input with ArrayUtils.toIndex, then accepts only indices 0 to 5 and returns
     * them unchanged; any other value throws, naming it through FileNameFormatter.
     */
    public static int convertResultType(int resultType) {
        switch (ArrayUtils.toIndex(resultType)) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            case 5:
                return 5;
            default:
                throw new IllegalArgumentException("Could not convert " + FileNameFormatter.nameOf(resultType) + " to int");
        }
    }

    /**
     * Maps 0 to 1 and 1 to 2; other inputs throw. The converters below shift a 0-based code to a
     * 1-based one in the same way.
     */
    public static int toBackoffPolicy(int policy) {
        switch (policy) {
            case 0:
                return 1;
            case 1:
                return 2;
            default:
                throw new IllegalArgumentException(EventLogger.formatValue(policy, "Could not convert ", " to BackoffPolicy"));
        }
    }

    /**
     * Maps 0 to 4 onto 1 to 5. 5 maps to 6 only on API 30 and above; on older versions it breaks
     * out to the same exception as unknown values.
     */
    public static int toNetworkType(int networkType) {
        switch (networkType) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                if (Build.VERSION.SDK_INT >= 30) {
                    return 6;
                }
                break;
        }
        throw new IllegalArgumentException(EventLogger.formatValue(networkType, "Could not convert ", " to NetworkType"));
    }

    /**
     * Same 0 to 1, 1 to 2 shift as toBackoffPolicy, with its own error message.
     */
    public static int toOutOfQuotaPolicy(int i) {
        switch (i) {
            case 0:
                return 1;
            case 1:
                return 2;
            default:
                throw new IllegalArgumentException(EventLogger.formatValue(i, "Could not convert ", " to OutOfQuotaPolicy"));
        }
    }

    /**
     * Shifts 0 to 5 up by one, so 3 gives 4; other values throw.
     */
    public static int toWorkState(int i) {
        switch (i) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            default:
                throw new IllegalArgumentException(EventLogger.formatValue(i, "Could not convert ", " to State"));
        }
    }

    /**
     * Applies the font weight adjustment from configuration, API 31 and above. Integer.MAX_VALUE
     * marks an undefined adjustment and 0 means none. Those cases, older APIs and a null typeface
     * all return null.
     */
    public static Typeface adjustTypefaceWeight(Configuration configuration, Typeface typeface) {
        if (Build.VERSION.SDK_INT >= 31) {
            int adjustment = configuration.fontWeightAdjustment;
            if (adjustment != Integer.MAX_VALUE && adjustment != 0) {
                if (typeface != null) {
                    // The summed weight is clamped to 1..1000: weight 400 with +300 gives 700, and
                    // 900 with +300 is capped at 1000.
                    int targetWeight = GeneralUtils.clamp(typeface.getWeight() + configuration.fontWeightAdjustment, 1, 1000);
                    return Typeface.create(typeface, targetWeight, typeface.isItalic());
                }
                return null;
            }
            return null;
        }
        return null;
    }

    /**
     * Removes key from a one-element context: a matching element leaves EmptyContext, and any
     * other key leaves the element unchanged.
     */
    public static CoroutineContext minusElement(Element2 element, ContextKey key) {
        NullChecks.checkParameter(key, "key");
        if (NullChecks.areEqual(element.getKey(), key)) {
            return EmptyContext.INSTANCE;
        }
        return element;
    }

    /** A time as "yyyy-MM-dd HH:mm:ss" in the local zone. */
    public static String formatTime(long millis) {
        // SimpleDateFormat keeps mutable state, so a new instance per call avoids sharing one
        // between threads.
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US).format(new java.util.Date(millis));
    }

    /**
     * Returns the cached context, first trying initAppContext(null), which can fill it only from
     * PlayableTracker.application; the result can still be null.
     */
    public static Context getAppContext() {
        if (app.util3.CommonUtils.appContext == null) {
            initAppContext(null);
        }
        return app.util3.CommonUtils.appContext;
    }

    /**
     * Stores a context once; while one is set, later calls do nothing. A given context is replaced
     * by its application context unless getApplicationContext returns null. With null, the tracked
     * Application is used if present. The double check under the class lock keeps concurrent first
     * calls to a single stored value.
     */
    public static void initAppContext(Context context) {
        if (app.util3.CommonUtils.appContext == null) {
            synchronized (app.util3.CommonUtils.class) {
                if (app.util3.CommonUtils.appContext == null) {
                    if (context != null) {
                        app.util3.CommonUtils.appContext = context;
                        Context applicationContext = context.getApplicationContext();
                        if (applicationContext != null) {
                            app.util3.CommonUtils.appContext = applicationContext;
                        }
                    } else {
                        try {
                            Application application = PlayableTracker.application;
                            if (application != null) {
                                app.util3.CommonUtils.appContext = application;
                            }
                        } catch (Throwable th) {
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds an expression tree from a flat token list. It makes one folding pass per operator
     * precedence, from 5 down to 1, then a final pass for ?: ternaries. Any Identifier token
     * rejects the input. Syntax errors throw IllegalArgumentException carrying original up to
     * index. Input that does not reduce to exactly one node throws IllegalStateException.
     */
    public static ExpressionNode parseExpression(AbstractList<ExpressionNode> rawNodes, String original, int index) {
        for (ExpressionNode rawNode : rawNodes) {
            if (rawNode.nodeType() instanceof Identifier) {
                throw new IllegalArgumentException(original.substring(0, index));
            }
        }
        Deque<ExpressionNode> nodes = new LinkedList<>(rawNodes);
        // Each pass scans left to right. When the last output item is an operator of this pass's
        // precedence, it is folded with the operand before it and the current node.
        // Equal-precedence operators therefore associate left: [1, -, 2, -, 3] becomes
        // MINUS(MINUS(1, 2), 3).
        for (int priority = 5; priority > 0; priority--) {
            LinkedList<ExpressionNode> next = new LinkedList<>();
            for (ExpressionNode node : nodes) {
                if (!next.isEmpty() && (next.peekLast().nodeType() instanceof Operator) && ((Operator) next.peekLast().nodeType()).precedence == priority) {
                    ExpressionNode opNode = next.pollLast();
                    ExpressionNode leftNode = next.pollLast();
                    // An operator standing where an operand should be, on either side, is
                    // rejected.
                    if ((leftNode.nodeType() instanceof Operator) || (node.nodeType() instanceof Operator)) {
                        throw new IllegalArgumentException(original.substring(0, index));
                    }
                    AbstractBinaryNode binaryNode;
                    // Each operator gets its node type; PLUS uses AddNode, and every other
                    // operator uses BinaryOperation with its own second argument.
                    switch ((Operator) opNode.nodeType()) {
                        case MINUS:
                            binaryNode = new BinaryOperation(Operator.MINUS, 0);
                            break;
                        case PLUS:
                            binaryNode = new AddNode(Operator.PLUS);
                            break;
                        case DIVISION:
                            binaryNode = new BinaryOperation(Operator.DIVISION, 2);
                            break;
                        case MULTI:
                            binaryNode = new BinaryOperation(Operator.MULTI, 10);
                            break;
                        case MOD:
                            binaryNode = new BinaryOperation(Operator.MOD, 7);
                            break;
                        case EQ:
                            binaryNode = new BinaryOperation(Operator.EQ, 1);
                            break;
                        case NOT_EQ:
                            binaryNode = new BinaryOperation(Operator.NOT_EQ, 11);
                            break;
                        case GT:
                            binaryNode = new BinaryOperation(Operator.GT, 6);
                            break;
                        case LT:
                            binaryNode = new BinaryOperation(Operator.LT, 5);
                            break;
                        case GT_EQ:
                            binaryNode = new BinaryOperation(Operator.GT_EQ, 4);
                            break;
                        case LT_EQ:
                            binaryNode = new BinaryOperation(Operator.LT_EQ, 9);
                            break;
                        case DOUBLE_AMP:
                            binaryNode = new BinaryOperation(Operator.DOUBLE_AMP, 3);
                            break;
                        case DOUBLE_BAR:
                            binaryNode = new BinaryOperation(Operator.DOUBLE_BAR, 8);
                            break;
                        default:
                            throw new UnsupportedOperationException(opNode.nodeType().toString());
                    }
                    binaryNode.left = leftNode;
                    binaryNode.right = node;
                    next.addLast(binaryNode);
                } else {
                    next.addLast(node);
                }
            }
            nodes = next;
        }
        // Ternary pass: when a node arrives right after a COLON, the output must end in condition,
        // QUESTION, whenTrue, COLON. These are popped and replaced by one ConditionalNode. Because
        // the scan runs left to right, a ? b : c ? d : e folds as (a ? b : c) ? d : e.
        LinkedList<ExpressionNode> results = new LinkedList<>();
        for (ExpressionNode node : nodes) {
            if (results.isEmpty() || results.peekLast().nodeType() != Operator.COLON) {
                results.addLast(node);
            } else {
                results.pollLast();
                ExpressionNode pollLast = results.pollLast();
                if (results.pollLast().nodeType() == Operator.QUESTION) {
                    ExpressionNode peekLast = results.pollLast();
                    final ConditionalNode conditionalNode = new ConditionalNode();
                    conditionalNode.condition = peekLast;
                    conditionalNode.whenTrue = pollLast;
                    conditionalNode.whenFalse = node;
                    results.addLast(conditionalNode);
                } else {
                    throw new IllegalStateException();
                }
            }
        }
        if (results.size() == 1) {
            return results.getFirst();
        }
        throw new IllegalStateException();
    }

    /**
     * Requests permissions through the Activity, first dropping POST_NOTIFICATIONS below API 33,
     * where it cannot be requested. Null or empty entries throw. If every entry is dropped, no
     * request is made, so no result callback follows. Example: [CAMERA, POST_NOTIFICATIONS] on API
     * 32 requests only [CAMERA].
     */
    public static void requestPermissionsCompat(Activity activity, String[] permissions, int requestCode) {
        Set<Integer> invalidPositions = new HashSet<>();
        for (int i = 0; i < permissions.length; i++) {
            if (TextUtils.isEmpty(permissions[i])) {
                throw new IllegalArgumentException(N_2.k(new StringBuilder("Permission request for permissions "), Arrays.toString(permissions), " must not contain null or empty values"));
            } else if (Build.VERSION.SDK_INT < 33 && TextUtils.equals(permissions[i], "android.permission.POST_NOTIFICATIONS")) {
                invalidPositions.add(i);
            }
        }
        int invalidLength = invalidPositions.size();
        // A smaller copy is made only when entries were dropped; otherwise the caller's array is
        // passed on as it is.
        String[] permissions_copy = invalidLength > 0 ? new String[permissions.length - invalidLength] : permissions;
        if (invalidLength > 0) {
            if (invalidLength == permissions.length) {
                return;
            }
            int j = 0;
            for (int i = 0; i < permissions.length; i++) {
                if (!invalidPositions.contains(i)) {
                    permissions_copy[j] = permissions[i];
                    j++;
                }
            }
        }
        // Activities that implement the validator get to check the request code before the request
        // is made.
        if (activity instanceof ActivityCompat.RequestPermissionsRequestCodeValidator) {
            ((ActivityCompat.RequestPermissionsRequestCodeValidator) activity).validateRequestPermissionsRequestCode(requestCode);
        }
        activity.requestPermissions(permissions_copy, requestCode);
    }

    /**
     * Returns false for POST_NOTIFICATIONS below API 33; for everything else it returns the
     * Activity's own answer, whatever the API level.
     */
    public static boolean shouldShowPermissionRationale(Activity activity, String permission) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
            return false;
        }
        if (sdkInt >= 32) {
            return activity.shouldShowRequestPermissionRationale(permission);
        }
        if (sdkInt == 31) {
            return activity.shouldShowRequestPermissionRationale(permission);
        }
        return activity.shouldShowRequestPermissionRationale(permission);
    }

    /**
     * Builds the dislike panel in code. The root is a white vertical container holding a hidden
     * 44dp title bar (back label on the left, centered title), a 1dp divider, and a container with
     * a main list and a hidden detail list. Ids come from ViewIds, so callers can find and toggle
     * the views. When r_2.T().L0() returns true, a second divider and a 50dp bottom area with a
     * feedback label are added.
     */
    public static DotsContainer createDislikeView(Context context) {
        DotsContainer rootLayout = new DotsContainer(context);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; orientation 1 is vertical.
        rootLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        rootLayout.setOrientation(1);
        rootLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        CenteredLayout titleBar = new CenteredLayout(context);
        titleBar.setId(ViewIds.titleBar);
        titleBar.setLayoutParams(new LinearLayout.LayoutParams(-1, SdkUtils.dipToPixels(context, 44.0f)));
        titleBar.setBackgroundResource(ResourceUtils.getResourceId(context, "tt_dislike_top_bg", "drawable"));
        // 8 is View.GONE, so the title bar starts hidden, like the detail list below.
        titleBar.setVisibility(8);
        TextLabel backLabel = new TextLabel(context);
        backLabel.setId(ViewIds.backButton);
        RelativeLayout.LayoutParams backParams = new RelativeLayout.LayoutParams(-2, -2);
        // Rules 9 and 15 pin the back label to the parent's left edge and center it vertically;
        // rule 13 below centers the title in the bar.
        backParams.addRule(9);
        backParams.addRule(15);
        backLabel.setLayoutParams(backParams);
        backLabel.setCompoundDrawablesWithIntrinsicBounds(ResourceUtils.getDrawable(context, "tt_lefterbackicon_titlebar_press_wrapper"), null, null, null);
        backLabel.setGravity(17);
        backLabel.setTextColor(Color.parseColor("#FF9B9B9B"));
        backLabel.setTextSize(14.0f);
        backLabel.setTextDirection(5);
        titleBar.addView(backLabel);
        TextLabel titleLabel = new TextLabel(context);
        titleLabel.setId(ViewIds.titleText);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(-2, -2);
        titleParams.addRule(13);
        titleLabel.setLayoutParams(titleParams);
        titleLabel.setGravity(17);
        titleLabel.setTextColor(Color.parseColor("#FF9B9B9B"));
        titleLabel.setTextSize(15.0f);
        titleBar.addView(titleLabel);
        View divider1 = new View(context);
        divider1.setId(ViewIds.divider);
        divider1.setLayoutParams(new LinearLayout.LayoutParams(-1, SdkUtils.dipToPixels(context, 1.0f)));
        divider1.setBackgroundColor(Color.parseColor("#DCDCDC"));
        CircleContainer listContainer = new CircleContainer(context);
        listContainer.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        DislikeListView mainList = new DislikeListView(context);
        mainList.setId(ViewIds.mainList);
        mainList.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        mainList.setDivider(new ColorDrawable(Color.parseColor("#DCDCDC")));
        mainList.setDividerHeight(SdkUtils.dipToPixels(context, 1.0f));
        // A transparent selector gives list rows no pressed highlight.
        mainList.setSelector(new ColorDrawable(Color.parseColor("#00000000")));
        mainList.setVerticalScrollBarEnabled(true);
        listContainer.addView(mainList);
        DislikeListView detailList = new DislikeListView(context);
        detailList.setId(ViewIds.detailList);
        detailList.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        detailList.setDivider(new ColorDrawable(Color.parseColor("#DCDCDC")));
        detailList.setDividerHeight(SdkUtils.dipToPixels(context, 1.0f));
        detailList.setSelector(new ColorDrawable(Color.parseColor("#00000000")));
        detailList.setVerticalScrollBarEnabled(true);
        detailList.setVisibility(8);
        listContainer.addView(detailList);
        rootLayout.addView(titleBar);
        rootLayout.addView(divider1);
        rootLayout.addView(listContainer);
        if (com.bytedance.sdk.openadsdk.core.settings.r_2.T().L0()) {
            View divider2 = new View(context);
            divider2.setLayoutParams(new FrameLayout.LayoutParams(-1, SdkUtils.dipToPixels(context, 1.0f)));
            divider2.setBackgroundColor(Color.parseColor("#DCDCDC"));
            FrameLayout bottomLayout = new FrameLayout(context);
            bottomLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, SdkUtils.dipToPixels(context, 50.0f)));
            bottomLayout.setBackgroundResource(ResourceUtils.getResourceId(context, "tt_dislike_bottom_seletor", "drawable"));
            TextLabel feedbackView = new TextLabel(context);
            feedbackView.setId(ViewIds.commentView);
            FrameLayout.LayoutParams feedbackParams = new FrameLayout.LayoutParams(-1, -2);
            feedbackParams.leftMargin = SdkUtils.dipToPixels(context, 20.0f);
            feedbackParams.rightMargin = SdkUtils.dipToPixels(context, 20.0f);
            feedbackParams.gravity = 17;
            feedbackView.setLayoutParams(feedbackParams);
            feedbackView.setBackground(ResourceUtils.getDrawable(context, "tt_comment_tv"));
            Drawable suggestionIcon = ResourceUtils.getDrawable(context, "tt_suggestion_logo");
            // setCompoundDrawables draws with the drawable's current bounds, so they are set to
            // its intrinsic size first; with empty bounds the icon would not appear.
            suggestionIcon.setBounds(0, 0, suggestionIcon.getIntrinsicWidth(), suggestionIcon.getIntrinsicHeight());
            feedbackView.setCompoundDrawables(suggestionIcon, null, null, null);
            feedbackView.setCompoundDrawablePadding(SdkUtils.dipToPixels(context, 5.0f));
            feedbackView.setPadding(SdkUtils.dipToPixels(context, 8.6f), SdkUtils.dipToPixels(context, 10.0f), SdkUtils.dipToPixels(context, 8.6f), SdkUtils.dipToPixels(context, 10.0f));
            feedbackView.setFocusable(false);
            feedbackView.setHint(ResourceUtils.getString(context, "tt_display_error"));
            feedbackView.setHintTextColor(Color.parseColor("#80161823"));
            feedbackView.setTextSize(12.0f);
            feedbackView.setGravity(8388615);
            feedbackView.setVisibility(0);
            bottomLayout.addView(feedbackView);
            rootLayout.addView(divider2);
            rootLayout.addView(bottomLayout);
        }
        return rootLayout;
    }

    /**
     * Stores viewHolder as a keyed tag, read back with getTag using the same id; a null view fails
     * the parameter check before anything is stored.
     */
    public static void bindViewTag(View view, ViewTreeTag viewHolder) {
        NullChecks.checkParameter(view, "<this>");
        view.setTag(2131362841, viewHolder);
    }

    /**
     * Returns the app's signature SHA-1, trying in order the static field, the persisted
     * "sdk_app_sha1" value (read with a 259200000 ms, three-day, argument), and then
     * SignatureUtils. Only a valid value from SignatureUtils is uppercased and persisted. Any
     * exception, or no valid value, returns the empty string.
     */
    public static String getAppSha1() {
        String appSha1 = "";
        try {
            if (!TextUtils.isEmpty(app.util3.CommonUtils.appSha1)) {
                return app.util3.CommonUtils.appSha1;
            }
            String cachedSha1 = PlaybackStatsListener.getCached("sdk_app_sha1", 259200000L);
            app.util3.CommonUtils.appSha1 = cachedSha1;
            if (isValidSha1(cachedSha1)) {
                return app.util3.CommonUtils.appSha1;
            }
            String sha1 = SignatureUtils.getSha1(getAppContext());
            app.util3.CommonUtils.appSha1 = sha1;
            if (isValidSha1(sha1)) {
                String upperCase = app.util3.CommonUtils.appSha1.toUpperCase();
                app.util3.CommonUtils.appSha1 = upperCase;
                PlaybackStatsListener.putCached("sdk_app_sha1", upperCase);
                return app.util3.CommonUtils.appSha1;
            }
        } catch (Exception e) {
        }
        return appSha1;
    }

    /**
     * Loose truthiness: null, Boolean false and negative numbers are false. Everything else is
     * true, including 0, NaN, empty strings and other objects. Example: -0.5 gives false and 0
     * gives true.
     */
    public static boolean isTruthy(Object value) {
        if (value == null) {
            return false;
        }
        if (value instanceof Boolean && !(Boolean) value) {
            return false;
        }
        return !(value instanceof Number) || !(((Number) value).floatValue() < 0.0F);
    }

    /**
     * A fingerprint counts as valid when it has at least 20 colon-separated parts and at least one
     * of them is not "00". Example: twenty "00" parts give false, "AB" followed by nineteen "00"
     * parts gives true, and "AB:CD" gives false because it has too few parts.
     */
    public static boolean isValidSha1(String sha1) {
        if (!TextUtils.isEmpty(sha1)) {
            String[] parts = sha1.split(":");
            if (parts != null && parts.length >= 20) {
                boolean valid = false;
                int length = parts.length;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        break;
                    }
                    String part = parts[i];
                    if ("00".equals(part)) {
                        i++;
                    } else {
                        valid = true;
                        break;
                    }
                }
                return valid;
            }
            return false;
        }
        return false;
    }

    /**
     * Reports an ad error event. An empty errorDetail is replaced by AdUtils' message for
     * errorCode. eventType sets adType: banner_ad 1, interaction 2, open_ad keeps the initial 3,
     * rewarded_video 7, fullscreen_interstitial_ad 8, and anything else 5.
     */
    public static void reportAdEvent(int errorCode, String errorDetail, String eventType, String positionType, MaterialMeta materialMeta) {
        int eventLabel = 3;
        if (TextUtils.isEmpty(errorDetail)) {
            errorDetail = AdUtils.getErrorMessage(errorCode);
        }
        JSONObject extraData = new JSONObject();
        // A null materialMeta or image loader makes this block throw; the catch leaves extraData
        // with whatever was put before, which may be nothing.
        try {
            extraData.put("tpl_id", (String) materialMeta.getImageLoader().a);
            com.bumptech.glide.f_2 imageLoader = materialMeta.getImageLoader();
            if (imageLoader != null && imageLoader.k()) {
                extraData.put("engine_version", "v3");
            } else {
                extraData.put("engine_version", "v1");
            }
        } catch (Exception e) {
        }
        AdEventBuilder builder = AdEventBuilder.create();
        switch (eventType) {
            case "banner_ad":
                eventLabel = 1;
                break;
            case "interaction":
                eventLabel = 2;
                break;
            case "open_ad":
                break;
            case "rewarded_video":
                eventLabel = 7;
                break;
            case "fullscreen_interstitial_ad":
                eventLabel = 8;
                break;
            default:
                eventLabel = 5;
                break;
        }
        builder.adType = eventLabel;
        builder.position = positionType;
        // materialMeta can be null at this point, which gives an empty meta id.
        builder.metaId = materialMeta != null ? materialMeta.getMetaId() : "";
        builder.errorCode = errorCode;
        builder.extra = extraData.toString();
        builder.errorMessage = errorDetail;
        AdEventLogger.getInstance().getClass();
        AdEventLogger.getInstance().report(builder);
    }

    /**
     * Creates the AdListener once under the class lock. It passes the appContext field as it
     * stands, without calling getAppContext, so the instance keeps whatever context is set at the
     * first call.
     */
    public static AdListener getDiskCache() {
        if (diskCache == null) {
            synchronized (app.util3.CommonUtils.class) {
                if (diskCache == null) {
                    diskCache = new AdListener(appContext, 18);
                }
            }
        }
        return diskCache;
    }

    /** A new sender for ad events such as dislike reports (the target of AdComponent's shared instance). */
    public static adevents.AdListener create() {
        return new adevents.AdListener();
    }

    /**
     * The path is <base>/apminsight/ProcessTrack/<day>/<process>.txt, where day is whole days
     * since the epoch and ':' in the process name becomes '_'. Example: time 172800123 gives day
     * 2, and process app:push gives app_push.txt. When the process name is unknown it returns null
     * and caches nothing.
     */
    public static File getTrackFile() {
        if (trackFile == null) {
            String processName = AdUtils.getProcessName(ReportContext.context);
            if (processName == null) {
                return null;
            }
            final long currentTime = System.currentTimeMillis();
            final long trackFileDir = currentTime - (currentTime % 86400000);
            trackFile = new File(Equality.getBaseDir(ReportContext.context), "apminsight/ProcessTrack/" + (trackFileDir / 86400000) + "/" + processName.replace(':', '_') + ".txt");
        }
        return trackFile;
    }

    /**
     * Same day directory as getTrackFile, but for the given time, so callers can reach earlier
     * days.
     */
    public static File getTrackDir(long timeMillis) {
        final long trackDirTime = (timeMillis - (timeMillis % 86400000));
        return new File(Equality.getBaseDir(ReportContext.context), "apminsight/ProcessTrack/" + (trackDirTime / 86400000));
    }

    /**
     * Reads the file as text, putting newlines between lines and none at the end. A separator is
     * added only once the builder holds text, so leading empty lines disappear: "\n\nab\ncd" reads
     * as "ab\ncd".
     */
    public static String readFileText(File filePath) throws IOException {
        BufferedReader reader = null;
        StringBuilder builder = new StringBuilder();
        try {
            reader = new BufferedReader(new FileReader(filePath));
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    break;
                }
                if (builder.length() != 0) {
                    builder.append("\n");
                }
                builder.append(line);
            }
        } finally {
            CipherUtil.closeQuietly(reader);
        }
        return builder.toString();
    }

    /**
     * Returns null for a null or empty path; otherwise calls readFileText, and any IOException
     * passes through.
     */
    public static String readFileTextByPath(String path) throws IOException {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        return readFileText(new File(path));
    }

    /**
     * Scans the given day's track directory. For each file it keeps the last line starting with
     * anr_trace, keyed by the process name rebuilt from the file name ('_' back to ':', ".txt"
     * removed). Files over 1 MiB (1048576) are read only from their last 512 KiB (524288).
     * Unreadable files are skipped, and an empty or missing directory gives an empty map.
     */
    public static HashMap findAnrTraces(long timeMillis) {
        final long dirTime = (timeMillis - (timeMillis % 86400000));
        final File trackDir = new File(Equality.getBaseDir(ReportContext.context), "apminsight/ProcessTrack/" + (dirTime / 86400000));
        final String[] fileList = trackDir.list();
        final HashMap<String, AnrTrace> results = new HashMap<>();
        if (fileList != null) {
            for (String filename : fileList) {
                File trackFile = new File(trackDir, filename);
                long fileLength = trackFile.length();
                try {
                    // Example: a 3 MiB file skips 2621440 characters and the partial line after
                    // them, then reads the rest.
                    JSONArray lines = readLinesFromFile(trackFile, fileLength > 1048576 ? (fileLength - 524288) : 0);
                    // Scanning from the end makes the newest matching line the one kept.
                    for (int i = lines.length() - 1; i >= 0; i--) {
                        final String line = lines.optString(i);
                        if (!TextUtils.isEmpty(line)) {
                            if (line.startsWith("anr_trace")) {
                                results.put(filename.replace('_', ':').replace(".txt", ""), new AnrTrace(line));
                                break;
                            }
                        }
                    }
                } catch (IOException e) {
                }
            }
        }
        return results;
    }

    /**
     * Turns a crash directory into an upload request. data, process name, thread name and isOOM
     * come from its logEventStack file; up to six numbered step files are merged in; header
     * defaults and a unique_key are filled in. A directory name containing "oom" switches the
     * no-stack placeholder to the OOM text. The URL is the launch endpoint when appearPolicy is
     * LAUNCH, otherwise the default endpoint.
     */
    public static PlayerBinding buildCrashReport(File crashDir, ReportPolicy appearPolicy) {
        File logEventStack = new File(crashDir, "logEventStack");
        boolean isOom = crashDir.getName().contains("oom");
        String crashData = "InvalidStack.NoStackAvailable: Catch a crash not OOM without stack.\n";
        String crashThreadName = null;
        String processName = null;
        JSONObject jsonObject = new JSONObject();
        if (logEventStack.exists()) {
            String text = null;
            try {
                text = readFileTextByPath(logEventStack.getAbsolutePath());
            } catch (IOException e) {
            }
            if (!TextUtils.isEmpty(text)) {
                boolean hasStack = false;
                boolean hasErr = false;
                StringBuilder stringBuilder = new StringBuilder();
                StringBuilder sbErr = new StringBuilder();
                ArrayList<String> startStackInfo = new ArrayList<>();
                // Lines before any marker are header fields, and lines after "stack:" are stack
                // text. After "err:", every later line goes to the error text, except that a first
                // "stack:" marker is still consumed. Marker lines are never kept.
                for (final String line : text.split("\n")) {
                    if (!hasStack && line.startsWith("stack:")) {
                        hasStack = true;
                    } else if (!hasErr && line.startsWith("err:")) {
                        hasErr = true;
                    } else if (hasErr) {
                        sbErr.append(line).append("\n");
                    } else if (hasStack) {
                        stringBuilder.append(line).append("\n");
                    } else {
                        startStackInfo.add(line);
                    }
                }
                // Header fields by position: 0 process name, 1 process info, 2 crash info, 3 crash
                // thread name; missing positions stay null.
                String threadInfo = null;
                if (startStackInfo.size() > 0) {
                    processName = startStackInfo.get(0);
                }
                String processInfo = null;
                if (startStackInfo.size() >= 2) {
                    processInfo = startStackInfo.get(1);
                }
                String crashInfo = null;
                if (startStackInfo.size() >= 3) {
                    crashInfo = startStackInfo.get(2);
                }
                if (startStackInfo.size() >= 4) {
                    threadInfo = startStackInfo.get(3);
                }
                crashThreadName = threadInfo;
                // data is the stack text if there is any; otherwise crash info, or failing that
                // process info, followed by "\nCaused by: " and the placeholder. Example with no
                // stack, not OOM, and header lines p, i, c: "c\nCaused by:
                // InvalidStack.NoStackAvailable: Catch a crash not OOM without stack.\n".
                if (hasStack && stringBuilder.length() > 0) {
                    crashData = stringBuilder.toString();
                } else if (crashInfo != null) {
                    if (isOom) {
                        crashData = "InvalidStack.NoStackAvailable: Catch a OOM Exception without stack.\n";
                    }
                    crashData = ArrayUtils.concatBuilder(crashInfo, "\nCaused by: ").append(crashData).toString();
                } else if (processInfo != null) {
                    if (isOom) {
                        crashData = "InvalidStack.NoStackAvailable: Catch a OOM Exception without stack.\n";
                    }
                    crashData = ArrayUtils.concatBuilder(processInfo, "\nCaused by: ").append(crashData).toString();
                } else if (isOom) {
                    crashData = "InvalidStack.NoStackAvailable: Catch a OOM Exception without stack.\n";
                }
                // Text from a failed stack dump is appended as a further Caused by section,
                // whichever data was chosen.
                if (hasErr && sbErr.length() > 0) {
                    crashData = crashData + "\nCaused by: InvalidStack.CrashWhenWriteStack: Npth error when dumpping the stack:\n" + sbErr;
                }
            } else if (isOom) {
                crashData = "InvalidStack.NoStackAvailable: Catch a OOM Exception without stack.\n";
            }
        } else if (isOom) {
            crashData = "InvalidStack.NoStackAvailable: Catch a OOM Exception without stack.\n";
        }
        try {
            jsonObject.put("data", crashData);
        } catch (Exception e) {
            Context context6 = ReportContext.context;
        }
        try {
            jsonObject.put("process_name", processName);
        } catch (Exception e) {
            Context context7 = ReportContext.context;
        }
        try {
            jsonObject.put("crash_thread_name", crashThreadName);
        } catch (Exception e) {
            Context context8 = ReportContext.context;
        }
        Boolean isOomValue = isOom;
        try {
            jsonObject.put("isOOM", isOomValue);
        } catch (Exception e) {
            Context context9 = ReportContext.context;
        }
        boolean step = false;
        // Step files are named after the directory with suffixes .0 to .5. Each readable one is
        // merged in by JsonUtils.merge, and any success sets the crash type to step. Unreadable or
        // invalid files are skipped.
        for (int i = 0; i < 6; i++) {
            String suffix = "." + i;
            File stepFile = new File(crashDir, crashDir.getName() + suffix);
            if (stepFile.exists()) {
                try {
                    JSONObject stepData = new JSONObject(readFileTextByPath(stepFile.getAbsolutePath()));
                    JsonUtils.merge(jsonObject, stepData);
                    step = true;
                } catch (Throwable e) {
                }
            }
        }
        String crashType = step ? "step" : "simple";
        Object data = jsonObject.opt("data");
        // A merged step file can turn data into an array; the filter then goes into that array's
        // first object instead of the top level.
        if (data instanceof JSONArray) {
            JsonUtils.putNested(((JSONArray) data).optJSONObject(0), "filters", "crash_type", crashType);
        } else {
            JsonUtils.putNested(jsonObject, "filters", "crash_type", crashType);
        }
        // Defaults come from the Header call for crash_time (0 when absent). With no header they
        // become the header; otherwise only keys the header lacks are copied, so existing values
        // win.
        JSONObject headerObj = jsonObject.optJSONObject("header");
        Context reportContext = ReportContext.context;
        JSONObject systemInfo = Header.a(jsonObject.optLong("crash_time", 0L)).b_3;
        if (headerObj == null) {
            try {
                jsonObject.put("header", systemInfo);
            } catch (Exception e) {
                Context context10 = ReportContext.context;
            }
        } else {
            Iterator<String> keys = systemInfo.keys();
            try {
                while (keys.hasNext()) {
                    String key = keys.next();
                    if (!headerObj.has(key)) {
                        headerObj.put(key, systemInfo.opt(key));
                    }
                }
            } catch (Throwable th) {
            }
        }
        String dirName = crashDir.getName();
        // 95 is '_', so pidName is the text after the last underscore: crash_1234 gives 1234, and
        // a name with no '_' gives the whole name.
        String pidName = dirName.substring(dirName.lastIndexOf(95) + 1);
        JSONObject headerInfo = jsonObject.optJSONObject("header");
        // unique_key is added only when missing: "android_", aid, pidName and the LAUNCH policy
        // joined by '_'. The LAUNCH policy is used whatever appearPolicy is.
        String uniqueName = headerInfo.optString("unique_key", null);
        ReportPolicy policy = ReportPolicy.LAUNCH;
        if (uniqueName == null) {
            try {
                headerInfo.put("unique_key", "android_" + ReportContext.getConfig().getAid() + "_" + pidName + "_" + policy);
            } catch (Throwable th2) {
            }
        }
        PlayerBinding crashReport = new PlayerBinding();
        crashReport.url = (appearPolicy == policy) ? (String) ReportContext.endpoints.launchUrl : (String) ReportContext.endpoints.defaultUrl;
        crashReport.body = jsonObject;
        return crashReport;
    }

    /**
     * Reads lines into a JSONArray of strings. With a positive skipBytes, that many characters are
     * skipped and the rest of the line they end in is dropped, so the array starts on a whole
     * line; 0 or a negative value reads from the start.
     */
    public static JSONArray readLinesFromFile(File filePath, long skipBytes) throws IOException {
        BufferedReader reader = null;
        try {
            JSONArray result = new JSONArray();
            reader = new BufferedReader(new FileReader(filePath));
            if (skipBytes > 0) {
                reader.skip(skipBytes);
                reader.readLine();
            }
            while (true) {
                String line = reader.readLine();
                if (line != null) {
                    result.put(line);
                } else {
                    return result;
                }
            }
        } finally {
            CipherUtil.closeQuietly(reader);
        }
    }

    /**
     * Copies sourceFile to destFile in 8192-byte chunks, creating destFile's parent directories
     * and replacing any existing file. Exceptions are absorbed, so the caller gets no sign of a
     * failed or partial copy.
     */
    public static void copyFile(File sourceFile, File destFile) {
        FileInputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            destFile.getParentFile().mkdirs();
            inputStream = new FileInputStream(sourceFile);
            outputStream = new FileOutputStream(destFile);
            byte[] buffer = new byte[8192];
            while (true) {
                int bytesRead = inputStream.read(buffer);
                if (bytesRead > 0) {
                    outputStream.write(buffer, 0, bytesRead);
                } else {
                    return;
                }
            }
        } catch (Exception fileException) {
        } finally {
            CipherUtil.closeQuietly(inputStream);
            CipherUtil.closeQuietly(outputStream);
        }
    }

    /**
     * Writes the map as a properties file with the comment "no". A null or empty map leaves the
     * file untouched, because the stream is opened only after that check. Keys and values are cast
     * to String. An IOException is absorbed; other exceptions pass through.
     */
    public static void saveProperties(File filePath, Map propertyMap) {
        FileOutputStream outputStream = null;
        try {
            if (propertyMap != null && !propertyMap.isEmpty()) {
                Properties properties = new Properties();
                outputStream = new FileOutputStream(filePath);
                Set entries = propertyMap.entrySet();
                for (Map.Entry entry : (Set<Map.Entry>) entries) {
                    properties.setProperty((String) entry.getKey(), (String) entry.getValue());
                }
                properties.store(outputStream, "no");
            }
        } catch (IOException e) {
            Context context = ReportContext.context;
        } finally {
            CipherUtil.closeQuietly(outputStream);
        }
    }

    /**
     * Writes a request file that parseRequestFile can read back: url, body, an empty dump_file and
     * encrypt set to true, creating outputDir if needed. writeJsonFile absorbs write errors.
     */
    public static void saveRequestFile(File outputDir, String filename, String url, JSONObject body) {
        if (!outputDir.exists()) {
            outputDir.mkdirs();
        }
        File outputFile = new File(outputDir, filename);
        JSONObject requestData = new JSONObject();
        boolean encrypt = true;
        try {
            requestData.put("url", url);
            requestData.put("body", body);
            String dumpFile = "";
            requestData.put("dump_file", dumpFile);
            requestData.put("encrypt", encrypt);
            writeJsonFile(outputFile, requestData);
        } catch (JSONException e) {
        }
        outputFile.getAbsolutePath();
    }

    /**
     * Serializes jsonArray into outputFile through MultiRoleHolder, replacing the file. All
     * failures are absorbed, whereas writeJsonObject records and reports them.
     */
    public static void writeJsonArray(File outputFile, JSONArray jsonArray) {
        BufferedWriter writer = null;
        outputFile.getParentFile().mkdirs();
        try {
            writer = new BufferedWriter(new FileWriter(outputFile));
            new MultiRoleHolder(writer).writeArray(jsonArray);
            writer.flush();
        } catch (Throwable th) {
        } finally {
            CipherUtil.closeQuietly(writer);
        }
    }

    /**
     * Same as writeJsonArray but for an object; a null object returns before any directory is
     * created.
     */
    public static void writeJsonFile(File outputFile, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        outputFile.getParentFile().mkdirs();
        BufferedWriter writer = null;
        try {
            writer = new BufferedWriter(new FileWriter(outputFile));
            new MultiRoleHolder(writer).writeObject(jsonObject);
            writer.flush();
        } catch (Throwable th) {
        } finally {
            CipherUtil.closeQuietly(writer);
        }
    }

    /**
     * Zips the given files into outputStream, writing a root "/" entry first. Each existing
     * directory adds its children at the top level, without its own name. Each existing file is
     * added under its own name. Null or missing arguments are skipped.
     */
    public static void zipFiles(OutputStream outputStream, File... files) throws IOException {
        File[] childFiles;
        ZipOutputStream zipOutputStream = null;
        try {
            zipOutputStream = new ZipOutputStream(outputStream);
            zipOutputStream.putNextEntry(new ZipEntry("/"));
            for (File file : files) {
                if (file != null && file.exists()) {
                    if (file.isDirectory()) {
                        childFiles = file.listFiles();
                    } else {
                        childFiles = new File[]{file};
                    }
                    if (childFiles != null) {
                        for (int i = 0; i < childFiles.length; i++) {
                            addToZip(zipOutputStream, childFiles[i], childFiles[i].getName());
                        }
                    }
                }
            }
        } finally {
            CipherUtil.closeQuietly(zipOutputStream);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is cast at run time. At the call site
        // T is inferred as RuntimeException, which lets a checked exception pass undeclared. This
        // line always throws; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

}
