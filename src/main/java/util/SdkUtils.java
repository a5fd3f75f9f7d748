/*
 * Static Android helpers that cache display metrics, detect display cutouts, open ad landing URLs,
 * schedule background tasks, animate views and bind ad material data into views. The display
 * getters share the static size and density fields, which updateDisplayMetrics fills lazily and
 * re-orients to each caller's configuration. openUrl picks a live Context, tries a custom-tab
 * launch when a browser package is known, and otherwise falls back to openWithIntent. Each outcome
 * is sent to AdHelper.reportInteraction as a ReportEvent built by createReport. Only the notch
 * result and the lazy pool creation are guarded by locks; every other static cache is written
 * without synchronization.
 */
package util;

import app.template.AdTaskHandler;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Pair;
import android.view.Display;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.internal.play_billing.N_2;

import app.animation.ListenerRouter;
import common.AdLog;
import common.AdView;
import common.ResourceUtils;
import app.util3.AdSettingsKeys;
import app.util3.CommonUtils;
import core.ImageRequests;
import core.MainHandler;
import core.SchemeHandler;
import core.SdkRuntime;
import app.device.RomUtils;
import core.SettingsHolder;
import db.TemplateDbHelper;
import event.ReportEvent;
import executor.BackgroundExecutor;
import executor.CallbackTask;
import executor.NamedThreadFactory;
import executor.PoolExecutor;
import executor.RejectHandler;
import executor.ThreadFactories;
import image.ImageRequestBuilder;
import app.crashreport.TemplateRenderer;
import app.widget.TextLabel;
import landing.LandingOpenTask;
import listener.AdListener;
import app.material.MaterialMeta;
import app.report.FadeAnimatorListener;
import app.core2.MediaPlayerWrapper;
import common.MultiRoleHolder;
import option.SettingsData;
import app.nativead.ImageLoadRequest;
import screen.BaseActivity;
import tabs.CustomTabsBuilder;
import text.StringConcat;
import ad.util2.AdHelper;
import app.ui2.AnimationHelper;
import web.UrlLoader;
import widget.RatingStarsView;

import java.io.Closeable;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Declared abstract and made only of static members, so it is used without instances.
 */
public abstract class SdkUtils {
    /**
     * Each metric starts at -1, which tells updateDisplayMetrics that the value has not been read
     * yet.
     */
    public static float density = -1.0f;
    public static int densityDpi = -1;
    public static float scaledDensity = -1.0f;
    public static int screenWidth = -1;
    public static int screenHeight = -1;
    /**
     * Overwritten on every updateDisplayMetrics call; getScreenSize fills it from the application
     * context only when it is still null.
     */
    public static WindowManager windowManager;
    /**
     * Cached only once a positive value is found, so a missing resource is looked up again on the
     * next call.
     */
    public static float statusBarHeight = -1.0f;
    /**
     * Stays null until isNotchScreen computes it once under lock; after that the first result is
     * reused.
     */
    public static Boolean hasNotch;
    public static SoftReference sr;
    public static final boolean DEBUG = false;
    public static String networkName;
    public static String mcc;
    public static String carrierName;
    /**
     * Read by getMcc right after SimStateMonitor.refresh(), which runs before the check.
     */
    public static volatile boolean hasSim = true;
    /**
     * batteryStatus, batteryLevel and lastBatteryTime together cache the last battery reading for
     * up to 60 seconds.
     */
    public static int batteryStatus = -1;
    public static float batteryLevel;
    public static long lastBatteryTime;
    /**
     * Filled on first use by appendTestParams and kept for later calls.
     */
    public static String queryKey;
    /**
     * Monitor for the double-checked computation of hasNotch.
     */
    public static final Object lock = new Object();

    /**
     * The cached width may come back swapped by updateDisplayMetrics so that it matches the
     * orientation of the given context.
     */
    public static int getScreenWidth(Context context) {
        updateDisplayMetrics(context, false);
        return screenWidth;
    }

    public static int getScreenHeight(Context context) {
        updateDisplayMetrics(context, false);
        return screenHeight;
    }

    /**
     * Unlike the other getters, this forces a fresh read of the display metrics on every call.
     */
    public static float getDensity(Context context) {
        updateDisplayMetrics(context, true);
        return density;
    }

    public static int getScreenDensityDpi(Context context) {
        updateDisplayMetrics(context, false);
        return densityDpi;
    }

    /**
     * Truncating the value scaleDp has already rounded gives the nearest pixel; at density 2.625,
     * 10dp gives 26.25 + 0.5 = 26.75, which becomes 26.
     */
    public static int dipToPixels(Context context, float dipValue) {
        return Float.valueOf(scaleDp(context, dipValue, true)).intValue();
    }

    public static int dpToPx(Context context, float dp) {
        updateDisplayMetrics(context, true);
        float density2 = getDensity(context);
        if (density2 <= 0.0f) {
            density2 = 1.0f;
        }
        return (int) ((dp / density2) + 0.5f);
    }

    public static int pxToSp(Context context, float pxSp) {
        updateDisplayMetrics(context, false);
        updateDisplayMetrics(context, false);
        float scaledDensity2 = scaledDensity;
        if (scaledDensity2 <= 0.0f) {
            scaledDensity2 = 1.0f;
        }
        return (int) ((pxSp / scaledDensity2) + 0.5f);
    }

