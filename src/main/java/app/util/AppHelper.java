/*
 * Static helpers used across the app: ASCII-only case conversion and comparison, argument and
 * index checks that throw with filled-in messages, JSON path lookups and log trimming, parsing of
 * animation values from a JsonReader, and display descriptions built through reflection. The
 * static fields hold shared state: the display manager and three cached display descriptions, the
 * channel string, the app context and a status code. ensureDisplayInfo creates the display manager
 * that updateDisplayState then relies on, and initSdk does nothing until appContext is set. Error
 * and event reports are submitted to a shared executor, and runOnMainThread either runs its task
 * inline or posts it to the main handler.
 */
package app.util;

import compat.ForegroundServiceApi34;
import compat.ViewListener;

import viewsupport.PrefsKeys;
import viewsupport.ViewCompatHelper;

import android.app.Notification;
import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.JsonReader;
import android.util.JsonToken;
import android.view.Display;
import android.view.View;
import android.view.ViewParent;

import app.ads.callbacks2.Equality;
import app.bytes.CommonUtils;
import app.concurrent.FFmpegRunnable;
import app.core2.CoreLogger;
import app.core2.ReflectionHelper;
import app.monitor.MonitorTask;
import app.result.Pair2;
import app.util3.NetworkStateReceiver;

import animation.frame.FrameEntry;
import animation.keyframe.AnimatableValue;
import animation.keyframe.FloatKeyframes;
import animation.keyframe.SplitDimensionPathValue;
import animation.parser.KeyframesParser;
import animation.parser.ValueParser;
import animation.path.PathFrame;
import animation.utils.ScaleUtils;

import material.elevation.ElevationOverlay;
import material.shape.ArcEdgeTreatment;
import material.shape.ElevatedDrawable;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.RoundedCornerTreatment;
import material.shape.ShapeDrawableState;

import ad.util.AdUtils;

import app.ui2.AnimationHelper;

import callback.CallbackTask;

import com.google.android.gms.common.api.internal.F_2;
import com.google.android.gms.internal.play_billing.N_2;

import component.SdkComponent;

import crypto.CipherUtil;

import factory.LazyFactory;

import http.WebUrl;
import http.internal.HttpUtil;

import init.InitTask;

import listener.AdLoadListener;

import nativead.NativeAdListener;

import report.ReportContext;

import style.TextStyle;

import task.ReportTask;

import composition.AdViewState;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import weldero.io.irecorder.service.FloatingControlService;

import player.PlayerUtil;

public abstract class AppHelper {
    /** Logs an SDK error message. */
    public static void logError(String message) {
        android.util.Log.e("AppHelper", message);
    }

	/**
	 * Read by initSdk and getChannel; initSdk returns without doing anything while this is null.
	 */
	public static Context appContext = null;
    public static int logLevel = 2;
    public static volatile boolean initialized = false;
    /**
     * Created lazily by ensureDisplayInfo; updateDisplayState reads it without a null check, so
     * before that call its lookups throw and the exception is swallowed.
     */
    public static DisplayManager displayManager;
    /**
     * Cached descriptions for types 1, 2 and 3 in updateDisplayState; once any of the three is
     * non-null, ensureDisplayInfo returns true at once.
     */
    public static String primaryDisplayInfo;
    public static DisplayManager.DisplayListener displayListener;
    public static String secondaryDisplayInfo;
    public static String tertiaryDisplayInfo;
    public static volatile CoreLogger sharedLogger = null;
    /**
     * An empty value means not yet fetched; getChannel queries again until it receives a non-empty
     * value.
     */
    public static String cachedChannel = "";
    public static String sdkVersion;
    /**
     * Changed to 102 by initSdk when an app context exists.
     */
    public static int statusCode = 504;

