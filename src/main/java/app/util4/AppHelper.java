/*
 * Gathers static helpers for an ad SDK and its host app: reading system properties and streams,
 * building a ROM version string, checking response headers, parsing an animation layer's transform
 * from JSON, comparing boxed numbers across types, posting a session report, deleting files,
 * storing the app-locale choice in an XML file, and routing errors to a reporter. Until logHolder
 * is set, reportError keeps only the latest error in pendingError; after that, each error goes
 * straight to a background report task. The instance method decode checks the request's buffer
 * before handing it to a subclass's decodeBuffer, and the other abstract methods leave
 * value-holder handling to subclasses.
 */
package app.util4;

import core.LazyFactory;

import futures.PlayableWebCallback;
import futures.ValueBox;
import futures.ValueHolder;

import decoding.DecodeRequest;
import decoding.DecodeResult;

import media.BufferChecks;
import media.PlayerUtil;
import media.RequestBody;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.JsonReader;
import android.util.JsonToken;
import android.util.Log;
import android.util.Xml;

import com.bytedance.sdk.openadsdk.core.settings.e_2;
import com.bytedance.sdk.openadsdk.core.settings.r_2;
import com.google.android.gms.internal.ads.ew;
import com.google.android.gms.internal.ads.z7_2;
import com.google.android.gms.internal.play_billing.N_2;

import app.util3.ErrorLogHandler;
import network.NetworkConfig;

import ioutil.CipherUtil;

import rom.RomDetector;

import adlog.DebugLogState;
import adlog.AdLog;

import debuglog.DebugLogUpdater;

import render.AdRenderHandle;
import layout.LayoutNode;
import listeners.ListenerHolder;
import request.NetworkRequest;
import mediatype.ContentType;
import reporting.ErrorReportTask;
import app.ads.ExpressVideoListener;
import app.concurrent.ExecutorFuture;
import app.ui2.AnimationHelper;
import logging.CommonUtils;
import text.FileNameFormatter;
import app.text.ArrayUtils;

import animatable.AnimatedFloat;
import animation.keyframe.AnimatableValue;
import animation.keyframe.KeyframeFactory;
import animation.keyframe.ShapeContentFactory;
import animation.keyframe.SplitDimensionPathValue;
import composition.AdViewState;
import keyframe.Keyframe;
import keyframe.ScaleXY;
import keyframeparsing.KeyframesParser;
import pathparsing.PathParsers;
import pathvalue.AnimatedPath;
import valueparsing.ValueParsers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

/**
 * Abstract so that subclasses provide decodeBuffer and the value-holder operations; the static
 * helpers are called without an instance.
 */
public abstract class AppHelper {
    /** Logs an SDK error with its event name and cause. */
    public static void logError(String event, String message, Throwable cause) {
        android.util.Log.e("AppHelper", event + ": " + message, cause);
    }


    public static boolean debugFlag;
    public static boolean enabledFlag;
    /**
     * Sent as host_app_id in the session report; when it is null, org.json's put removes the key,
     * so the field is left out.
     */
    public static String hostAppId;
    /**
     * Holds the error from the latest reportError call made while logHolder was null; each such
     * call replaces it, so earlier ones are dropped.
     */
    public static ExpressVideoListener pendingError;
    /**
     * When non-null, reportError sends errors through its helper on an executor instead of storing
     * them.
     */
    public static AdRenderHandle logHolder;

    public static boolean appFlag;

    /**
     * Runs the getprop shell command and returns only the first line of its output, so the value
     * has no trailing newline. Any failure in starting the process or reading is swallowed and the
     * result stays the empty string; if the output is empty, readLine yields null and that null is
     * returned.
     */
    public static String getSystemProperty(String prop) {
        String line = "";
        BufferedReader bufferedReader = null;
        try {
            Process process = Runtime.getRuntime().exec("getprop ".concat(prop));
            bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            line = bufferedReader.readLine();
            // The process is destroyed as soon as the first line is read, because nothing more of
            // its output is used.
            process.destroy();
        } catch (Throwable ignored) {
        } finally {
            // Closes the reader whether or not reading succeeded, so a failed read still releases
            // it.
            CipherUtil.closeQuietly(bufferedReader);
        }
        return line;
    }