    /**
     * Returns density times dp, plus 0.5 when roundToNearest is set, so that a later int cast
     * rounds instead of truncating.
     */
    public static float scaleDp(Context context, float dpToScale, boolean roundToNearest) {
        updateDisplayMetrics(context, false);
        return (getDensity(context) * dpToScale) + (roundToNearest ? 0.5f : 0.0f);
    }

    /**
     * Falls back to the application context when none is given, and returns the full display size
     * in pixels as a Pair of Integers (x, y).
     */
    public static Pair getRealScreenSize(Context context) {
        if (context == null) {
            context = CommonUtils.getAppContext();
        }
        WindowManager wm = (WindowManager) context.getSystemService("window");
        Display display = wm.getDefaultDisplay();
        Point point = new Point();
        display.getRealSize(point);
        return new Pair(Integer.valueOf(point.x), Integer.valueOf(point.y));
    }

    /**
     * Returns {width, height}, or null when context is null. It prefers the real display size and
     * uses the resource display metrics if either side comes out zero or negative.
     */
    public static int[] getScreenSize(Context context) {
        if (context == null) {
            return null;
        }
        if (windowManager == null) {
            windowManager = (WindowManager) CommonUtils.getAppContext().getSystemService("window");
        }
        int[] ret = new int[2];
        if (windowManager != null) {
            Display display = windowManager.getDefaultDisplay();
            DisplayMetrics metric = new DisplayMetrics();
            display.getMetrics(metric);
            int realScreenW = metric.widthPixels;
            int realScreenH = metric.heightPixels;
            try {
                Point point = new Point();
                // getRealSize is called by reflection; if it fails, the metrics values read above
                // stay in place.
                Display.class.getMethod("getRealSize", Point.class).invoke(display, point);
                realScreenW = point.x;
                realScreenH = point.y;
            } catch (Exception e) {
                // keep the size reported by the display metrics
            }
            ret[0] = realScreenW;
            ret[1] = realScreenH;
        }
        // Also covers a null window manager, where ret stays {0, 0}.
        if (ret[0] <= 0 || ret[1] <= 0) {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            ret[0] = dm.widthPixels;
            ret[1] = dm.heightPixels;
        }
        return ret;
    }

    /**
     * Loads the static metrics when any of them is still negative or when forceUpdate is true,
     * then swaps width and height to match the caller's orientation. A null context uses the
     * application context for loading but skips the orientation swap.
     */
    public static void updateDisplayMetrics(Context context, boolean forceUpdate) {
        Context metricsContext;
        if (context == null) {
            metricsContext = CommonUtils.getAppContext();
        } else {
            metricsContext = context;
        }
        if (metricsContext == null) {
            return;
        }
        windowManager = (WindowManager) metricsContext.getSystemService("window");
        // The -1 starting values act as the "not loaded" marker, so without forceUpdate the cache
        // is read only once.
        if (density < 0.0f || densityDpi < 0 || scaledDensity < 0.0f || screenWidth < 0 || screenHeight < 0 || forceUpdate) {
            DisplayMetrics displayMetrics = metricsContext.getResources().getDisplayMetrics();
            density = displayMetrics.density;
            densityDpi = displayMetrics.densityDpi;
            scaledDensity = displayMetrics.scaledDensity;
            screenWidth = displayMetrics.widthPixels;
            screenHeight = displayMetrics.heightPixels;
        }
        // swap width and height so that they follow the caller's orientation
        if (context != null && context.getResources() != null && context.getResources().getConfiguration() != null) {
            int width = screenWidth;
            int height = screenHeight;
            // Orientation 1 is portrait: a cached 2400x1080 becomes width 1080, height 2400. Any
            // other orientation makes width the larger side.
            if (context.getResources().getConfiguration().orientation == 1) {
                if (width > height) {
                    screenWidth = height;
                    screenHeight = width;
                }
            } else if (width < height) {
                screenWidth = height;
                screenHeight = width;
            }
        }
    }

