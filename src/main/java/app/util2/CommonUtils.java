/*
 * Static helpers for Android ad and UI code: sRGB-correct color blending, dp/px conversion, theme
 * attribute lookups, edge-effect pulls across API levels, Base64, WebView setup and teardown,
 * session registration, and exception reporting. Several methods cache their result in static
 * fields on first use, and later calls read that cache. isInstantApp2 keeps its cache tied to the
 * application context it was computed for. getTickIntervalMs reuses the value held in
 * SdkUtils.startTime, which it shares with that class.
 */
package app.util2;

import event.SessionTracker;

import event.StackTraceHelper;

import crash.ExceptionReporter;

import analytics.lifecycle.ReportSender;

import edge.EdgeEffectPre31;
import edge.EdgeEffectApi31;

import logging.EventLogger;

import app.ads.AdHolder;
import app.ads.Flushable;

import measurement.AdSession;

import app.async.SessionConfig;

import app.material.MaterialMeta;

import app.report.AdCache;

import app.template.TemplateHub;

import app.ui2.AnimationHelper;

import app.util3.SdkUtils;

import ad.util.AdUtils;

import platform.BuildInfo;

import bridge.NativeBridge;
import bridge.WebViewBridge;

import callback.SessionCallback;

import errors.ThrowableUtils;

import state.AdStateHolder;

import core.AppHolder;

import placement.AdContext;

import app.crash.ReportContext;
import reporting.ReportPolicy;

import cache.CacheHolder;
import cache.SessionCache;

import om.OmSdk;

import math.MathUtils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.system.Os;
import android.system.OsConstants;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.EdgeEffect;