    /**
     * Reads every line and joins them with no separator, so line breaks are lost: input "a\nb\n"
     * gives "ab". Returns null on any read error. Both the reader and the given stream are closed
     * before returning, so the caller can't reuse the stream.
     */
    public static String readStreamToString(InputStream inputStream) {
        BufferedReader bufferedReader = null;
        try {
            StringBuilder sb = new StringBuilder();
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            for (String line = bufferedReader.readLine(); line != null; line = bufferedReader.readLine()) {
                sb.append(line);
            }
            return sb.toString();
        } catch (Throwable ignored) {
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Throwable th) {
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Throwable th) {
                }
            }
        }
        return null;
    }

    /**
     * Tries ROM families in a fixed order and builds a string from that family's version property
     * and the build display id. Each matching branch returns at once, so a device that matches an
     * earlier check never reaches the later ones. When nothing matches, the result falls back to
     * Build.DISPLAY.
     */
    public static String getRomVersion() {
        String version = "";
        if (RomDetector.isHarmonyRom()) {
            return RomDetector.isHarmonyRom() ? "" + getSystemProperty("") + "_" + Build.VERSION.INCREMENTAL : version;
        }
        String display = Build.DISPLAY;
        // This branch is entered when the display id contains Flyme or the build user is flyme,
        // but it returns the display id only if that id contains flyme in any case. Example: user
        // "flyme" with display "ABC" returns the empty string.
        if (display.contains("Flyme") || Build.USER.equals("flyme")) {
            return display != null && display.toLowerCase(Locale.getDefault()).contains("flyme") ? display : version;
        }
        String manufacturer = Build.MANUFACTURER;
        // Example: manufacturer OPPO, an opporom property of V7.1 and a display of X give
        // coloros_V7.1_X.
        if (!TextUtils.isEmpty(manufacturer) && manufacturer.toLowerCase(Locale.getDefault()).contains("oppo")) {
            return !TextUtils.isEmpty(manufacturer) && manufacturer.toLowerCase(Locale.getDefault()).contains("oppo")
                    ? "coloros_" + getSystemProperty("ro.build.version.opporom") + "_" + display : version;
        }
        String emuiVersion = RomDetector.getEmuiVersion();
        String emui;
        // The version must contain emotionui, ignoring case, before N_2.i builds the result. Any
        // other version leaves emui empty, so the code falls through to the next check.
        if (emuiVersion != null && emuiVersion.toLowerCase(Locale.getDefault()).contains("emotionui")) {
            emui = N_2.i(emuiVersion, "_", display);
        } else {
            emui = "";
        }
        if (!TextUtils.isEmpty(emui)) {
            return emui;
        }
        String vivoVersion = getSystemProperty("ro.vivo.os.build.display.id");
        // The display id property must contain funtouch. It is read again and joined to the
        // product version with an underscore: for example, "Funtouch OS_9" and "PD1" give
        // "Funtouch OS_9_PD1".
        if (!TextUtils.isEmpty(vivoVersion) && vivoVersion.toLowerCase(Locale.getDefault()).contains("funtouch")) {
            return getSystemProperty("ro.vivo.os.build.display.id") + "_" + getSystemProperty("ro.vivo.product.version");
        }
        if (!TextUtils.isEmpty(display) && display.toLowerCase(Locale.getDefault()).contains("amigo")) {
            return ArrayUtils.concatBuilder(display, "").append(getSystemProperty("")).toString();
        }
        String vendorName = ArrayUtils.startBuilder(manufacturer).append(Build.BRAND).toString();
        if (!TextUtils.isEmpty(vendorName)) {
            String lowerVendor = vendorName.toLowerCase(Locale.getDefault());
            if (lowerVendor.contains("360") || lowerVendor.contains("")) {
                return getSystemProperty("ro.build.uiversion") + "_" + display;
            }
        }
        // When a LeTV release version is set, the result is that version followed by an underscore
        // and the display id; otherwise the plain display id is returned.
        if (!TextUtils.isEmpty(getSystemProperty("ro.letv.release.version"))) {
            version = "" + getSystemProperty("ro.letv.release.version") + "_" + display;
        }
        if (!TextUtils.isEmpty(version)) {
            return version;
        }
        return display;
    }

    /**
     * Looks up the lower-case content-type key first and then Content-Type, because a HashMap
     * lookup is case-sensitive. A missing or empty header gives the empty string and so false.
     * Matching uses contains, so a value such as "application/octet-stream; charset=x" still
     * matches.
     */
    public static boolean isOctetStream(HashMap headers) {
        String contentType;
        if (TextUtils.isEmpty((CharSequence) headers.get("content-type"))) {
            contentType = TextUtils.isEmpty((CharSequence) headers.get("Content-Type")) ? "" : (String) headers.get("Content-Type");
        } else {
            contentType = (String) headers.get("content-type");
        }
        return contentType.contains("application/octet-stream");
    }

    /**
     * Reads a transform object from an animation JSON stream key by key, keeps keyframes for the
     * anchor, position, scale, rotation, skew, skew angle and opacities, and skips every other
     * key. The reader may be placed at the object or already inside it, because the braces are
     * consumed only when the next token opens an object. Properties that hold just their identity
     * value are set to null before the factory is built.
     */
    public static ShapeContentFactory parseLayer(JsonReader parser, AdViewState composition) throws IOException {
        boolean isObject = parser.peek() == JsonToken.BEGIN_OBJECT;
        if (isObject)
            parser.beginObject();
        AnimatedPath anchorPoint = null;
        AnimatableValue position = null;
        KeyframeFactory scale = null;
        AnimatedFloat rotation = null, skew = null, skewAngle = null;
        KeyframeFactory opacity = null;
        AnimatedFloat startOpacity = null, endOpacity = null;
        while (parser.hasNext()) {
            String field = parser.nextName();
            switch (field) {
                case "a":
                    // Only one key of the nested anchor object is parsed; every other key is
                    // skipped, so the reader stays aligned for endObject.
                    parser.beginObject();
                    while (parser.hasNext()) {
                        if (parser.nextName().equals(""))
                            anchorPoint = PathParsers.parseValueList(parser, composition);
                        else
                            parser.skipValue();
                    }
                    parser.endObject();
                    break;
                case "p":
                    position = PathParsers.parseTransformObject(parser, composition);
                    break;
                case "s":
                    // Scale keyframes are parsed with a scale factor of 1.0 and the FLOAT value
                    // parser, then wrapped in a KeyframeFactory.
                    scale = new KeyframeFactory(5, KeyframesParser.parseKeyframes(parser, composition, 1.0f, ValueParsers.FLOAT, false));
                    break;
                case "sk":
                    skew = CipherUtil.parseFloatKeyframes(parser, composition, false);
                    break;
                case "sa":
                    skewAngle = CipherUtil.parseFloatKeyframes(parser, composition, false);
                    break;
                case "o":
                    opacity = CipherUtil.parseKeyframeFactory(parser, composition);
                    break;
                case "so":
                    startOpacity = CipherUtil.parseFloatKeyframes(parser, composition, false);
                    break;
                case "eo":
                    endOpacity = CipherUtil.parseFloatKeyframes(parser, composition, false);
                    break;
                case "rz":
                    // There is no break here, so after the warning a z rotation is parsed as the
                    // plain rotation.
                    composition.addWarning("Lottie doesn't support 3D layers.");
                case "r":
                    rotation = CipherUtil.parseFloatKeyframes(parser, composition, false);
                    // An empty rotation gets a default keyframe built from zeros and
                    // composition.endFrame, and a first keyframe with no start value is replaced
                    // by one. As a result, the identity check below can always read keyframe 0.
                    if (rotation.value.isEmpty())
                        rotation.value.add(new Keyframe(composition, 0.0f, 0.0f, null, 0.0f, composition.endFrame));
                    else if (((Keyframe) rotation.value.get(0)).startValue == null)
                        rotation.value.set(0, new Keyframe(composition, 0.0f, 0.0f, null, 0.0f, composition.endFrame));
                    break;
                default:
                    parser.skipValue();
            }
        }
        if (isObject)
            parser.endObject();
        // The anchor is kept only if it is animated or its first start point is not (0,0); a
        // static (0,0) anchor becomes null. Position follows the same rule, except that
        // split-dimension values are always kept.
        if (anchorPoint != null && (!anchorPoint.isStatic() || ((PointF) ((Keyframe) ((ArrayList) anchorPoint.value).get(0)).startValue).x != 0f || ((PointF) ((Keyframe) ((ArrayList) anchorPoint.value).get(0)).startValue).y != 0f))
            ;
        else
            anchorPoint = null;
        if (position != null && (position instanceof SplitDimensionPathValue || !position.isStatic() || ((PointF) ((Keyframe) position.getKeyframes().get(0)).startValue).x != 0f || ((PointF) ((Keyframe) position.getKeyframes().get(0)).startValue).y != 0f))
            ;
        else
            position = null;
        // A rotation, skew or skew angle that is static at 0 is dropped; a static 45 is kept.
        if (rotation != null && (!rotation.isStatic() || ((Float) ((Keyframe) rotation.value.get(0)).startValue) != 0f))
            ;
        else
            rotation = null;
        // The identity for scale is (1,1) rather than zero: a static scale of (1.0, 1.0) is
        // dropped, while (1.0, 0.5) is kept.
        if (scale != null && (!scale.isStatic() || (((ScaleXY) ((Keyframe) scale.keyframes.get(0)).startValue).x != 1.0f || ((ScaleXY) ((Keyframe) scale.keyframes.get(0)).startValue).y != 1.0f)))
            ;
        else
            scale = null;
        if (skew != null && (!skew.isStatic() || ((Float) ((Keyframe) skew.value.get(0)).startValue) != 0f))
            ;
        else
            skew = null;
        if (skewAngle != null && (!skewAngle.isStatic() || ((Float) ((Keyframe) skewAngle.value.get(0)).startValue) != 0f))
            ;
        else
            skewAngle = null;

        // All three opacity values are passed through without an identity check.
        return new ShapeContentFactory(anchorPoint, position, scale, rotation, opacity, startOpacity, endOpacity, skew, skewAngle);
    }

    /**
     * Compares two boxed numbers by value across Integer, Short, Byte, Long, Float and Double
     * using Java's binary numeric promotion, so 3 and 3.0 are equal. Any other Number type on
     * either side throws UnsupportedOperationException with a description of that type. Promotion
     * to float can lose precision: the long 16777217 equals the float 16777216f.
     */
    public static boolean numbersEqual(Number lhs, Number rhs) {
        if (lhs instanceof Integer || lhs instanceof Short || lhs instanceof Byte) {
            int lhsInt = lhs.intValue();
            if (rhs instanceof Integer || rhs instanceof Short || rhs instanceof Byte) {
                return lhsInt == rhs.intValue();
            } else if (rhs instanceof Long) {
                return lhsInt == rhs.longValue();
            } else if (rhs instanceof Float) {
                return lhsInt == rhs.floatValue();
            } else if (rhs instanceof Double) {
                return lhsInt == rhs.doubleValue();
            }
            throw new UnsupportedOperationException(LazyFactory.describeType(rhs));
        }
        if (lhs instanceof Long) {
            long lhsLong = lhs.longValue();
            if (rhs instanceof Integer || rhs instanceof Short || rhs instanceof Byte) {
                return lhsLong == rhs.intValue();
            } else if (rhs instanceof Long) {
                return lhsLong == rhs.longValue();
            } else if (rhs instanceof Float) {
                return lhsLong == rhs.floatValue();
            } else if (rhs instanceof Double) {
                return lhsLong == rhs.doubleValue();
            }
            throw new UnsupportedOperationException(LazyFactory.describeType(rhs));
        }
        if (lhs instanceof Float) {
            float lhsFloat = lhs.floatValue();
            if (rhs instanceof Integer || rhs instanceof Short || rhs instanceof Byte) {
                return lhsFloat == rhs.intValue();
            } else if (rhs instanceof Long) {
                return lhsFloat == rhs.longValue();
            } else if (rhs instanceof Float) {
                return lhsFloat == rhs.floatValue();
            } else if (rhs instanceof Double) {
                return lhsFloat == rhs.doubleValue();
            }
            throw new UnsupportedOperationException(LazyFactory.describeType(rhs));
        }
        if (!(lhs instanceof Double)) {
            throw new UnsupportedOperationException(LazyFactory.describeType(lhs));
        }
        double lhsDouble = lhs.doubleValue();
        if (rhs instanceof Integer || rhs instanceof Short || rhs instanceof Byte) {
            return lhsDouble == rhs.intValue();
        } else if (rhs instanceof Long) {
            return lhsDouble == rhs.longValue();
        } else if (rhs instanceof Float) {
            return lhsDouble == rhs.floatValue();
        } else if (rhs instanceof Double) {
            return lhsDouble == rhs.doubleValue();
        }
        throw new UnsupportedOperationException(LazyFactory.describeType(rhs));
    }

    /**
     * Builds a session JSON with a header of SDK, OS and device fields plus the given device id,
     * and posts it as JSON to the monitor path on apmHost; an empty host skips the whole call. A
     * JSONException while filling fields is only logged, and the partly built object is still
     * sent.
     */
    public static void reportSession(String did, String apmHost) {
        if (TextUtils.isEmpty(apmHost)) {
            return;
        }
        String apmUrl = FileNameFormatter.join("https://", apmHost, "/monitor/collect/c/session?version_code=5809&device_platform=android&aid=YOUR_APM_AID");
        JSONObject startObj = new JSONObject();
        JSONObject headerObj = new JSONObject();
        JSONObject headerCustomObj = new JSONObject();
        try {
            headerCustomObj.put("sdk_version", "5.8.0.9");
            headerCustomObj.put("host_app_id", hostAppId);
            headerObj.putOpt("custom", headerCustomObj);
            headerObj.put("", "Android");
            headerObj.put("os_version", Build.VERSION.RELEASE);
            headerObj.put("device_model", Build.MODEL);
            headerObj.put("device_brand", Build.BRAND);
            headerObj.put("sdk_version_name", "0.0.5");
            e_2 config = r_2.T();
            // The channel is release when r_2.T() returns null; otherwise the result of n() picks
            // one of the two other values.
            headerObj.put("channel", config == null ? "release" : config.n() ? "support_mem_dynamic_1" : "support_mem_dynamic_0");
            headerObj.put("", "");
            headerObj.put("update_version_code", 5809);
            headerObj.put("bd_did", did);
            startObj.putOpt("header", headerObj);
            // local_time and the launch entry's local_time_ms each read the millisecond clock
            // separately, so they can differ slightly.
            startObj.putOpt("local_time", System.currentTimeMillis());
            JSONArray launchArray = new JSONArray();
            launchArray.put(new JSONObject().put("local_time_ms", System.currentTimeMillis()));
            startObj.putOpt("launch", launchArray);
        } catch (JSONException e) {
            CommonUtils.debug("ApmHelper", e.getMessage());
        }
        // Calling getClass() on the singleton throws NullPointerException if getInstance returns
        // null, which stops the call before any request is built.
        NetworkConfig.getInstance().getClass();
        NetworkRequest r = ((ListenerHolder) AnimationHelper.getInstance().extra).newRequest();
        r.url = apmUrl;
        String content = startObj.toString();
        ContentType mediaType = new ContentType();
        mediaType.value = "application/json; charset=utf-8";
        RequestBody body = new RequestBody(7);
        body.contentType = mediaType;
        body.content = content;
        body.method = 1;
        r.body = body;
        // The response goes to an ErrorLogHandler, and the caller gets no result.
        r.send(new ErrorLogHandler(1));
    }

    /**
     * TextUtils.equals treats two nulls as equal, so a node with no name matches a null name.
     */
    public static boolean hasName(LayoutNode e, String name) {
        return TextUtils.equals(e.info.name, name);
    }

    /**
     * Deletes the children depth-first and stops at the first failure, leaving the rest in place;
     * the directory itself is deleted only after all its children are gone.
     */
    public static boolean deleteRecursively(File file) {
        if (file.isDirectory()) {
            String[] files = file.list();
            for (int i = 0; i < files.length; i++) {
                if (!deleteRecursively(new File(file, files[i]))) {
                    return false;
                }
            }
        }
        return file.delete();
    }

    /**
     * Treats a null or missing file as already deleted. Because of the short-circuit &&, no
     * further children are deleted after the first failure. An unreadable listing (null) skips the
     * children and goes straight to deleting the directory itself.
     */
    public static boolean deleteIfExists(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                boolean success = true;
                for (File child : children) {
                    success = success && deleteIfExists(child);
                }
                if (!success) {
                    return false;
                }
            }
        }
        if (file.delete()) {
            return true;
        }
        return false;
    }

    /**
     * An empty string means no stored choice, so the record file is deleted instead of written.
     * Otherwise the method writes a one-element XML document to app-private storage, with the
     * locale list in the application_locales attribute of the locales tag, and replaces any
     * earlier file. loadAppLocales reads this format back. Failures are logged, not thrown.
     */
    public static void saveAppLocales(Context context, String appLocales) {
        if (appLocales.equals("")) {
            context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
            return;
        }
        FileOutputStream fos;
        try {
            fos = context.openFileOutput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file", Context.MODE_PRIVATE);
        } catch (FileNotFoundException e) {
            Log.w("AppLocalesStorageHelper", "Storing App Locales : FileNotFoundException: Cannot open file androidx.appcompat.app.AppCompatDelegate.application_locales_record_file for writing ");
            return;
        }
        XmlSerializer serializer = Xml.newSerializer();
        try {
            serializer.setOutput(fos, null);
            serializer.startDocument("UTF-8", Boolean.TRUE);
            serializer.startTag(null, "locales");
            serializer.attribute(null, "application_locales", appLocales);
            serializer.endTag(null, "locales");
            serializer.endDocument();
            Log.d("AppLocalesStorageHelper", "Storing App Locales : app-locales: " + appLocales + " persisted successfully.");
        } catch (Exception e2) {
            Log.w("AppLocalesStorageHelper", "Storing App Locales : Failed to persist app-locales: " + appLocales, e2);
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e3) {
                }
            }
        }
    }

    /**
     * Returns the attribute that saveAppLocales wrote, or the empty string when the file is
     * missing or can't be parsed. Any empty result also deletes the file.
     */
    public static String loadAppLocales(Context context) {
        String appLocales = "";
        FileInputStream fis = null;
        try {
            fis = context.openFileInput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
        } catch (FileNotFoundException e) {
            Log.w("AppLocalesStorageHelper", "Reading app Locales : Locales record file not found: androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
            return "";
        }
        try {
            try {
                XmlPullParser xml = Xml.newPullParser();
                xml.setInput(fis, "UTF-8");
                int pullDepth = xml.getDepth();
                int pullEventType = xml.next();
                // The event codes are XmlPullParser constants: 1 is END_DOCUMENT, 3 is END_TAG and
                // 4 is TEXT. The loop runs until the document ends or an end tag closes the
                // starting depth, and it stops at the first locales start tag.
                while (pullEventType != 1 && (pullEventType != 3 || xml.getDepth() > pullDepth)) {
                    if (pullEventType != 3 && pullEventType != 4) {
                        if (xml.getName().equals("locales")) {
                            appLocales = xml.getAttributeValue(null, "application_locales");
                            break;
                        }
                    }
                    pullEventType = xml.next();
                }
            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException e2) {
                    }
                }
            }
        } catch (XmlPullParserException | IOException e3) {
            Log.w("AppLocalesStorageHelper", "Reading app Locales : Unable to parse through file :androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
        }
        if (!appLocales.isEmpty()) {
            Log.d("AppLocalesStorageHelper", "Reading app Locales : Locales read from file: androidx.appcompat.app.AppCompatDelegate.application_locales_record_file , appLocales: " + appLocales);
        } else {
            context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
        }
        return appLocales;
    }

    /**
     * Once logHolder is set, the error is handed with its helper to an ErrorReportTask on the
     * shared executor, and a failed submission is ignored. Before that, only the latest error is
     * kept.
     */
    public static void reportError(String type, String message, Throwable throwable) {
        AdRenderHandle holder = logHolder;
        if (holder != null) {
            AnimationHelper helper = (AnimationHelper) holder.helper;
            try {
                LazyFactory.getExecutor().execute(new ErrorReportTask((Object) helper, (Object) throwable, (Object) type, (Object) message, 0));
            } catch (Throwable ex) {
            }
        } else {
            pendingError = new ExpressVideoListener(type, message, throwable);
        }
    }

    /**
     * Posting with a zero delay runs r later, after the main thread's current message, even when
     * the caller is already on the main thread; it never runs inline.
     */
    public static void postToMainThread(Runnable r) {
        new Handler(Looper.getMainLooper()).postDelayed(r, 0);
    }

    /**
     * Resolves attr against the platform Animation.Activity style rather than the current theme,
     * and returns -1 when the style doesn't define it. The TypedArray is recycled once the value
     * is read.
     */
    public static int resolveAttributeResourceId(int attr, Context context) {
        TypedArray a = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[]{attr});
        int resId = a.getResourceId(0, -1);
        a.recycle();
        return resId;
    }

    /**
     * Scales alpha to 0..1 with three decimals: 0x80FF0000 gives rgba(255,0,0,0.502). Locale.US
     * keeps the decimal separator a dot.
     */
    public static String colorToRgba(int color) {
        // Reading the field makes sure PlayerUtil is initialized.
        int utilValue = PlayerUtil.value;
        return String.format(Locale.US, "rgba(%d,%d,%d,%.3f)", Color.red(color), Color.green(color), Color.blue(color), Color.alpha(color) / 255.0);
    }

    /**
     * Does nothing unless z7_2.a.o() is true and developer options are on in the global settings.
     * It checks DebugLogState.enabled under DebugLogState.lock and starts a DebugLogUpdater only
     * while that flag is false; the returned future is passed to ew.l with a label. A failed
     * settings read is logged and ends the call.
     */
    public static void updateAdDebugLogging(Context context) {
        Object lock = DebugLogState.lock;
        if ((Boolean) z7_2.a.o()) {
            int developmentSettings;
            try {
                developmentSettings = Settings.Global.getInt(context.getContentResolver(), "development_settings_enabled", 0);
            } catch (Exception exception) {
                AdLog.error("Fail to determine debug setting.", exception);
                return;
            }
            if (developmentSettings != 0) {
                boolean locked;
                synchronized (DebugLogState.lock) {
                    locked = DebugLogState.enabled;
                }
                if (!locked) {
                    DebugLogUpdater task = new DebugLogUpdater(context);
                    ExecutorFuture future = task.start();
                    AdLog.debug("Updating ad debug logging enablement.");
                    ew.l(future, "AdDebugLogUpdater.updateEnablement");
                }
            }
        }
    }

    /**
     * Accepts only a buffer whose backing array is fully exposed (position 0, an accessible array
     * and array offset 0) and passes that result to BufferChecks.checkHeapBuffer. A request whose
     * shouldSkip returns true for Integer.MIN_VALUE yields null; any other request goes to
     * decodeBuffer.
     */
    public DecodeResult decode(DecodeRequest request) {
        ByteBuffer buffer = request.buffer;
        // getClass() throws NullPointerException here if the request has no buffer.
        buffer.getClass();
        boolean isDirectBuffer;
        if (buffer.position() == 0 && buffer.hasArray() && buffer.arrayOffset() == 0) {
            isDirectBuffer = true;
        } else {
            isDirectBuffer = false;
        }
        BufferChecks.checkHeapBuffer(isDirectBuffer);
        DecodeResult result = null;
        if (request.shouldSkip(Integer.MIN_VALUE))
            return result;
        return decodeBuffer(request, buffer);
    }

    /**
     * Called only after decode has checked the buffer's layout and the skip test.
     */
    public abstract DecodeResult decodeBuffer(DecodeRequest request, ByteBuffer buffer);

    public abstract void onThreadEvent(ValueHolder valueHolder, Thread thread);

    public abstract void mergeInto(ValueHolder valueHolder, ValueHolder otherValueHolder);

    public abstract boolean isEqualHolder(PlayableWebCallback valueHolder, ValueHolder another, ValueHolder another1);

    public abstract boolean isEqualObject(PlayableWebCallback valueHolder, Object another, Object another1);

    public abstract boolean isEqualValue(PlayableWebCallback valueHolder, ValueBox another, ValueBox another1);
}