    /**
     * Reads the platform "status_bar_height" dimension from the application context, and returns 0
     * when the resource id cannot be found.
     */
    public static float getStatusBarHeight() {
        float height = 0.0f;
        if (statusBarHeight > 0.0f) {
            return statusBarHeight;
        }
        Context context = CommonUtils.getAppContext();
        Resources res = context.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) {
            height = res.getDimensionPixelSize(id);
            statusBarHeight = height;
        }
        return height;
    }

    /**
     * Tests for a display cutout in steps: platform cutout insets on API 28 and above, then
     * several vendor-specific checks, and finally the platform cutout config string. The first
     * positive test stops the chain; only when every test fails is the result false. The answer is
     * computed once, from the first activity passed in, and then cached in hasNotch.
     */
    public static boolean isNotchScreen(Activity activity) {
        if (hasNotch == null) {
            synchronized (lock) {
                if (hasNotch == null) {
                    int version = Build.VERSION.SDK_INT;
                    // Starts as true so that any early exit from the labelled block records a
                    // notch.
                    boolean has_notch = true;
                    check:
                    {
                        if (version >= 28) {
                            try {
                                WindowInsets windowInsets = activity.getWindow().getDecorView().getRootWindowInsets();
                                if ((windowInsets != null ? windowInsets.getDisplayCutout() : null) != null) {
                                    // A cutout reported by the window insets ends all checks with
                                    // a positive result. A null cutout or an exception falls
                                    // through to the vendor checks.
                                    break check;
                                }
                            } catch (Exception e) {
                                AdLog.d("UIUtils", e.getMessage());
                            }
                        }
                        // vendor specific notch checks
                        if (getMiuiNotchSize(activity) != 1) {
                            // A notch property value of exactly 1 counts as a notch; any other
                            // value, including the default 0, moves on to the next check.
                            boolean has_notch2;
                            try {
                                Class HwNotchSizeUtil = activity.getClassLoader().loadClass("com.huawei.android.util.HwNotchSizeUtil");
                                // Reflection failures on devices without this class count as no
                                // notch.
                                has_notch2 = (Boolean) HwNotchSizeUtil.getMethod("hasNotchInScreen", new Class[0]).invoke(HwNotchSizeUtil, new Object[0]);
                            } catch (Exception e2) {
                                has_notch2 = false;
                            }
                            if (!has_notch2 && !activity.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism")) {
                                boolean has_notch4;
                                try {
                                    Class ftFeature = activity.getClassLoader().loadClass("android.util.FtFeature");
                                    has_notch4 = (Boolean) ftFeature.getMethod("isFeatureSupport", Integer.TYPE).invoke(ftFeature, 32);
                                } catch (Exception e3) {
                                    has_notch4 = false;
                                }
                                if (!has_notch4) {
                                    String model = Build.MODEL;
                                    boolean isOnePlus = false;
                                    // Models that match this list skip the last check and keep the
                                    // positive result.
                                    if (model.equals("IN2010") || model.equals("IN2020") || model.equals("KB2000") || model.startsWith("ONEPLUS")) {
                                        isOnePlus = true;
                                    }
                                    if (!isOnePlus) {
                                        boolean hasNotch2 = false;
                                        try {
                                            Resources res = activity.getResources();
                                            // A non-empty cutout spec string in the platform
                                            // resources counts as a notch.
                                            int resourceId = res.getIdentifier("config_mainBuiltInDisplayCutout", "string", "android");
                                            String spec = null;
                                            if (resourceId > 0) {
                                                spec = res.getString(resourceId);
                                            }
                                            if (spec != null && !TextUtils.isEmpty(spec)) {
                                                hasNotch2 = true;
                                            }
                                        } catch (Exception e4) {
                                            hasNotch2 = false;
                                        }
                                        if (!hasNotch2) {
                                            has_notch = false;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    hasNotch = Boolean.valueOf(has_notch);
                }
            }
        }
        return hasNotch.booleanValue();
    }

    /**
     * Only when RomUtils reports that ROM does it read the integer system property through
     * reflection on SystemProperties. The result is 0 otherwise, and also when the property is
     * absent or any reflective step throws.
     */
    public static int getMiuiNotchSize(Activity activity) {
        int result = 0;
        if (RomUtils.isMiui()) {
            try {
                ClassLoader loader = activity.getClassLoader();
                Class systemProperties = loader.loadClass("android.os.SystemProperties");
                result = (Integer) systemProperties.getMethod("getInt", String.class, Integer.TYPE)
                        .invoke(systemProperties, new String("ro.miui.notch"), 0);
            } catch (ClassNotFoundException e) {
                AdLog.d("UIUtils", e.getMessage());
            } catch (NoSuchMethodException e2) {
                AdLog.d("UIUtils", e2.getMessage());
            } catch (IllegalAccessException e3) {
                AdLog.d("UIUtils", e3.getMessage());
            } catch (IllegalArgumentException e4) {
                AdLog.d("UIUtils", e4.getMessage());
            } catch (InvocationTargetException e5) {
                AdLog.d("UIUtils", e5.getMessage());
            }
        }
        return result;
    }

    /**
     * Accepts only 0 (visible), 4 (invisible) and 8 (gone), ignores any other value, and skips the
     * call when the view already has that visibility.
     */
    public static void setVisibilityIfValid(int visible, View view) {
        if (view != null && view.getVisibility() != visible && (visible == 0 || visible == 8 || visible == 4)) {
            view.setVisibility(visible);
        }
    }

    /**
     * Applies a fixed system UI visibility mask and a fixed set of window flags to the decor view.
     * It does nothing for a null or finishing activity, and a failure is only logged.
     */
    public static void hideSystemBars(BaseActivity activity) {
        if (activity != null && !activity.isFinishing()) {
            try {
                activity.getWindow().getDecorView().setSystemUiVisibility(3846);
                activity.getWindow().addFlags(1792);
            } catch (Exception e) {
                AdLog.d("UIUtils", e.getMessage());
            }
        }
    }

    /**
     * Returns true when a launch was handed off: either the custom-tab task was started or
     * openWithIntent succeeded. It returns false for an invalid link, which is reported with code
     * 5, or when no usable context exists.
     */
    public static boolean openUrl(Context context, String link, String jumpTag, MaterialMeta meta) {
        Activity activity = null;
        // A dead Activity is dropped so the application context is used. A non-Activity context is
        // swapped for the first tracked activity if that one is still alive.
        if (context instanceof Activity) {
            if (!isActivityAlive((Activity) context)) {
                context = null;
            }
        } else {
            LinkedList activities = ((ConfigHolder) SdkRuntime.instance.configHolder).activities;
            if (!activities.isEmpty()) {
                activity = (Activity) activities.getFirst();
            }
            if (activity != null && isActivityAlive(activity)) {
                context = activity;
            }
        }
        if (context == null) {
            context = CommonUtils.getAppContext();
        }
        if (context == null) {
            return false;
        }
        AdCache.getCacheKey(meta);
        boolean isTouched = AdLog.isValidUrl(link);
        if (!isTouched) {
            AdHelper.reportInteraction(createReport(5, jumpTag, meta));
            return false;
        }
        // A non-empty browser package means a custom tab can be tried; otherwise the plain VIEW
        // intent path is used directly.
        String mPkg = MaterialMeta.getBrowserPackage(context, meta);
        if (!TextUtils.isEmpty(mPkg)) {
            try {
                CustomTabsBuilder customTab = new CustomTabsBuilder();
                customTab.intent.putExtra("android.support.customtabs.extra.ENABLE_URLBAR_HIDING", false);
                customTab.setShareState(2);
                if (context instanceof Activity) {
                    // OR-ing with 0xFF000000 forces the alpha byte to opaque, so a navigation bar
                    // color of 0x00112233 becomes 0xFF112233 for the toolbar.
                    int color = ((Activity) context).getWindow().getNavigationBarColor() | (-16777216);
                    Bundle bundle = new Bundle();
                    bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", color);
                    customTab.extras = bundle;
                }
                LandingOpenTask customTabJumpTask = new LandingOpenTask(context, jumpTag, link, meta);
                TemplateRenderer customTabJump = new TemplateRenderer();
                // All launch inputs go into the TemplateRenderer fields, which
                // LandingOpenTask.open reads.
                customTabJump.config = customTab;
                customTabJump.data = context;
                customTabJump.rootComponent = mPkg;
                customTabJump.stateSink = link;
                customTabJump.sessionId = jumpTag;
                customTabJump.metadata = meta;
                customTabJumpTask.open(customTabJump);
                return true;
            } catch (Throwable excep) {
                String msg = excep.getMessage();
                AdLog.d("OpenUtils", msg);
                ReportEvent report = createReport(12, jumpTag, meta);
                report.errorMessage = msg;
                AdHelper.reportInteraction(report);
                return openWithIntent(context, link, jumpTag, meta);
            }
        }
        return openWithIntent(context, link, jumpTag, meta);
    }

    /**
     * Every report starts as a failure, with openType taken from meta; callers override success
     * and openType where needed. meta must not be null because getOpenType is called on it.
     */
    public static ReportEvent createReport(int code, String jumpTag, MaterialMeta meta) {
        ReportEvent report = new ReportEvent();
        report.jumpTag = jumpTag;
        report.meta = meta;
        report.cacheKey = AdCache.getCacheKey(meta);
        report.code = code;
        report.success = false;
        report.openType = meta.getOpenType();
        return report;
    }

    /**
     * Codes used here: 6 when the link cannot be parsed, 100 on a successful start, and 7 when
     * startActivity throws. Every report from this path sets openType to 2.
     */
    public static boolean openWithIntent(Context context, String link, String jumpTag, MaterialMeta meta) {
        Intent schemeIntent = new Intent("android.intent.action.VIEW");
        try {
            schemeIntent.setData(Uri.parse(link));
        } catch (Throwable throwable) {
            String msg = throwable.getMessage();
            ReportEvent report = createReport(6, jumpTag, meta);
            report.errorMessage = msg;
            report.openType = 2;
            AdHelper.reportInteraction(report);
            return false;
        }
        if (!(context instanceof Activity)) {
            // Android requires the new-task flag when an activity is started from a non-Activity
            // context.
            schemeIntent.addFlags(268435456);
        }
        try {
            context.startActivity(schemeIntent);
            ReportEvent report2 = createReport(100, jumpTag, meta);
            report2.success = true;
            report2.openType = 2;
            AdHelper.reportInteraction(report2);
            return true;
        } catch (Throwable throwable2) {
            String msg2 = throwable2.getMessage();
            ReportEvent report3 = createReport(7, jumpTag, meta);
            report3.errorMessage = msg2;
            report3.openType = 2;
            AdHelper.reportInteraction(report3);
            return false;
        }
    }

    /**
     * Returns null for a null view or any visibility other than VISIBLE (0); otherwise it returns
     * the screen coordinates {x, y}.
     */
    public static int[] getViewLocationOnScreen(View view) {
        int[] array;
        if (view == null || view.getVisibility() != 0) {
            array = null;
        } else {
            int[] array2 = new int[2];
            view.getLocationOnScreen(array2);
            array = array2;
        }
        return array;
    }

    /**
     * Returns the current laid-out {width, height}, which is {0, 0} before layout, or null for a
     * null view.
     */
    public static int[] getViewSize(View view) {
        if (view != null) {
            return new int[]{view.getWidth(), view.getHeight()};
        }
        return null;
    }

    public static String formatLogTag(String originTag, String sdkInfo) {
        if (TextUtils.isEmpty("PangleSDK-5809")) {
            return originTag;
        }
        // The result goes through joinArgs, so it ends with a trailing space.
        return joinArgs(N_2.i(sdkInfo, "]-[", originTag));
    }

    public static String formatSdkTag(String tag) {
        if (TextUtils.isEmpty("PangleSDK-5809")) {
            return tag;
        }
        // Wraps the tag as "[prefix]-[tag]" and passes it through joinArgs, which appends one
        // trailing space.
        return joinArgs(StringConcat.concat("[PangleSDK-5809]-[", tag, "]"));
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    /**
     * Runs the task at once on the main thread; from any other thread it posts it to the shared
     * main Handler. A null task is ignored.
     */
    public static void runOnUiThread(Runnable task) {
        if (task == null) {
            return;
        }
        if (isMainThread()) {
            task.run();
            return;
        }
        MainHandler.getHandler().post(task);
    }

    /**
     * Overwrites the task's own priority before handing it to BackgroundExecutor.
     */
    public static void submitTask(CallbackTask task, int priority) {
        task.priority = priority;
        BackgroundExecutor.execute(task);
    }

    /**
     * Builds the shared pool on first use with double-checked locking on BackgroundExecutor.class.
     * Settings: two core threads, a 30 second keep-alive that also applies to core threads, and a
     * PriorityBlockingQueue. Every task sent here gets priority 5.
     */
    public static void executeOnAidlPool(CallbackTask task) {
        task.priority = 5;
        if (BackgroundExecutor.aidlExecutor == null) {
            synchronized (BackgroundExecutor.class) {
                if (BackgroundExecutor.aidlExecutor == null) {
                    TimeUnit unit = TimeUnit.SECONDS;
                    PriorityBlockingQueue<Runnable> queue = new PriorityBlockingQueue<>();
                    RejectHandler rejectHandler = new RejectHandler();
                    NamedThreadFactory threadFactory = ThreadFactories.INSTANCE.create(10, "aidl");
                    PoolExecutor pool = new PoolExecutor(2, Integer.MAX_VALUE, 30L, unit, queue, threadFactory, rejectHandler);
                    pool.name = "aidl";
                    BackgroundExecutor.aidlExecutor = pool;
                    pool.allowCoreThreadTimeOut(true);
                }
            }
        }
        if (BackgroundExecutor.aidlExecutor != null) {
            BackgroundExecutor.aidlExecutor.execute(task);
        }
    }

    /**
     * Registering a null receiver for the sticky battery intent returns the last broadcast without
     * keeping a receiver. A reading newer than 60 seconds is reused, and a null intent leaves the
     * previous values and timestamp unchanged.
     */
    public static BatteryState getBatteryState() {
        if (lastBatteryTime == 0 || SystemClock.elapsedRealtime() - lastBatteryTime > 60000) {
            Context context = CommonUtils.getAppContext();
            IntentFilter intentFilter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
            Intent batteryIntent = context.registerReceiver(null, intentFilter);
            Log.d("BatteryDataWatcher", "obtainCurrentState: registerReceiver result is " + batteryIntent);
            if (batteryIntent != null) {
                // Status 2 is the platform's charging state, stored as 1; any other status is
                // stored as 0.
                batteryStatus = batteryIntent.getIntExtra("status", -1) == 2 ? 1 : 0;
                // The level is scaled to a percentage, for example level 45 with scale 100 gives
                // 45.0.
                batteryLevel = (float) (batteryIntent.getIntExtra("level", -1) * 100) / batteryIntent.getIntExtra("scale", -1);
                lastBatteryTime = SystemClock.elapsedRealtime();
            }
        }
        return new BatteryState(batteryStatus, batteryLevel);
    }

    /**
     * Appends each argument and then a space, writing " null " for null values. joinArgs("a",
     * null) gives "a  null  ", and an empty call gives "".
     */
    public static String joinArgs(Object... args) {
        if (args.length == 0) {
            return "";
        }
        StringBuilder s = new StringBuilder();
        for (Object str : args) {
            if (str != null) {
                s.append(str.toString());
            } else {
                s.append(" null ");
            }
            s.append(" ");
        }
        return s.toString();
    }

    /**
     * Grows the view's hit rect, in parent coordinates, outward by each amount and installs an
     * AdView on the parent as its touch delegate. It should run after layout, since the hit rect
     * is empty before that. The parent must be a View.
     */
    public static void expandTouchArea(ImageView imageView, int top, int bottom, int left, int right) {
        Rect bounds = new Rect();
        imageView.getHitRect(bounds);
        // A hit rect of (10,10,50,50) with 8 on every side becomes (2,2,58,58).
        bounds.top -= top;
        bounds.bottom += bottom;
        bounds.left -= left;
        bounds.right += right;
        AdView touchDelegate = new AdView(bounds, imageView);
        touchDelegate.bounds = bounds;
        touchDelegate.slop = ViewConfiguration.get(imageView.getContext()).getScaledTouchSlop();
        Rect rect = new Rect(bounds);
        touchDelegate.slopBounds = rect;
        // The slop bounds grow beyond the expanded bounds by the scaled touch slop on every side.
        rect.inset(-touchDelegate.slop, -touchDelegate.slop);
        touchDelegate.delegateView = imageView;
        ((View) imageView.getParent()).setTouchDelegate(touchDelegate);
    }

    /**
     * The view is made VISIBLE before the 300 ms alpha animation from 0 to 1, so the fade can be
     * seen.
     */
    public static void fadeIn(View view) {
        if (view == null) {
            return;
        }
        setVisibilityIfValid(0, view);
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1.0f);
        anim.addListener(new FadeAnimatorListener());
        anim.setDuration(300L);
        anim.start();
    }

    public static void fadeOut(View view) {
        if (view == null) {
            return;
        }
        // The listener gets only a weak reference, so the running animation does not keep the view
        // alive for the listener.
        WeakReference<View> reference = new WeakReference<>(view);
        ObjectAnimator fadeOutAnim = ObjectAnimator.ofFloat(view, "alpha", 1.0f, 0.0f);
        ListenerRouter listener = new ListenerRouter(reference, 7);
        fadeOutAnim.addListener(listener);
        fadeOutAnim.setDuration(800L);
        fadeOutAnim.start();
    }

    /**
     * Puts a tiled bitmap, taken from the material's Base64 string, over the whole window as the
     * decor view's foreground. A tag on the decor view makes sure this happens at most once per
     * window.
     */
    public static void setWindowOverlay(BaseActivity activity, MaterialMeta materialMeta) {
        if (materialMeta != null && !TextUtils.isEmpty(materialMeta.getType())) {
            try {
                View decorView = activity.getWindow().getDecorView();
                int tagId = PlayableWebCallback.overlayTagId;
                if (decorView.getTag(tagId) != null) {
                    return;
                }
                // The marker tag is set before decoding, so a failed decode is not tried again for
                // this window.
                activity.getWindow().getDecorView().setTag(tagId, Integer.valueOf(tagId));
                BitmapDrawable backgroundDrawable = createTiledDrawable(activity.getResources(), materialMeta);
                if (backgroundDrawable == null) {
                    return;
                }
                activity.getWindow().getDecorView().setForeground(backgroundDrawable);
            } catch (Throwable excep) {
                AdLog.d("add overlay fail", excep.getMessage());
            }
        }
    }

    /**
     * Decodes the Base64 text into a bitmap set to repeat on both axes at the display density. It
     * returns null for empty text or when any step throws.
     */
    public static BitmapDrawable createTiledDrawable(Resources res, MaterialMeta materialMeta) {
        try {
            String imageText = materialMeta.getType();
            if (TextUtils.isEmpty(imageText)) {
                return null;
            }
            byte[] decodedString = Base64.decode(imageText, 0);
            Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            BitmapDrawable backgroundDrawable = new BitmapDrawable(res, decodedByte);
            backgroundDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            backgroundDrawable.setTargetDensity(res.getDisplayMetrics());
            return backgroundDrawable;
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * True only for a non-null activity that is neither destroyed nor finishing.
     */
    public static boolean isActivityAlive(Activity activity) {
        if (activity == null) {
            return false;
        }
        if (activity.isDestroyed()) {
            return false;
        }
        return !activity.isFinishing();
    }

    /**
     * Adds two query parameters to the link only in test mode with a non-empty test device id.
     * Otherwise, or on any failure such as an unparseable link, it returns the link unchanged.
     */
    public static String appendTestParams(String link) {
        try {
            if (!isTestMode()) {
                return link;
            }
            String aid = SettingsHolder.settings.getTestDeviceId();
            if (TextUtils.isEmpty(aid)) {
                return link;
            }
            Log.d("TestHelperUtils", "AnyDoorId=" + aid);
            Uri.Builder builder = Uri.parse(link).buildUpon();
            if (TextUtils.isEmpty(queryKey)) {
                // The parameter name is decoded once from the constant and then kept in queryKey.
                queryKey = new String(Base64.decode("ZGV2aWNlX2lk", 0));
            }
            return builder.appendQueryParameter(queryKey, aid).appendQueryParameter("aid", "YOUR_APP_ID").toString();
        } catch (Throwable excep) {
            return link;
        }
    }

    /**
     * All three conditions must hold: logging enabled, the test setting on, and the host app's
     * package equal to the fixed test package name.
     */
    public static boolean isTestMode() {
        if (!AdLog.enabled) {
            return false;
        }
        AdSettingsKeys settings = SettingsHolder.settings;
        if (settings.isTestEnabled()) {
            if ("com.union_test.internationad".equals(AdCache.getAppPackageName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null when no SIM is present or when anything throws. A configuration MCC of 0 means
     * unset, so the cached static mcc is returned instead.
     */
    public static String getMcc() {
        String systemMcc;
        try {
            SimStateMonitor.refresh();
            if (!hasSim) {
                AdLog.d("MCC", "getMCC" + (hasSim ? "Have SIM card" : "No SIM card, MCC returns null"));
                return null;
            }
            Context context = CommonUtils.getAppContext();
            Configuration configuration = context.getResources().getConfiguration();
            int configMcc = configuration.mcc;
            if (configMcc != 0) {
                systemMcc = String.valueOf(configMcc);
            } else {
                systemMcc = mcc;
            }
            AdLog.d("MCC", "config=" + configuration.mcc + ",sMCC=" + mcc);
            return systemMcc;
        } catch (Throwable throwable) {
            String errorMsg = throwable.getMessage();
            AdLog.d("SimUtils", errorMsg);
            return null;
        }
    }

    /**
     * Closing errors of any kind are swallowed, and a null argument is ignored.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable excep) {
                excep.getMessage();
            }
        }
    }

    /**
     * Null, empty and failing input all give a transparent ColorDrawable instead of null.
     */
    public static Drawable createDrawable(byte[] data) {
        if (data == null || data.length <= 0) {
            return new ColorDrawable(0);
        }
        try {
            Bitmap decodedSplashBitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            return new BitmapDrawable(decodedSplashBitmap);
        } catch (Throwable e) {
            return new ColorDrawable(0);
        }
    }

    /**
     * Adds fixed tokens and the version to the WebView's user agent, so "X" with version 3 becomes
     * "X open_news open_news_u_s/3". It returns "" when there is no WebView or user agent.
     */
    public static String buildUserAgent(WebView webView, int tempJsSdkVer) {
        if (webView == null) {
            return "";
        }
        String userAgent = webView.getSettings().getUserAgentString();
        if (TextUtils.isEmpty(userAgent)) {
            return "";
        }
        return new StringBuilder(userAgent).append(" open_news open_news_u_s/").append(tempJsSdkVer).toString();
    }

    /**
     * Loads the URL with a fixed Referer header through the given loader.
     */
    public static void loadWithReferer(UrlLoader imageLoader, String url) {
        Map<String, String> referers = new HashMap<>();
        referers.put("Referer", "https://www.adnetwork.example/");
        imageLoader.load(referers, url);
    }

    /**
     * -3 means "keep this margin". setMargins(v, -3, 16, -3, -3) changes only the top margin.
     * Views without MarginLayoutParams, or whose four margins already equal the arguments, are
     * left alone.
     */
    public static void setMargins(View view, int left, int top, int right, int bottom) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            if (marginLayoutParams.leftMargin == left && marginLayoutParams.topMargin == top && marginLayoutParams.rightMargin == right && marginLayoutParams.bottomMargin == bottom) {
                return;
            }
            // -3 leaves the current margin unchanged
            if (left != -3) {
                marginLayoutParams.leftMargin = left;
            }
            if (top != -3) {
                marginLayoutParams.topMargin = top;
            }
            if (right != -3) {
                marginLayoutParams.rightMargin = right;
            }
            if (bottom != -3) {
                marginLayoutParams.bottomMargin = bottom;
            }
            // Setting the params again is what applies the changed margins to the view.
            view.setLayoutParams(marginLayoutParams);
        }
    }

    /**
     * Builds an image request for the URL in holder.primary, cached under holder.secondary. The
     * request is sized to the given width and height and capped at the cached screen size. Results
     * reach the callback through an AdListener wrapped in a MediaPlayerWrapper.
     */
    public static void loadSplashImage(MultiRoleHolder holder, int mDisplayMetricsWidth, int mDisplayMetricsHeight, AdTaskHandler callback, String tag, int mRadius) {
        AdLog.d("splashLoadAd", " getImageBytes url " + holder);
        AnimationHelper animationHelper = AnimationHelper.getInstance();
        // The template database helper is created lazily on the shared AnimationHelper instance
        // and then reused for all later loads.
        if ((TemplateDbHelper) animationHelper.templateDb == null) {
            animationHelper.templateDb = new TemplateDbHelper();
        }
        TemplateDbHelper dbHelper = (TemplateDbHelper) animationHelper.templateDb;
        AdListener filterCallback = new AdListener(callback, 11);
        ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_INSIDE;
        ImageRequestBuilder requestBuilder = ImageRequests.newRequest((String) holder.primary);
        requestBuilder.cacheKey = (String) holder.secondary;
        requestBuilder.width = mDisplayMetricsWidth;
        requestBuilder.height = mDisplayMetricsHeight;
        requestBuilder.maxHeight = SdkUtils.getScreenHeight(CommonUtils.getAppContext());
        requestBuilder.maxWidth = SdkUtils.getScreenWidth(CommonUtils.getAppContext());
        requestBuilder.tag = tag;
        // RGB_565 uses two bytes per pixel and keeps no alpha, which halves memory compared with
        // ARGB_8888.
        requestBuilder.bitmapConfig = Bitmap.Config.RGB_565;
        requestBuilder.scaleType = scaleType;
        // hasTag tells the request whether the tag was given; null and "" both count as absent.
        requestBuilder.hasTag = !TextUtils.isEmpty(tag);
        SettingsData displayOption = new SettingsData(mRadius, 18);
        requestBuilder.displayOption = displayOption;
        MediaPlayerWrapper mediaPlayerActionFactory = new MediaPlayerWrapper(17, dbHelper, filterCallback, false);
        String url = (String) holder.primary;
        ImageLoadRequest loadRequest = new ImageLoadRequest(null, url, mediaPlayerActionFactory);
        requestBuilder.submit(loadRequest);
    }

    /**
     * -1 is the "no score" value, used both for missing app info and for a stored -1. It hides
     * both views. starsView must not be null; the text view may be.
     */
    public static void bindScore(TextView view, RatingStarsView starsView, MaterialMeta materialMeta) {
        double score;
        if (materialMeta != null && materialMeta.getAppInfo() != null) {
            score = materialMeta.getAppInfo().score;
        } else {
            score = -1.0d;
        }
        if (score == -1.0d) {
            if (view != null) {
                view.setVisibility(8);
            }
            starsView.setVisibility(8);
            return;
        }
        if (view != null) {
            // Formats with one decimal in the default locale, so 4.26 shows as "4.3".
            view.setText(String.format(Locale.getDefault(), "%.1f", Double.valueOf(score)));
        }
        // Other negative scores still show the text but hide the stars.
        if (score < 0.0d) {
            starsView.setVisibility(8);
        } else {
            starsView.setVisibility(0);
            starsView.setRating(score);
        }
    }

    /**
     * Formats the count into the string resource named by strKey, which must hold one placeholder.
     * With no app info the count is -1: the text is still set, then the label is hidden.
     */
    public static void bindDownloadCount(TextLabel countLabel, MaterialMeta materialMeta, Context ctx, String strKey) {
        int downloadCount = materialMeta.getAppInfo() != null ? materialMeta.getAppInfo().downloadCount : -1;
        // Counts above 10000 are shown in thousands by integer division, so 25300 becomes "25k"
        // while 10000 stays "10000".
        countLabel.setText(String.format(ResourceUtils.getString(ctx, strKey), downloadCount > 10000 ? (downloadCount / 1000) + "k" : String.valueOf(downloadCount)));
        if (downloadCount == -1) {
            countLabel.setVisibility(8);
        }
    }

    /**
     * Returns the share of pixels, as a truncated percentage, that have the most common color. It
     * returns -1 for a null or zero-pixel bitmap or when any step throws.
     */
    public static int getDominantColorRatio(Bitmap bitmap) {
        int k = 0;
        List<Integer> mutablePixels;
        try {
            int imgWidth = bitmap.getWidth();
            int imgHeight = bitmap.getHeight();
            int imgPixelCount = imgWidth * imgHeight;
            int[] pixels = new int[imgPixelCount];
            bitmap.getPixels(pixels, 0, imgWidth, 0, 0, imgWidth, imgHeight);
            mutablePixels = new ArrayList<>();
            for (int i2 = 0; i2 < imgPixelCount; i2++) {
                int colorStr = pixels[i2];
                int red = (16711680 & colorStr) >> 16;
                int green = (65280 & colorStr) >> 8;
                int blue = colorStr & 255;
                // Rebuilding each pixel with Color.rgb sets alpha to 255, so pixels that differ
                // only in alpha count as one color.
                mutablePixels.add(Integer.valueOf(Color.rgb(red, green, blue)));
            }
        } catch (Throwable excep) {
            mutablePixels = null;
        }
        if (mutablePixels == null) {
            return -1;
        }
        float maxCount;
        int width;
        int height;
        try {
            Map<Integer, Integer> colorM = new HashMap<>();
            for (Integer color : mutablePixels) {
                if (colorM.containsKey(color)) {
                    Integer colorCount = colorM.get(color).intValue() + 1;
                    colorM.remove(color);
                    colorM.put(color, colorCount);
                    continue;
                }
                colorM.put(color, 1);
            }
            int m = 0;
            for (Map.Entry<Integer, Integer> entry : colorM.entrySet()) {
                int n = entry.getValue().intValue();
                // The strict comparison keeps the first color met in HashMap order when counts
                // tie.
                if (m < n) {
                    k = entry.getKey().intValue();
                    m = n;
                }
            }
            // Color.rgb never yields 0, so k remains 0 only when no pixel was counted.
            if (k == 0) {
                return -1;
            }
            maxCount = m;
            width = bitmap.getWidth();
            height = bitmap.getHeight();
        } catch (Throwable excep) {
            return -1;
        }
        // For a 100x100 bitmap whose top color covers 6234 pixels, this gives 6234 / 10000 * 100 =
        // 62.34, which becomes 62.
        return (int) (maxCount / (width * height * 1.0f) * 100.0f);
    }

    /**
     * The priority argument is used only when the default executor has to be created; the task
     * itself is always queued at priority 5. A null task is ignored.
     */
    public static void submitToPool(CallbackTask task, int priority) {
        if (task == null) {
            return;
        }
        if (BackgroundExecutor.defaultExecutor == null) {
            BackgroundExecutor.initDefaultExecutor(priority);
        }
        if (BackgroundExecutor.defaultExecutor != null) {
            task.priority = 5;
            BackgroundExecutor.defaultExecutor.execute(task);
        }
    }

    /**
     * Only URIs with the fixed custom scheme and a host in SchemeHandler.SUPPORTED_HOSTS reach the
     * handler. A null URI, null handler or unknown host does nothing, and errors thrown by the
     * handler are swallowed.
     */
    public static void handleSchemeUri(Uri uri, SchemeHandler interactor) {
        try {
            if (interactor == null || !"bytedance".equals(uri.getScheme())) {
                return;
            }
            String host = uri.getHost();
            if (!SchemeHandler.SUPPORTED_HOSTS.containsKey(host)) {
                return;
            }
        } catch (Exception e) {
            return;
        }
        try {
            interactor.handle(uri);
        } catch (Exception excep) {
            excep.toString();
        }
    }
}
