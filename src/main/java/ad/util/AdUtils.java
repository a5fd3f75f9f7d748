/*
 * Static helpers for an ad SDK's monitoring and reporting. They gather process, memory, foreground
 * and accessibility state into JSON or strings, map numeric ad error codes to localized messages,
 * and resolve theme attributes, file paths and build metadata. Several lookups are filled lazily
 * on first call and cached in static fields: the process name, the accessibility manager, the
 * BuildConfig class and the APM helper. collectMemoryInfo calls putMemoryInfo, putSysMemoryInfo
 * and putAppMemoryInfo in that order, and each adds one object to the same JSON. The paths and the
 * APM helper depend on ReportContext.context being set before they are called.
 */
package ad.util;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.accessibility.AccessibilityManager;

import com.google.android.gms.internal.ads.vn;

import ad.appopen.AdCoordinator;
import adview.AdView;
import analytics.lifecycle.SessionTracker;
import apm.ApmSetup;
import app.ads.Flushable;
import app.monitor.PollTask;
import app.ui2.AnimationHelper;
import app.util3.CommonUtils;
import app.util4.ObjectNumberEquality;
import kotlin.jvm.internal.Intrinsics;
import cipher.CipherUtil;
import json.JsonUtils;
import report.ReportContext;
import scheduling.Scheduler;
import support.MainHandlerHolder;
import support.ResourceUtils;
import widget.NodeStyle;
import widget.WidgetStyle;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Declared abstract and holds only static members, so it is used through the class name.
 */
public abstract class AdUtils {
    /** Per ad type limits read from the settings (splash, reward, brand, other); 10 until set. */
    public static int timeoutLimit = 10;
    public static int retryLimit = 10;
    public static int pendingLimit = 10;
    public static int queueLimit = 10;

    /**
     * Process name cached by getProcessName; because that method tests it with TextUtils.isEmpty,
     * a null or empty cached value makes the next call look the name up again.
     */
    public static String cachedProcessName = null;
    public static int lastCode = -1;
    /**
     * Created once by getApmInsightConfig and returned on every later call.
     */
    public static AnimationHelper apmInsightConfig = null;
    public static HashMap extras = null;
    /**
     * Set once getBuildConfigClass has tried the reflective lookup, whether or not it found the
     * class, so a missing BuildConfig is not searched for twice.
     */
    public static boolean buildConfigLoaded = false;
    /**
     * Result of that lookup; stays null when the class was not found.
     */
    public static Class buildConfigClass = null;
    /**
     * Fetched from the first non-null context passed to getEnabledAccessibilityServices and reused
     * afterwards, even when later calls pass other contexts.
     */
    public static AccessibilityManager accessibilityManager = null;
    public static Flushable mediaLoader = null;

    /** Limit of reports sent while a context is set; -1 until first use. */
    public static int pendingIndex = -1;

    /** Reports sent so far under that limit. */
    public static int unusedCount;
    public static int count = 10;
    public static int rateLimit = 10;
    public static int intEnum = 10;
    public static int boolEnum = 10;
    public static int importance = -1;
    public static int counter = 0;
    public static boolean enabled = false;
    public static Field secondaryField = null;
    public static Field primaryField = null;

    /**
     * Converts a kilobyte count from the memory APIs to bytes and clamps negatives to 0. The long
     * literal widens the value before the multiply, so 3,000,000 KB gives 3,072,000,000 bytes
     * instead of wrapping past Integer.MAX_VALUE.
     */
    public static long kilobytesToBytes(int kilobytes) {
        if (kilobytes < 0) {
            return 0L;
        }
        return kilobytes * 1024L;
    }

    /**
     * Wraps any int into 0..65535. Java's % keeps the sign of the dividend, so a negative
     * remainder is shifted up: -1 gives -1 and then 65535, while 70000 gives 4464.
     */
    public static int toUnsignedShort(int value) {
        int remainder = value % 65536;
        return remainder < 0 ? remainder + 65536 : remainder;
    }

    /**
     * Fixed library location inside the folder returned by getSelfLibDir, under the app's files
     * directory; ReportContext.context must be non-null.
     */
    public static String getSoPath() {
        return ReportContext.context.getFilesDir() + "/apminsight/selflib/libapminsightb.so";
    }