import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class CommonUtils {

    /**
     * Application context that instantAppCache was computed for; a different context forces a new
     * check.
     */
    public static Context appContext;
    public static Boolean instantAppCache;
    /**
     * Clock ticks per second read from sysconf; -1 means not yet read.
     */
    public static long clockTicks = -1L;
    public static String text;
    public static SimpleDateFormat dateFormat;
    /**
     * Cached two-row array used by getTimeDeltas; reset to null when the loaded value has the
     * wrong shape, so the next call loads it again.
     */
    public static long[][] timestamps;

    public static boolean isLargeFontScale(final Context context) {
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }

    /**
     * Synchronized because the cached flag and its context are two static fields that must change
     * together. The result is reused only while the same application context is passed in.
     */
    public static synchronized boolean isInstantApp2(Context context) {
        Context applicationContext = context.getApplicationContext();
        Context cachedContext = appContext;
        if (cachedContext == null || instantAppCache == null || cachedContext != applicationContext) {
            boolean isInstant;
            instantAppCache = null;
            // On O and later the PackageManager answers directly. Older releases fall back to
            // checking whether the instant-apps runtime class can be loaded.
            if (BuildInfo.isAtLeastO()) {
                instantAppCache = Boolean.valueOf(applicationContext.getPackageManager().isInstantApp());
            } else {
                try {
                    context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                    isInstant = true;
                } catch (ClassNotFoundException unused) {
                    isInstant = false;
                }
                instantAppCache = Boolean.valueOf(isInstant);
            }
            appContext = applicationContext;
        }
        return instantAppCache.booleanValue();
    }

    /**
     * On S and later the result is the distance the platform actually consumed. On older releases
     * the effect is pulled and the full requested delta f is reported as used.
     */
    public static float setEdgeEffectDistance(EdgeEffect edgeEffect, float f, float f2) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return EdgeEffectApi31.onPull(edgeEffect, f, f2);
        }
        EdgeEffectPre31.onPull(edgeEffect, f, f2);
        return f;
    }

    /**
     * Inverse of srgbToLinear: linear segment below the threshold, otherwise a power of 1/2.4 with
     * the 1.055 scale and 0.055 offset.
     */
    public static float linearToSrgb(float f) {
        return f <= 0.0031308f ? f * 12.92f : (float) (Math.pow(f, 0.41666667f) * 1.055f - 0.055f);
    }

    public static float dpToPx(Context context, float f) {
        if (context == null) {
            AppHolder.appComponent.context.getClass();
            context = app.util3.CommonUtils.getAppContext();
        }
        return (f * context.getResources().getDisplayMetrics().density) + 0.5f;
    }

    // Interpolates the color channels in linear space and the alpha channel directly.
    public static int blendColors(float f, int i, int i2) {
        // Equal colors return unchanged, which avoids rounding drift from the round trip through
        // linear space.
        if (i == i2) {
            return i;
        }
        float startAlpha = ((i >> 24) & 255) / 255.0f;
        float startRed = srgbToLinear(((i >> 16) & 255) / 255.0f);
        float startGreen = srgbToLinear(((i >> 8) & 255) / 255.0f);
        float startBlue = srgbToLinear((i & 255) / 255.0f);
        float endRed = srgbToLinear(((i2 >> 16) & 255) / 255.0f);
        float endGreen = srgbToLinear(((i2 >> 8) & 255) / 255.0f);
        float endBlue = srgbToLinear((i2 & 255) / 255.0f);
        float alpha = MathUtils.lerp(((i2 >> 24) & 255) / 255.0f, startAlpha, f, startAlpha);
        int[] channels = new int[]{Math.round(linearToSrgb(MathUtils.lerp(endRed, startRed, f, startRed)) * 255.0f), Math.round(linearToSrgb(MathUtils.lerp(endGreen, startGreen, f, startGreen)) * 255.0f), Math.round(linearToSrgb(MathUtils.lerp(endBlue, startBlue, f, startBlue)) * 255.0f)};
        // Repacks as ARGB, with alpha in the top byte and blue in the lowest.
        return ((channels[0] << 16) | ((Math.round(alpha * 255.0f) << 24) | (channels[1] << 8))) | channels[2];
    }

    public static WebViewBridge createBridge(Context context, MaterialMeta materialMeta, String str) {
        // NativeBridge is returned through the WebViewBridge return type, so it must be a subtype
        // of it.
        return AdCache.useWebViewBridge(context) ? new WebViewBridge(context, materialMeta, str) : new NativeBridge(context, materialMeta, str);
    }

    public static String base64Encode(String str) {
        if (android.text.TextUtils.isEmpty(str)) {
            return "";
        }
        // Flag 10 is URL_SAFE | NO_WRAP: URL-safe alphabet and no line breaks. The bytes come from
        // the platform default charset. Empty or null input gives "".
        return Base64.encodeToString(str.getBytes(), 10);
    }

    public static void registerSession(Context context, SessionConfig sessionConfig, SessionCallback sessionCallback) {
        // Locking on CacheHolder.class makes the get-then-put atomic, so each key gets exactly one
        // SessionCache even when called from several threads. The callback is registered on every
        // call, including repeat calls for the same key.
        synchronized (CacheHolder.class) {
            ConcurrentHashMap concurrentHashMap = CacheHolder.cache;
            SessionCache sessionCache = (SessionCache) concurrentHashMap.get(sessionConfig.getKey());
            if (sessionCache == null) {
                sessionCache = new SessionCache(context, sessionConfig);
                concurrentHashMap.put(sessionConfig.getKey(), sessionCache);
                sessionConfig.commit();
                sessionConfig.getKey();
            }
            sessionCache.register(sessionCallback);
            sessionConfig.commit();
            sessionConfig.getKey();
        }
        // The media loader is flushed outside the lock, and only when one has been set.
        Flushable flushable = AdUtils.mediaLoader;
        if (flushable != null) {
            flushable.flush();
        }
    }

    /**
     * Clients are cleared first so no callbacks arrive during teardown. The view is detached from
     * its parent before destroy. Null is ignored.
     */
    public static void destroyWebView(WebView webView) {
        if (webView != null) {
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            ViewParent parent = webView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.removeAllViews();
            webView.destroy();
        }
    }

    /**
     * Standard sRGB decoding. For example, 0.5 becomes ((0.5 + 0.055) / 1.055)^2.4 ≈ 0.214, while
     * values up to 0.04045 are simply divided by 12.92.
     */
    public static float srgbToLinear(float f) {
        return f <= 0.04045f ? f / 12.92f : (float) Math.pow((f + 0.055f) / 1.055f, 2.4000000953674316d);
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest dp. For example, 31 px at density 2 gives
     * 15.5 + 0.5 = 16. A density of zero or less is treated as 1, which avoids division by zero.
     */
    public static int pxToDp(Context context, float f) {
        float divisor;
        if (context == null) {
            AppHolder.appComponent.context.getClass();
            context = app.util3.CommonUtils.getAppContext();
        }
        float density = context.getResources().getDisplayMetrics().density;
        if (density <= 0.0f) {
            divisor = 1.0f;
        } else {
            divisor = density;
        }
        return (int) ((f / divisor) + 0.5f);
    }

    public static String base64Decode(String str) {
        if (android.text.TextUtils.isEmpty(str)) {
            return "";
        }
        // Decodes with the same URL-safe, no-wrap flags as base64Encode and builds the string with
        // the default charset.
        return new String(Base64.decode(str, 10));
    }

    /**
     * Returns milliseconds per kernel clock tick. A sysconf result of zero or less falls back to
     * 100 ticks per second, giving 1000 / 100 = 10 ms. The value is cached in SdkUtils.startTime,
     * where -1 means not yet computed.
     */
    public static long getTickIntervalMs() {
        long ticks;
        if (SdkUtils.startTime != -1) {
            return SdkUtils.startTime;
        }
        long cachedTicks = clockTicks;
        if (cachedTicks > 0) {
            ticks = cachedTicks;
        } else {
            long sysconf = Os.sysconf(OsConstants._SC_CLK_TCK);
            if (sysconf <= 0) {
                sysconf = 100;
            }
            clockTicks = sysconf;
            ticks = sysconf;
        }
        SdkUtils.startTime = 1000 / ticks;
        return SdkUtils.startTime;
    }

    public static WebResourceResponse createWebResourceResponse(InputStream inputStream, HashMap<String, String> map) {
        try {
            WebResourceResponse webResourceResponse;
            // The lowercase header name is tried first, then the canonical capitalization.
            String str = map.get("content-type");
            if (TextUtils.isEmpty(str)) {
                str = map.get("Content-Type");
            }
            boolean useSimpleResponse = true;
            // TrueType fonts get the full constructor with status 200 and the headers. All other
            // content uses the short constructor with null MIME type and encoding, and the headers
            // are set afterwards.
            if (str == null ? false : str.contains("font/ttf")) {
                useSimpleResponse = false;
            }
            if (useSimpleResponse) {
                webResourceResponse = new WebResourceResponse((String) null, (String) null, inputStream);
                webResourceResponse.setResponseHeaders(map);
            } else {
                webResourceResponse = new WebResourceResponse((String) null, (String) null, 200, "OK", map, inputStream);
            }
            return webResourceResponse;
        } catch (Throwable th) {
            Log.e("WebResourceUtils", "getResponseWithHeaders error", th);
            return null;
        }
    }

    public static DateFormat getDateFormat() {
        if (dateFormat == null) {
            // Built once with the default locale as it was at the first call; every caller shares
            // this one instance.
            dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        }
        return dateFormat;
    }

    public static void logEvent(int i, HashMap<String, Object> hashMap, String str, int i2, String str2) {
        EventLogger.log(i, hashMap, str, i2, str2);
    }

    public static void validateEvent(SessionTracker sessionTracker) {
        try {
            new JSONObject();
        } catch (Throwable ignored) {
        }
    }

    public static JSONArray[] getTimeDeltas(Context context) {
        if (timestamps == null) {
            // Loaded lazily and kept for later calls.
            timestamps = (long[][]) com.pgl.ssdk.ces.a_2.meta(157, context, null);
        }
        long[][] current = timestamps;
        // Anything other than exactly two rows clears the cache and returns null.
        if (current == null || current.length != 2) {
            timestamps = null;
            return null;
        }
        // Each entry becomes the current time in whole seconds minus the stored value, so a stored
        // 940 at a current time of 1000 gives 60.
        long currentTimeMillis = System.currentTimeMillis() / 1000;
        long[][] pair = timestamps;
        long[] first = pair[0];
        long[] second = pair[1];
        JSONArray firstDeltas = new JSONArray();
        JSONArray secondDeltas = new JSONArray();
        try {
            // The loop bound comes from the first row, and the second row is read at the same
            // indices, so it must be at least as long. A JSONException ends filling early, and the
            // partially filled arrays are still returned.
            for (int i = 0; i < first.length; i++) {
                firstDeltas.put(i, currentTimeMillis - first[i]);
                secondDeltas.put(i, currentTimeMillis - second[i]);
            }
        } catch (JSONException unused) {
        }
        return new JSONArray[]{firstDeltas, secondDeltas};
    }

    /**
     * Builds a report from the top stack frame, the throwable's description, the message str, the
     * current thread name and str2. It adds a line number when a helper is supplied. It sends the
     * report through the bus reporter, if one exists, and then to ExceptionReporter. Any failure,
     * including an empty stack trace, is swallowed, so reporting never throws to the caller.
     */
    public static void reportException(AnimationHelper animationHelper, Throwable th, String str, String str2) {
        try {
            StackTraceElement[] stackTrace = th.getStackTrace();
            StackTraceElement stackTraceElement = stackTrace[0];
            if (stackTraceElement != null) {
                String describe = ThrowableUtils.describe(th);
                if (!android.text.TextUtils.isEmpty(describe)) {
                    SessionTracker create = SessionTracker.create(stackTraceElement, describe, str, Thread.currentThread().getName(), str2);
                    if (animationHelper != null) {
                        create.put("exception_line_num", StackTraceHelper.getLineNumber(animationHelper, th, stackTrace));
                    }
                    validateEvent(create);
                    ReportSender reporter = TemplateHub.createBus().getReporter(ReportPolicy.ENSURE);
                    if (reporter != null) {
                        reporter.send(create, (String) null, false);
                    }
                    ExceptionReporter.report(animationHelper, create);
                    Context context = ReportContext.context;
                    new StringBuilder("[reportException] ").append(str);
                }
            }
        } catch (Throwable ignored) {
            Context context = ReportContext.context;
        }
    }

    public static void checkArgument(String str, boolean z) {
        if (!z) {
            throw new IllegalArgumentException(str);
        }
    }

    public static void ensureNotNull(Object obj) {
        ensureNotNullMessage(obj, "Argument must not be null");
    }

    public static void ensureNotNullMessage(Object obj, String str) {
        if (obj == null) {
            throw new NullPointerException(str);
        }
    }

    public static AdSession createAdSession(AdContext adContext, AdStateHolder adStateHolder) {
        // Sessions can be created only after the OM SDK is activated; otherwise an
        // IllegalStateException is thrown.
        if (OmSdk.config.activated) {
            return new AdSession(adContext, adStateHolder);
        }
        throw new IllegalStateException("Method called before OM SDK activation");
    }

    public static ColorStateList getColorStateListAttr(Context context, AdHolder adHolder, int i) {
        int resourceId;
        // The holder's second element is used as the TypedArray.
        TypedArray typedArray = (TypedArray) adHolder.second;
        // A nonzero resource id is loaded through the loader first. The holder's own lookup is
        // used when the attribute is absent, holds no resource id, or loads nothing.
        if (typedArray.hasValue(i) && (resourceId = typedArray.getResourceId(i, 0)) != 0) {
            ColorStateList colorStateList = app.util3.CommonUtils.loadColorStateList(resourceId, context);
            if (colorStateList != null) {
                return colorStateList;
            }
        }
        return adHolder.getColorStateList(i);
    }

    public static ColorStateList getColorStateListFromArray(Context context, TypedArray typedArray, int i) {
        int resourceId;
        // Same order as getColorStateListAttr, falling back to the TypedArray's own lookup.
        if (typedArray.hasValue(i) && (resourceId = typedArray.getResourceId(i, 0)) != 0) {
            ColorStateList colorStateList = app.util3.CommonUtils.loadColorStateList(resourceId, context);
            if (colorStateList != null) {
                return colorStateList;
            }
        }
        return typedArray.getColorStateList(i);
    }

    public static int getDimensionPixelSizeAttr(Context context, TypedArray typedArray, int i, int i2) {
        TypedValue value = new TypedValue();
        // Type 2 is TypedValue.TYPE_ATTRIBUTE, meaning the value points at a theme attribute. In
        // that case the theme resolves it before the dimension is read, and the temporary array is
        // recycled. Any other type is read directly, with i2 as the default.
        if (!typedArray.getValue(i, value) || value.type != 2) {
            return typedArray.getDimensionPixelSize(i, i2);
        }
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{value.data});
        int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(0, i2);
        obtainStyledAttributes.recycle();
        return dimensionPixelSize;
    }

    public static float getEdgeEffectDistance(EdgeEffect edgeEffect) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return EdgeEffectApi31.getDistance(edgeEffect);
        }
        // Releases before S expose no pull distance, so zero is reported.
        return 0.0f;
    }

    public static Drawable getDrawableAttr(Context context, TypedArray typedArray, int i) {
        // A resource id, when present, is loaded through the shared helper, which falls back to
        // the TypedArray's own drawable.
        if (typedArray.hasValue(i)) {
            int resourceId = typedArray.getResourceId(i, 0);
            if (resourceId != 0) {
                Drawable drawable = app.util3.CommonUtils.getDrawable(context, resourceId);
                if (drawable != null) {
                    return drawable;
                }
            }
        }
        return typedArray.getDrawable(i);
    }
}