    /**
     * Always posts the notification with id 101. From API 29 the foreground service type is passed
     * through a helper class, with a separate helper from API 34, while older releases use the
     * two-argument call that takes no type.
     */
    public static void startForegroundCompat(FloatingControlService service, Notification notification, int serviceType) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 34) {
            ForegroundServiceApi34.startForeground(service, 101, notification, serviceType);
        } else if (sdkInt >= 29) {
            ViewListener.startForeground(service, 101, notification, serviceType);
        } else {
            service.startForeground(101, notification);
        }
    }

    /**
     * Returns the same instance when no ASCII capital is found; otherwise it copies the chars once
     * and lowercases from the first capital onward, leaving non-ASCII chars unchanged.
     */
    public static String toLowerAscii(String str) {
        for (int i = 0; i < str.length(); i++) {
            char ch = str.charAt(i);
            if (ch < 'A' || ch > 'Z') {

            } else {
                int length = str.length();
                char[] charArray = str.toCharArray();
                // i still points at the first capital, so the chars before it, already known not
                // to be capitals, are not checked again.
                while (i < length) {
                    char c = charArray[i];
                    if ((c < 'A') || (c > 'Z')) {
                    } else {
                        // XOR with the space char (0x20) flips the ASCII case bit: 'A' (65)
                        // becomes 'a' (97).
                        charArray[i] = (char) (c ^ ' ');
                    }

                    i += 1;
                }
                return new String(charArray);
            }
        }
        return str;
    }

    /**
     * Size 0 returns the shared empty map and size 1 an immutable singleton map.
     * Larger lists keep insertion order, and a repeated key keeps its last value.
     */
    public static Map toMap(ArrayList arrayList) {
        int size = arrayList.size();
        if (size == 0) {
            return Collections.emptyMap();
        }
        if (size != 1) {
            // The capacity from calculateHashCapacity keeps the map from resizing while it fills;
            // for 3 pairs it is 3 / 0.75 + 1 = 5. Each element must be a Pair2, or the cast fails.
            Map map = new LinkedHashMap(calculateHashCapacity(arrayList.size()));
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                Pair2 pair2 = (Pair2) it.next();
                map.put(pair2.first, pair2.second);
            }
            return map;
        }
        // With exactly one element the result is an immutable map, so callers can't add to it.
        Pair2 pair3 = (Pair2) arrayList.get(0);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pair3, "pair");
        Map mapSingletonMap = Collections.singletonMap(pair3.first, pair3.second);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(mapSingletonMap, "singletonMap(...)");
        return mapSingletonMap;
    }

    /**
     * Adds to time the difference clockValue - clockReference after PlayerUtil.scaleValue has
     * applied 1000000 and step to it.
     */
    public static long offsetTime(long time, long clockValue, long clockReference, int step) {
        return time + PlayerUtil.scaleValue(clockValue - clockReference, 1000000L, step);
    }

    /**
     * Mirror of toLowerAscii: the same instance comes back when no ASCII lowercase letter is
     * present.
     */
    public static String toUpperAscii(String str) {
        for (int i = 0; i < str.length(); i++) {
            char ch = str.charAt(i);
            if (ch < 'a' || ch > 'z') {
            } else {
                int length = str.length();
                char[] charArray = str.toCharArray();
                while (i < length) {
                    char c = charArray[i];
                    if (c < 'a') {
                    } else if (c <= 'z') {
                        // 'a' (97) XOR 32 gives 'A' (65).
                        charArray[i] = (char) (c ^ ' ');
                    }
                    i++;
                }
                return new String(charArray);
            }
        }
        return str;
    }

    /**
     * Valid indexes run from 0 to size - 1; size 3 accepts 0, 1 and 2.
     */
    public static void checkElementIndex(int index, int size) {
        if ((index < 0) || (index >= size)) {
            // A non-negative index fails here only when size is negative, and that is reported as
            // a bad argument rather than a bad index.
            if (index >= 0 && size < 0) {
                throw new IllegalArgumentException(N_2.g(size, "negative size: "));
            }
            throw new IndexOutOfBoundsException(index >= 0 ? Equality.lenientFormat("%s (%s) must be less than size (%s)", "index", Integer.valueOf(index), Integer.valueOf(size)) : Equality.lenientFormat("%s (%s) must not be negative", "index", Integer.valueOf(index)));
        }
    }

    /**
     * Position checks allow index == size, so size 3 accepts 0 to 3, the last value being the gap
     * after the final element.
     */
    public static void checkPositionIndex(int index, int size) {
        if ((index < 0) || (index > size)) {
            throw new IndexOutOfBoundsException(badPositionIndexMessage(index, size, "index"));
        }
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        if ((start < 0) || (end < start) || (end > size)) {
            // The message reports the first problem in this order: bad start, bad end, then end
            // before start. With start 2, end 1 and size 5, the first two tests pass and the third
            // message is used.
            throw new IndexOutOfBoundsException((start < 0 || start > size) ? badPositionIndexMessage(start, size, "start index") : (end < 0 || end > size) ? badPositionIndexMessage(end, size, "end index") : Equality.lenientFormat("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start)));
        }
    }

    /**
     * Returns the message rather than throwing, except that a negative size with a non-negative
     * index throws IllegalArgumentException here.
     */
    public static String badPositionIndexMessage(int index, int size, String desc) {
        if (index < 0) {
            return Equality.lenientFormat("%s (%s) must not be negative", desc, Integer.valueOf(index));
        }
        if (size < 0) {
            throw new IllegalArgumentException(N_2.g(size, "negative size: "));
        }
        return Equality.lenientFormat("%s (%s) must not be greater than size (%s)", desc, Integer.valueOf(index), Integer.valueOf(size));
    }

    /**
     * A bare value that is not an array becomes one static FrameEntry point; an array is read
     * element by element into PathFrame keyframes, each scaled by the dp factor.
     */
    public static NativeAdListener parseValueList(JsonReader jsonReader, AdViewState adViewState) throws IOException {
        ArrayList arrayList = new ArrayList();
        if (jsonReader.peek() != JsonToken.BEGIN_ARRAY) {
            arrayList.add(new FrameEntry(Equality.readPoint(jsonReader, ScaleUtils.dpScale())));
            return new NativeAdListener(arrayList, 3);
        }
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            // The peeked token tells the keyframe parser whether this element is an object or a
            // plain value.
            arrayList.add(new PathFrame(adViewState, KeyframesParser.parse(jsonReader, adViewState, ScaleUtils.dpScale(), ValueParser.POINT_VALUE, jsonReader.peek() == JsonToken.BEGIN_OBJECT, false)));
        }
        jsonReader.endArray();
        // Runs once over the complete list, so every frame has been read before it is called.
        CommonUtils.linkKeyframes(arrayList);
        return new NativeAdListener(arrayList, 3);
    }

    /**
     * Runs the task inline when already on the main thread, so it has finished when this returns;
     * otherwise posts it to the main handler and returns at once.
     */
    public static void runOnMainThread(CallbackTask task, AdLoadListener listener) {
        FFmpegRunnable runnable = new FFmpegRunnable(listener, 16, task);
        if (NetworkStateReceiver.isMainThread()) {
            runnable.run();
        } else {
            Handler handler = NetworkStateReceiver.getMainHandler();
            handler.post(runnable);
        }
    }

    /**
     * Returns true and reports error code 1000 to the listener when the settings check fails;
     * returns false without touching the listener when it passes.
     */
    public static boolean checkAdPaused(AdLoadListener listener) {
        if (!com.bytedance.sdk.openadsdk.core.settings.a_2.a()) {
            listener.onError(1000, "Ad request is temporarily paused, Please contact your Pangle AM");
            return true;
        }
        return false;
    }

    /**
     * Reads one JSON object: key "k" gives a keyframed value list, and "x" and "y" give separate
     * float keyframes. A "k" value is returned in preference to x and y, whatever order the keys
     * appear in.
     */
    public static AnimatableValue parseTransformObject(JsonReader reader, AdViewState viewState) throws IOException {
        reader.beginObject();
        NativeAdListener valueList = null;
        FloatKeyframes valueX = null;
        FloatKeyframes valueY = null;
        boolean flag = false;
        // Every key is either parsed or skipped, so the reader stays aligned on the next name.
        while (reader.peek() != JsonToken.END_OBJECT) {
            String nextName = reader.nextName();
            switch (nextName) {
                case "k":
                    valueList = parseValueList(reader, viewState);
                    break;
                case "x":
                    // A string here is an expression and is skipped; the warning is added once
                    // after the object, however many expressions appear.
                    if (reader.peek() == JsonToken.STRING) {
                        flag = true;
                        reader.skipValue();
                        break;
                    } else {
                        valueX = CipherUtil.parseFloatValue(reader, viewState, true);
                        break;
                    }
                case "y":
                    if (reader.peek() == JsonToken.STRING) {
                        flag = true;
                        reader.skipValue();
                        break;
                    } else {
                        valueY = CipherUtil.parseFloatValue(reader, viewState, true);
                        break;
                    }
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        if (flag) {
            viewState.addWarning("Lottie doesn't support expressions.");
        }
        if (valueList != null) {
            return valueList;
        }
        // Without "k", a missing x or y stays null, so the split value may hold nulls.
        return new SplitDimensionPathValue(valueX, valueY);
    }

    /**
     * Walks all keys but the last with optObjectPath, then reads the last key as an int; a missing
     * path or key gives defaultValue. At least one key is needed, because the last index is read
     * directly.
     */
    public static int optIntPath(int defaultValue, JSONObject jSONObjectA, String... strings) {
        JSONObject jSONObject = optObjectPath(jSONObjectA, strings);
        if (jSONObject == null) {
            return defaultValue;
        }
        int value = jSONObject.optInt(strings[strings.length - 1], defaultValue);
        String str = strings[strings.length - 1];
        Context context = ReportContext.context;
        return value;
    }

    // Builds "owner#name#isVirtual", comparing the display type with Display.TYPE_VIRTUAL read via reflection.
    public static String describeDisplay(Display display) {
        // getType and getOwnerPackageName are called reflectively; a null owner prints as "null",
        // and a null type makes the virtual flag false.
        String name = display.getName();
        Object type = ReflectionHelper.invokeMethod(display, display.getClass(), "getType", new Class[0]);
        Object ownerPackage = ReflectionHelper.invokeMethod(display, display.getClass(), "getOwnerPackageName", new Class[0]);
        Class<?> cls = display.getClass();
        Object virtualType = null;
        try {
            Field field = null;
            // The field lookup only runs when all three reflection handles are set; otherwise
            // TYPE_VIRTUAL stays null and the flag is false.
            if (ReflectionHelper.forName != null && ReflectionHelper.getDeclaredMethod != null && ReflectionHelper.getDeclaredField != null) {
                try {
                    field = (Field) ReflectionHelper.getDeclaredField.invoke(cls, "TYPE_VIRTUAL");
                    field.setAccessible(true);
                } catch (Throwable unused) {
                }
            }
            if (field != null) {
                field.setAccessible(true);
                // TYPE_VIRTUAL is a static field, so it is read with a null receiver.
                virtualType = field.get(null);
            }
        } catch (Throwable unused) {
        }
        // For a virtual display owned by package p and named n, the result is "p#n#true".
        return String.format("%s#%s#%b", ownerPackage, name,
                Boolean.valueOf(type != null && virtualType != null && ((Integer) type).intValue() == ((Integer) virtualType).intValue()));
    }

    // Keeps the first 256 and the last 128 entries of a long log.
    public static JSONArray trimLogArray(JSONArray logcatData) {
        // With 500 entries the result holds indexes 0 to 255 followed by 372 to 499, since 500 -
        // 128 = 372. Arrays of 384 entries or fewer are returned as they are, not copied.
        int length = logcatData.length();
        if (length <= 384) {
            return logcatData;
        }
        JSONArray jSONArray = new JSONArray();
        for (int i = 0; i < 256; i++) {
            jSONArray.put(logcatData.opt(i));
        }
        int index = 256;
        while (index < 384) {
            // For index 256 this reads length - 128, and for 383 it reads length - 1, the last
            // entry.
            jSONArray.put(logcatData.opt(length - (384 - index)));
            index += 1;
        }
        return jSONArray;
    }

    /**
     * A null input gives null rather than an empty array; otherwise each element is put in order.
     */
    public static JSONArray toJsonArray(String[] strArr) {
        JSONArray jSONArray = null;
        if (strArr != null) {
            jSONArray = new JSONArray();
            for (String str : strArr) {
                jSONArray.put(str);
            }
        }
        return jSONArray;
    }

    /**
     * Display id 0 is skipped, and a display that can't be found is recorded as "pd". Types other
     * than 1, 2 or 3 change nothing, and a cache is reassigned only when the description differs.
     */
    public static void updateDisplayState(int displayId, int type) {
        if (displayId != 0) {
            try {
                // Needs displayManager set by ensureDisplayInfo; any exception, including one from
                // a null manager, is swallowed.
                Display display = displayManager.getDisplay(displayId);
                String description = display != null ? describeDisplay(display) : "pd";
                if (type != 1) {
                    if (type != 2) {
                        if (type == 3 && !description.equals(tertiaryDisplayInfo)) {
                            tertiaryDisplayInfo = description;
                        }
                    } else if (!description.equals(secondaryDisplayInfo)) {
                        secondaryDisplayInfo = description;
                    }
                } else if (!description.equals(primaryDisplayInfo)) {
                    primaryDisplayInfo = description;
                }
            } catch (Throwable unused) {
            }
        }
    }

    /**
     * The stack trace is captured here on the caller's thread, so the task gets the caller's stack
     * rather than the executor's; a failed submit is ignored.
     */
    public static void reportEvent(String str) {
        Context context = ReportContext.context;
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        try {
            LazyFactory.getInstance().submit(new FFmpegRunnable(stackTrace, 4, str));
        } catch (Throwable unused) {
        }
    }

    /**
     * Does nothing until ReportContext.context is set. Reports are capped: pendingIndex is set to
     * 5 the first time it is -1, and each submitted report raises unusedCount, so later calls are
     * dropped once the count reaches the cap.
     */
    public static void reportError(String message, Throwable throwable) {
        if (ReportContext.context != null) {
            if (AdUtils.pendingIndex == -1) {
                AdUtils.pendingIndex = 5;
            }
            if (AdUtils.unusedCount < AdUtils.pendingIndex) {
                AdUtils.unusedCount++;
                AnimationHelper config = AdUtils.getApmInsightConfig();
                try {
                    LazyFactory.getInstance().submit(new ReportTask((Object) config, (Object) throwable, (Object) message, (Object) "INNER", 0));
                } catch (Throwable unused) {
                }
            }
        }
    }

    /**
     * Returns true at once if updateDisplayState has cached any description. Otherwise it creates
     * the shared displayManager if needed and describes every display except id 0; the joined text
     * only decides the result, true when at least one such display exists, and is not stored.
     */
    public static boolean ensureDisplayInfo(Context context) {
        if (primaryDisplayInfo != null || secondaryDisplayInfo != null || tertiaryDisplayInfo != null) {
            return true;
        }
        if (context != null) {
            if (displayManager == null) {
                // Created once and kept in the static field, which updateDisplayState reads later.
                displayManager = (DisplayManager) context.getSystemService("display");
            }
            DisplayManager displayManager = AppHelper.displayManager;
            String str = "";
            Display[] displays = displayManager != null ? displayManager.getDisplays() : null;
            if (displays != null) {
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < displays.length; i++) {
                    Display display = displays[i];
                    if ((display != null) && (display.getDisplayId() != 0)) {
                        stringBuffer.append(describeDisplay(displays[i]));
                        if (i != displays.length - 1) {
                            stringBuffer.append(",");
                        }
                    }
                }
                str = stringBuffer.toString();
            }
            if (!TextUtils.isEmpty(str)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isEmptyArray(JSONArray jSONArray) {
        return (jSONArray == null) || (jSONArray.length() == 0);
    }

    public static boolean isEmptyLog(JSONObject jSONObject) {
        // True for null, for an empty object, or when the "logcat" array is missing or empty.
        return (jSONObject == null) || (jSONObject.length() == 0) || isEmptyArray(jSONObject.optJSONArray("logcat"));
    }

    /**
     * Synchronized, so concurrent callers can't run the lookup at the same time; a null or empty
     * result is not cached and is fetched again on the next call.
     */
    public static synchronized String getChannel() {
        if (TextUtils.isEmpty(cachedChannel)) {
            cachedChannel = (String) com.pgl.ssdk.ces.a_2.meta(303, appContext, null);
        }
        return cachedChannel;
    }

    /**
     * Returns the object that should hold the last key, without reading that key: for keys a, b, c
     * it returns obj.a.b. A null input or any missing step gives null.
     */
    public static JSONObject optObjectPath(JSONObject jSONObject, String... strings) {
        if (jSONObject == null) {
            new RuntimeException();
            Context context = ReportContext.context;
            return null;
        }
        for (int i = 0; i < strings.length - 1; i++) {
            jSONObject = jSONObject.optJSONObject(strings[i]);
            if (jSONObject == null) {
                String str = strings[i];
                Context context = ReportContext.context;
                return null;
            }
        }
        return jSONObject;
    }

    /**
     * Does nothing without appContext. Otherwise it sets statusCode to 102 first, then hands three
     * tasks to Equality.runAsync in this order.
     */
    public static void initSdk() {
        Context context = AppHelper.appContext;
        if (context != null) {
            AppHelper.statusCode = 102;
            Equality.runAsync(new InitTask(context, 20, null));
            SdkComponent component = SdkComponent.INSTANCE;
            Equality.runAsync(new F_2(component, 27));
            Equality.runAsync(new MonitorTask(20));
        }
    }

    public static void checkArgument(String str, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(str);
        }
    }

    /**
     * Zero passes; only negatives throw, and the exception has no message.
     */
    public static void checkNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkNotNull(Object obj, String str) {
        if (obj == null) {
            throw new NullPointerException(str);
        }
    }

    public static CornerTreatment createParserForType(int type) {
        // Type 1 gives ArcEdgeTreatment; 0 and every other value give RoundedCornerTreatment.
        if (type != 0) {
            if (type != 1) {
                return new RoundedCornerTreatment();
            }
            return new ArcEdgeTreatment();
        }
        return new RoundedCornerTreatment();
    }

    /**
     * The same reference matches at once and a length difference fails at once; neither argument
     * may be null.
     */
    public static boolean equalsIgnoreCaseAscii(String str, String str2) {
        int length = str.length();
        if (str != str2) {
            if (length == str2.length()) {
                for (int i = 0; i < length; i++) {
                    char ch = str.charAt(i);
                    char other = str2.charAt(i);
                    if (ch != other) {
                        // Offset of the lowercased letter from 'a'; only ASCII letters may differ in case.
                        char letter = (char) ((ch | ' ') - 'a');
                        // For example, 'A' (65) | 32 = 97 gives 0, and so does 'a', so the pair
                        // matches; '@' (64) | 32 = 96 wraps below 'a' to 65535 as a char and fails
                        // the letter test.
                        if (letter >= 26 || letter != (char) ((other | ' ') - 'a')) {
                            return false;
                        }
                    }
                }
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Sizes a hash map so n entries fit under the 0.75 load factor: 10 gives 10 / 0.75 + 1 =
     * 14.33, truncated to 14. Below 3 the result is n + 1, from 2^30 up it is Integer.MAX_VALUE,
     * and negative values come back unchanged.
     */
    public static int calculateHashCapacity(int expectedEntries) {
        if (expectedEntries < 0) {
            return expectedEntries;
        }
        return expectedEntries < 3 ? expectedEntries + 1 : expectedEntries >= 1073741824 ? Integer.MAX_VALUE : (int) ((((float) expectedEntries) / 0.75f) + 1.0f);
    }

    // Path of the URL (from the first '/' after the scheme) plus its query, if any.
    public static String getRequestPath(WebUrl url) {
        int start = url.scheme.length() + 3;
        String fullUrl = url.url;
        int pathStart = fullUrl.indexOf('/', start);
        String path = fullUrl.substring(pathStart, HttpUtil.delimiterOffset(pathStart, fullUrl.length(), fullUrl, "?#"));
        String query = url.encodedQuery();
        if (query == null) {
            return path;
        }
        return path + "?" + query;
    }

    /**
     * With a null style, null or empty keys give null, one key returns the mapped TextStyle
     * instance itself, and several keys are merged into a new TextStyle in key order. A given
     * style is merged into in place and returned.
     */
    public static TextStyle mergeByKeys(TextStyle style, String[] strings, Map map) {
        TextStyle merged = null;
        if (style == null) {
            if (strings != null) {
                if (strings.length == 1) {
                    merged = (TextStyle) map.get(strings[0]);
                } else if (strings.length > 1) {
                    merged = new TextStyle();
                    for (String str : strings) {
                        merged.merge((TextStyle) map.get(str));
                    }
                }
            }
            return merged;
        }
        if (strings != null && strings.length == 1) {
            style.merge((TextStyle) map.get(strings[0]));
        } else if (strings != null && strings.length > 1) {
            for (String str2 : strings) {
                style.merge((TextStyle) map.get(str2));
            }
        }
        return style;
    }

    // Sums the elevation of all parent views and pushes it into the drawable state.
    public static void updateParentOffset(View view, ElevatedDrawable drawable) {
        // Nothing happens unless the drawable's elevation overlay exists and is enabled.
        ElevationOverlay overlay = drawable.drawableState.overlay;
        if (overlay != null && overlay.enabled) {
            float elevation = 0.0f;
            ViewParent parent = view.getParent();
            // The walk stops at the first parent that is not a View, such as the root of the view
            // hierarchy.
            while (parent instanceof View) {
                View parentView = (View) parent;
                WeakHashMap viewMap = ViewCompatHelper.viewMap;
                elevation += PrefsKeys.getElevation(parentView);
                parent = parent.getParent();
            }
            ShapeDrawableState state = drawable.drawableState;
            // updateElevation is called only when the summed value has changed.
            if (state.elevation != elevation) {
                state.elevation = elevation;
                drawable.updateElevation();
            }
        }
    }
}