    /**
     * Does nothing for null and swallows only IOException; any other exception from close still
     * propagates.
     */
    public static void closeQuietly(AdView adView) {
        if (adView != null) {
            try {
                adView.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Resolves a named file in the image cache directory. getInstance is called with the app
     * context first and its return value is dropped. Only then is the static cache path read and
     * passed to MainHandlerHolder.resolveFile, together with the current mode from
     * ObjectNumberEquality.
     */
    public static File getCacheFile(String name) {
        AdCoordinator.getInstance(CommonUtils.getAppContext());
        String cacheDir = AdCoordinator.imageCachePath();
        return MainHandlerHolder.resolveFile(CommonUtils.getAppContext(), cacheDir, name, ObjectNumberEquality.getMode());
    }

    /**
     * True only while Scheduler reports active and the type matches one of the two strings
     * exactly; TextUtils.equals accepts a null adType, which yields false.
     */
    public static boolean isFullscreenOrRewardedAd(String adType) {
        return Scheduler.isActive() && (TextUtils.equals(adType, "fullscreen_interstitial_ad") || TextUtils.equals(adType, "rewarded_video"));
    }

    /**
     * Adds a "memory_info" object with this process's Debug.MemoryInfo figures, each converted
     * from kilobytes to bytes; for example, a dalvikPss of 2048 is written as 2097152.
     */
    public static void putMemoryInfo(JSONObject json) throws JSONException {
        Debug.MemoryInfo memoryInfo = new Debug.MemoryInfo();
        Debug.getMemoryInfo(memoryInfo);
        JSONObject memoryJson = new JSONObject();
        memoryJson.put("dalvikPrivateDirty", kilobytesToBytes(memoryInfo.dalvikPrivateDirty));
        memoryJson.put("dalvikPss", kilobytesToBytes(memoryInfo.dalvikPss));
        memoryJson.put("dalvikSharedDirty", kilobytesToBytes(memoryInfo.dalvikSharedDirty));
        memoryJson.put("nativePrivateDirty", kilobytesToBytes(memoryInfo.nativePrivateDirty));
        memoryJson.put("nativePss", kilobytesToBytes(memoryInfo.nativePss));
        memoryJson.put("nativeSharedDirty", kilobytesToBytes(memoryInfo.nativeSharedDirty));
        memoryJson.put("otherPrivateDirty", kilobytesToBytes(memoryInfo.otherPrivateDirty));
        memoryJson.put("otherPss", kilobytesToBytes(memoryInfo.otherPss));
        memoryJson.put("otherSharedDirty", kilobytesToBytes(memoryInfo.otherSharedDirty));
        // The graphics summary arrives as a string stat. Any failure reading or parsing it drops
        // only that one key, and the totals below are still written.
        try {
            String memoryStat = memoryInfo.getMemoryStat("summary.graphics");
            if (!TextUtils.isEmpty(memoryStat)) {
                memoryJson.put("summary.graphics", kilobytesToBytes(Integer.parseInt(memoryStat)));
            }
        } catch (Throwable ignored) {
        }
        memoryJson.put("totalPrivateClean", kilobytesToBytes(memoryInfo.getTotalPrivateClean()));
        memoryJson.put("totalPrivateDirty", kilobytesToBytes(memoryInfo.getTotalPrivateDirty()));
        memoryJson.put("totalPss", kilobytesToBytes(memoryInfo.getTotalPss()));
        memoryJson.put("totalSharedClean", kilobytesToBytes(memoryInfo.getTotalSharedClean()));
        memoryJson.put("totalSharedDirty", kilobytesToBytes(memoryInfo.getTotalSharedDirty()));
        memoryJson.put("totalSwappablePss", kilobytesToBytes(memoryInfo.getTotalSwappablePss()));
        json.put("memory_info", memoryJson);
    }

    /**
     * Adds a "sys_memory_info" object with device-wide figures from ActivityManager. These are
     * already in bytes, so no conversion is applied. The manager must be non-null.
     */
    public static void putSysMemoryInfo(JSONObject json, ActivityManager activityManager) throws JSONException {
        JSONObject memoryJson = new JSONObject();
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        memoryJson.put("availMem", memoryInfo.availMem);
        memoryJson.put("lowMemory", memoryInfo.lowMemory);
        memoryJson.put("threshold", memoryInfo.threshold);
        memoryJson.put("totalMem", memoryInfo.totalMem);
        json.put("sys_memory_info", memoryJson);
    }

    /**
     * Adds an "app_memory_info" object with native heap and Java runtime sizes in bytes, plus two
     * string flags passed to JsonUtils.putNested under "filters". A null activityManager is
     * allowed and omits only the two memory-class entries.
     */
    public static void putAppMemoryInfo(JSONObject json, ActivityManager activityManager) throws JSONException {
        JSONObject memoryJson = new JSONObject();
        long nativeHeapAllocatedSize = Debug.getNativeHeapAllocatedSize();
        // The native heap is flagged once its allocated size exceeds 200 MiB (209,715,200 bytes);
        // the flag is stored as the string "true" or "false".
        JsonUtils.putNested(json, "filters", "native_heap_leak", String.valueOf(nativeHeapAllocatedSize > 200 * 1048576));
        memoryJson.put("native_heap_size", Debug.getNativeHeapSize());
        memoryJson.put("native_heap_alloc_size", Debug.getNativeHeapAllocatedSize());
        memoryJson.put("native_heap_free_size", Debug.getNativeHeapFreeSize());
        Runtime runtime = Runtime.getRuntime();
        long maxMemory = runtime.maxMemory();
        long freeMemory = runtime.freeMemory();
        long totalMemory = runtime.totalMemory();
        memoryJson.put("max_memory", maxMemory);
        memoryJson.put("free_memory", freeMemory);
        memoryJson.put("total_memory", totalMemory);
        // The Java heap is flagged when used memory (total minus free) exceeds 95% of the runtime
        // maximum. With a maximum of 512 MiB the threshold is about 486 MiB, so 500 MiB in use
        // gives "true".
        JsonUtils.putNested(json, "filters", "java_heap_leak", String.valueOf(((float) (totalMemory - freeMemory)) > ((float) maxMemory) * 0.95f));
        if (activityManager != null) {
            memoryJson.put("memory_class", activityManager.getMemoryClass());
            memoryJson.put("large_memory_class", activityManager.getLargeMemoryClass());
        }
        json.put("app_memory_info", memoryJson);
    }

    /**
     * Returns true when SessionTracker already reports foreground and otherwise falls back to
     * ActivityManager. With a null context only the tracker flag is used.
     */
    public static boolean isAppForeground(Context context) {
        if (context == null) {
            return SessionTracker.getInstance().foreground;
        }
        if (!SessionTracker.getInstance().foreground) {
            String packageName = context.getPackageName();
            boolean foreground = false;
            try {
                ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
                if (activityManager != null) {
                    List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
                    if (runningAppProcesses != null) {
                        Iterator<ActivityManager.RunningAppProcessInfo> it = runningAppProcesses.iterator();
                        // Stops at the first process with importance 100 (IMPORTANCE_FOREGROUND)
                        // and compares only that process's first package with ours; later
                        // foreground entries are not examined.
                        while (true) {
                            if (it.hasNext()) {
                                ActivityManager.RunningAppProcessInfo next = it.next();
                                if (next.importance == 100) {
                                    foreground = packageName.equals(next.pkgList[0]);
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                    }
                }
            } catch (Throwable ignored) {
            }
            // Any exception during the lookup leaves foreground false, so failures are reported as
            // background.
            if (!foreground) {
                return false;
            }
        }
        return true;
    }

    /**
     * Fills memory_info, sys_memory_info and app_memory_info in that order. Every Throwable is
     * swallowed, so a failure silently stops the later sections. With a null context, for example,
     * memory_info is still written but the other two are skipped.
     */
    public static void collectMemoryInfo(JSONObject json, Context context) {
        try {
            putMemoryInfo(json);
            ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
            if (activityManager != null) {
                putSysMemoryInfo(json, activityManager);
            }
            // Runs even when the manager is null; putAppMemoryInfo then skips only its
            // memory-class fields.
            putAppMemoryInfo(json, activityManager);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Directory path with a trailing slash under the app's files directory; like getSoPath, it
     * depends on ReportContext.context.
     */
    public static String getSelfLibDir() {
        return ReportContext.context.getFilesDir() + "/apminsight/selflib/";
    }

    /**
     * A name containing ':' marks a secondary process under the Android android:process naming
     * convention and is rejected first. Otherwise the name must equal the package name or the
     * application's declared process name. An empty name from getProcessName fails both checks.
     */
    public static boolean isMainProcess(Context context) {
        String processName = getProcessName(context);
        if (processName != null && processName.contains(":")) {
            return false;
        }
        if (processName != null && processName.equals(context.getPackageName())) {
            return true;
        }
        return processName != null && processName.equals(context.getApplicationInfo().processName);
    }

    /**
     * Looks up this process's name, first from ActivityManager by matching our pid, then by
     * reading /proc/<pid>/cmdline. The result is cached, and "" is returned instead of null when
     * both lookups fail.
     */
    public static String getProcessName(Context context) {
        BufferedReader bufferedReader = null;
        if (!TextUtils.isEmpty(cachedProcessName)) {
            return cachedProcessName;
        }
        BufferedReader failedReader = null;
        String processName = null;
        try {
            int myPid = android.os.Process.myPid();
            // A null process list or any other error is swallowed here, and the method moves on to
            // the /proc fallback.
            ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
            if (activityManager != null) {
                for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : activityManager.getRunningAppProcesses()) {
                    if (runningAppProcessInfo.pid == myPid) {
                        String name = runningAppProcessInfo.processName;
                        cachedProcessName = name;
                        return name;
                    }
                }
            }
        } catch (Throwable ignored) {
        }
        try {
            // ISO-8859-1 maps each byte to exactly one char, so the raw bytes of cmdline come
            // through unchanged.
            bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/" + android.os.Process.myPid() + "/cmdline"), "iso-8859-1"));
            try {
                StringBuilder builder = new StringBuilder();
                while (true) {
                    int read = bufferedReader.read();
                    // cmdline separates arguments with NUL bytes, so reading stops at the first 0,
                    // which ends the process name, or at -1 for end of file.
                    if (read <= 0) {
                        break;
                    }
                    builder.append((char) read);
                }
                processName = builder.toString();
            } catch (Throwable ignored) {
                // A read error exits before processName is assigned, so this path caches null and
                // returns "".
                failedReader = bufferedReader;
                CipherUtil.closeQuietly(failedReader);
                cachedProcessName = processName;
                return processName == null ? "" : processName;
            }
        } catch (Throwable ignored) {
        }
        // Also reached when the file could not be opened; in that case the reader is still null
        // and processName stays null.
        CipherUtil.closeQuietly(bufferedReader);
        cachedProcessName = processName;
        if (processName == null) {
            processName = "";
        }
        return processName;
    }

    /**
     * Lists enabled accessibility services as "package#ServiceClass" entries joined by commas,
     * e.g. "com.a#com.a.Svc,com.b#com.b.Svc". Returns null for a null context, a missing manager
     * or a null list, and "" for an empty list.
     */
    public static String getEnabledAccessibilityServices(Context context) {
        if (context == null) {
            return null;
        }
        if (accessibilityManager == null) {
            accessibilityManager = (AccessibilityManager) context.getSystemService("accessibility");
        }
        AccessibilityManager manager = accessibilityManager;
        if (manager == null) {
            return null;
        }
        // -1 sets every bit of the feedback-type mask, so services of all feedback types are
        // included.
        List<AccessibilityServiceInfo> enabledAccessibilityServiceList = manager.getEnabledAccessibilityServiceList(-1);
        if (enabledAccessibilityServiceList == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (int index = 0; index < enabledAccessibilityServiceList.size(); index++) {
            builder.append(enabledAccessibilityServiceList.get(index).getResolveInfo().serviceInfo.packageName + "#" + enabledAccessibilityServiceList.get(index).getResolveInfo().serviceInfo.name);
            if (index != enabledAccessibilityServiceList.size() - 1) {
                builder.append(",");
            }
        }
        return builder.toString();
    }

    /**
     * Maps an ad error code to a message. Most codes resolve an app string resource by name
     * through ResourceUtils, and a few return fixed English text. Any failure while resolving a
     * resource returns "" rather than throwing.
     */
    public static String getErrorMessage(int code) {
        if (code == -100) {
            try {
                return ResourceUtils.getString(CommonUtils.getAppContext(), "tt_init_setting_config_not_complete");
            } catch (Throwable ignored) {
                return "";
            }
        }
        if (code == 60001) {
            try {
                return ResourceUtils.getString(CommonUtils.getAppContext(), "tt_ror_code_show_event_error");
            } catch (Throwable ignored) {
                return "";
            }
        }
        if (code == 60002) {
            try {
                return ResourceUtils.getString(CommonUtils.getAppContext(), "tt_error_code_click_event_error");
            } catch (Throwable ignored) {
                return "";
            }
        }
        if (code == -16) {
            try {
                return ResourceUtils.getString(CommonUtils.getAppContext(), "tt_error_ad_able_false_msg");
            } catch (Throwable ignored) {
                return "";
            }
        }
        if (code == -15) {
            try {
                return ResourceUtils.getString(CommonUtils.getAppContext(), "tt_lack_android_manifest_configuration");
            } catch (Throwable ignored) {
                return "";
            }
        }
        // Codes 10002 and 10003 use literal text and need no resources.
        if (code == 10003) {
            return "resource error";
        }
        if (code == 10002) {
            return "load time out";
        }
        if (code == 20001) {
            try {
                return ResourceUtils.getString(CommonUtils.getAppContext(), "tt_no_ad");
            } catch (Throwable ignored) {
                return "";
            }
        }
        if (code == 50001) {
            try {
                return ResourceUtils.getString(CommonUtils.getAppContext(), "tt_sys_error");
            } catch (Throwable ignored) {
                return "";
            }
        }
        if (code == -1) {
            try {
                return ResourceUtils.getString(CommonUtils.getAppContext(), "tt_parse_fail");
            } catch (Throwable ignored) {
                return "";
            }
        }
        if (code == -2) {
            try {
                return ResourceUtils.getString(CommonUtils.getAppContext(), "tt_net_error");
            } catch (Throwable ignored) {
                return "";
            }
        }
        if (code == -3) {
            try {
                return ResourceUtils.getString(CommonUtils.getAppContext(), "tt_no_ad_parse");
            } catch (Throwable ignored) {
                return "";
            }
        }
        if (code == -4) {
            try {
                return ResourceUtils.getString(CommonUtils.getAppContext(), "tt_ad_data_error");
            } catch (Throwable ignored) {
                return "";
            }
        }
        if (code == -5) {
            try {
                return ResourceUtils.getString(CommonUtils.getAppContext(), "tt_banner_ad_load_image_error");
            } catch (Throwable ignored) {
                return "";
            }
        }
        if (code == -6) {
            try {
                return ResourceUtils.getString(CommonUtils.getAppContext(), "tt_insert_ad_load_image_error");
            } catch (Throwable ignored) {
                return "";
            }
        }
        if (code == -7) {
            try {
                return ResourceUtils.getString(CommonUtils.getAppContext(), "tt_splash_ad_load_image_error");
            } catch (Throwable ignored) {
                return "";
            }
        }
        if (code == -8) {
            try {
                return ResourceUtils.getString(CommonUtils.getAppContext(), "tt_frequent_call_erroe");
            } catch (Throwable ignored) {
                return "";
            }
        }
        if (code == -9) {
            try {
                return ResourceUtils.getString(CommonUtils.getAppContext(), "tt_request_body_error");
            } catch (Throwable ignored) {
                return "";
            }
        }
        if (code == -10) {
            try {
                return ResourceUtils.getString(CommonUtils.getAppContext(), "tt_splash_cache_parse_error");
            } catch (Throwable ignored) {
                return "";
            }
        }
        if (code == -11) {
            try {
                return ResourceUtils.getString(CommonUtils.getAppContext(), "tt_splash_cache_expired_error");
            } catch (Throwable ignored) {
                return "";
            }
        }
        if (code == -12) {
            try {
                return ResourceUtils.getString(CommonUtils.getAppContext(), "tt_splash_not_have_cache_error");
            } catch (Throwable ignored) {
                return "";
            }
        }
        if (code == 40000) {
            try {
                return ResourceUtils.getString(CommonUtils.getAppContext(), "tt_content_type");
            } catch (Throwable ignored) {
                return "";
            }
        }
        if (code == 40001) {
            try {
                return ResourceUtils.getString(CommonUtils.getAppContext(), "tt_request_pb_error");
            } catch (Throwable ignored) {
                return "";
            }
        }
        if (code == 40002) {
            try {
                return ResourceUtils.getString(CommonUtils.getAppContext(), "tt_app_empty");
            } catch (Throwable ignored) {
                return "";
            }
        }
        if (code == 40003) {
            try {
                return ResourceUtils.getString(CommonUtils.getAppContext(), "tt_wap_empty");
            } catch (Throwable ignored) {
                return "";
            }
        }
        if (code == 40004) {
            try {
                return ResourceUtils.getString(CommonUtils.getAppContext(), "tt_adslot_empty");
            } catch (Throwable ignored) {
                return "";
            }
        }
        if (code == 40005) {
            try {
                return ResourceUtils.getString(CommonUtils.getAppContext(), "tt_adslot_size_empty");
            } catch (Throwable ignored) {
                return "";
            }
        }
        if (code == 40006) {
            try {
                return ResourceUtils.getString(CommonUtils.getAppContext(), "tt_adslot_id_error");
            } catch (Throwable ignored) {
                return "";
            }
        }
        if (code == 40007) {
            try {
                return ResourceUtils.getString(CommonUtils.getAppContext(), "tt_error_code_adcount_error");
            } catch (Throwable ignored) {
                return "";
            }
        }
        if (code == 40008) {
            try {
                return ResourceUtils.getString(CommonUtils.getAppContext(), "tt_error_image_size");
            } catch (Throwable ignored) {
                return "";
            }
        }
        if (code == 40009) {
            try {
                return ResourceUtils.getString(CommonUtils.getAppContext(), "tt_error_media_id");
            } catch (Throwable ignored) {
                return "";
            }
        }
        if (code == 40010) {
            try {
                return ResourceUtils.getString(CommonUtils.getAppContext(), "tt_error_media_type");
            } catch (Throwable ignored) {
                return "";
            }
        }
        if (code == 40011) {
            try {
                return ResourceUtils.getString(CommonUtils.getAppContext(), "tt_error_ad_type");
            } catch (Throwable ignored) {
                return "";
            }
        }
        if (code == 40015) {
            try {
                return ResourceUtils.getString(CommonUtils.getAppContext(), "tt_error_request_invalid");
            } catch (Throwable ignored) {
                return "";
            }
        }
        // These two codes share one message resource.
        if (code == 40012 || code == 40017) {
            try {
                return ResourceUtils.getString(CommonUtils.getAppContext(), "tt_error_access_method_pass");
            } catch (Throwable ignored) {
                return "";
            }
        }
        if (code == 40013) {
            try {
                return ResourceUtils.getString(CommonUtils.getAppContext(), "tt_error_splash_ad_type");
            } catch (Throwable ignored) {
                return "";
            }
        }
        if (code == 40014) {
            try {
                return ResourceUtils.getString(CommonUtils.getAppContext(), "tt_error_redirect");
            } catch (Throwable ignored) {
                return "";
            }
        }
        if (code == 40016) {
            try {
                return ResourceUtils.getString(CommonUtils.getAppContext(), "tt_error_slot_id_app_id_differ");
            } catch (Throwable ignored) {
                return "";
            }
        }
        if (code == 40018) {
            try {
                return ResourceUtils.getString(CommonUtils.getAppContext(), "tt_error_package_name");
            } catch (Throwable ignored) {
                return "";
            }
        }
        if (code == 40019) {
            try {
                return ResourceUtils.getString(CommonUtils.getAppContext(), "tt_error_adtype_differ");
            } catch (Throwable ignored) {
                return "";
            }
        }
        if (code == 40020) {
            try {
                return ResourceUtils.getString(CommonUtils.getAppContext(), "tt_error_new_register_limit");
            } catch (Throwable ignored) {
                return "";
            }
        }
        if (code == 40021) {
            try {
                return ResourceUtils.getString(CommonUtils.getAppContext(), "tt_error_apk_sign_check_error");
            } catch (Throwable ignored) {
                return "";
            }
        }
        if (code == 40022) {
            try {
                return ResourceUtils.getString(CommonUtils.getAppContext(), "tt_error_origin_ad_error");
            } catch (Throwable ignored) {
                return "";
            }
        }
        if (code == 40023) {
            try {
                return ResourceUtils.getString(CommonUtils.getAppContext(), "tt_error_union_os_error");
            } catch (Throwable ignored) {
                return "";
            }
        }
        if (code == 40024) {
            try {
                return ResourceUtils.getString(CommonUtils.getAppContext(), "tt_error_union_sdk_too_old");
            } catch (Throwable ignored) {
                return "";
            }
        }
        if (code == 40026) {
            try {
                return ResourceUtils.getString(CommonUtils.getAppContext(), "tt_error_device_ip");
            } catch (Throwable ignored) {
                return "";
            }
        }
        if (code == 40028) {
            try {
                return ResourceUtils.getString(CommonUtils.getAppContext(), "tt_error_update_version");
            } catch (Throwable ignored) {
                return "";
            }
        }
        if (code == 40034) {
            try {
                return ResourceUtils.getString(CommonUtils.getAppContext(), "tt_error_bidding_type");
            } catch (Throwable ignored) {
                return "";
            }
        }
        if (code == 40042) {
            try {
                return ResourceUtils.getString(CommonUtils.getAppContext(), "tt_error_interstitial_version");
            } catch (Throwable ignored) {
                return "";
            }
        }
        if (code == 40052) {
            try {
                return ResourceUtils.getString(CommonUtils.getAppContext(), "tt_error_empty_content");
            } catch (Throwable ignored) {
                return "";
            }
        }
        if (code == 60007) {
            try {
                return ResourceUtils.getString(CommonUtils.getAppContext(), "tt_error_verify_reward");
            } catch (Throwable ignored) {
                return "";
            }
        }
        if (code == 101) {
            try {
                return ResourceUtils.getString(CommonUtils.getAppContext(), "tt_render_render_parse_error");
            } catch (Throwable ignored) {
                return "";
            }
        }
        if (code == 102) {
            try {
                return ResourceUtils.getString(CommonUtils.getAppContext(), "tt_render_main_template_invalid");
            } catch (Throwable ignored) {
                return "";
            }
        }
        if (code == 103) {
            try {
                return ResourceUtils.getString(CommonUtils.getAppContext(), "tt_render_diff_template_invalid");
            } catch (Throwable ignored) {
                return "";
            }
        }
        if (code == 104) {
            try {
                return ResourceUtils.getString(CommonUtils.getAppContext(), "tt_render_fail_meta_invalid");
            } catch (Throwable ignored) {
                return "";
            }
        }
        if (code == 105) {
            try {
                return ResourceUtils.getString(CommonUtils.getAppContext(), "tt_render_fail_template_parse_error");
            } catch (Throwable ignored) {
                return "";
            }
        }
        if (code == 106) {
            try {
                return ResourceUtils.getString(CommonUtils.getAppContext(), "tt_render_fail_unknown");
            } catch (Throwable ignored) {
                return "";
            }
        }
        if (code == 107) {
            try {
                return ResourceUtils.getString(CommonUtils.getAppContext(), "tt_render_fail_timeout");
            } catch (Throwable ignored) {
                return "";
            }
        }
        if (code == 108) {
            try {
                return ResourceUtils.getString(CommonUtils.getAppContext(), "tt_reder_ad_load_timeout");
            } catch (Throwable ignored) {
                return "";
            }
        }
        if (code == 109) {
            try {
                return ResourceUtils.getString(CommonUtils.getAppContext(), "tt_template_load_fail");
            } catch (Throwable ignored) {
                return "";
            }
        }
        // The dynamic render and parse codes in the 110s and 120s also return literal text.
        if (code == 117) {
            return "dynamic1 render time_out";
        }
        if (code == 118) {
            return "dynamic1 render error";
        }
        if (code == 113) {
            return "dynamic1 parse error";
        }
        if (code == 123) {
            return "dynamic2 parse error";
        }
        if (code == 127) {
            return "dynamic2 render time_out";
        }
        if (code == 128) {
            return "dynamic2 render error";
        }
        if (code == 201) {
            try {
                return ResourceUtils.getString(CommonUtils.getAppContext(), "tt_load_creative_icon_response_error");
            } catch (Throwable ignored) {
                return "";
            }
        }
        if (code == 202) {
            try {
                return ResourceUtils.getString(CommonUtils.getAppContext(), "tt_load_creative_icon_error");
            } catch (Throwable ignored) {
                return "";
            }
        }
        // Any code not matched above, such as 0 or 40025, falls through to the generic
        // unknown-error resource.
        try {
            return ResourceUtils.getString(CommonUtils.getAppContext(), "tt_error_unknow");
        } catch (Throwable ignored) {
            return "";
        }
    }

    /**
     * Reads a boolean theme attribute. TypedValue type 18 is TYPE_INT_BOOLEAN, and for it any
     * non-zero data means true. An unresolved attribute, or one of another type, returns
     * defaultValue.
     */
    public static boolean getThemeBoolean(Context context, int attr, boolean defaultValue) {
        TypedValue resolveThemeAttribute = resolveThemeAttribute(attr, context);
        return (resolveThemeAttribute == null || resolveThemeAttribute.type != 18) ? defaultValue : resolveThemeAttribute.data != 0;
    }

    /**
     * Like resolveThemeAttribute but fails fast: when the theme lacks the attribute, it throws
     * IllegalArgumentException naming the component and the attribute's resource name.
     */
    public static TypedValue getRequiredThemeAttribute(Context context, String componentName, int attr) {
        TypedValue resolveThemeAttribute = resolveThemeAttribute(attr, context);
        if (resolveThemeAttribute == null) {
            throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", componentName, context.getResources().getResourceName(attr)));
        }
        return resolveThemeAttribute;
    }

    /**
     * resolveRefs is true, so attribute references are followed to their final value. Returns a
     * fresh TypedValue, or null when the theme does not define the attribute.
     */
    public static TypedValue resolveThemeAttribute(int attr, Context context) {
        TypedValue typedValue = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, typedValue, true)) {
            return typedValue;
        }
        return null;
    }

    /**
     * Maps a widget's interaction to a code, but only when the interaction area is "creative": 1
     * for slide, 2 for shake, 3 for twist. A null style, an empty area or type, another area or
     * another type all give 0. A non-null animation must carry a non-null nodeStyle.
     */
    public static int getCreativeAnimationType(WidgetStyle animation) {
        if (animation == null) {
            return 0;
        }
        NodeStyle nodeStyle = animation.nodeStyle;
        String type = nodeStyle.interactionType;
        String area = nodeStyle.interactionArea;
        if (TextUtils.isEmpty(area) || TextUtils.isEmpty(type)) {
            return 0;
        }
        if (area.equals("creative")) {
            if (type.equals("shake")) {
                return 2;
            }
            if (type.equals("twist")) {
                return 3;
            }
            return type.equals("slide") ? 1 : 0;
        }
        return 0;
    }

    /**
     * Builds the APM helper once. ApmSetup is initialized with ReportContext.context, a helper is
     * created with fixed identifiers and a package prefix, and two fields on its holder are set.
     * The cached instance is returned on this call and every later one.
     */
    public static AnimationHelper getApmInsightConfig() {
        if (apmInsightConfig == null) {
            ApmSetup.init(ReportContext.context);
            AnimationHelper animationHelper = new AnimationHelper("YOUR_APP_ID", 1030839L, "1.3.8.nourl-alpha.19", new String[]{"com.apm.insight"});
            ((vn) animationHelper.holder).f = new String[]{"com.apm.insight"};
            PollTask.schedule();
            apmInsightConfig = animationHelper;
            ((vn) animationHelper.holder).d = "release";
            PollTask.schedule();
        }
        return apmInsightConfig;
    }

    /**
     * Loads <packageName>.BuildConfig by reflection on the first call only. The flag is set even
     * when the class is missing, so later calls return the cached class or null without retrying.
     */
    public static Class getBuildConfigClass(Context context) {
        if (buildConfigClass == null && !buildConfigLoaded) {
            try {
                buildConfigClass = Class.forName(context.getPackageName() + ".BuildConfig");
            } catch (ClassNotFoundException ignored) {
            }
            buildConfigLoaded = true;
        }
        return buildConfigClass;
    }

    /**
     * Sets elements from fromIndex up to, but not including, toIndex to null; nothing happens when
     * fromIndex >= toIndex. Kotlin's parameter check rejects a null array, and indices outside the
     * array throw ArrayIndexOutOfBoundsException.
     */
    public static final void clearArray(Object[] array, int fromIndex, int toIndex) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        while (fromIndex < toIndex) {
            array[fromIndex] = null;
            fromIndex++;
        }
    }
}
