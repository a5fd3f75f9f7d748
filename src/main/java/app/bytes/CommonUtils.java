/*
 * Static helpers for an ad SDK. They configure and start the offline-resource update client and
 * serve cached web resources from it. They convert between org.json values, Android Bundles and
 * streamed JsonReader/JsonWriter tokens, expand tracking-URL macros, and parse animation
 * keyframes. They also check indexes, permissions, network and view state. The update path needs a
 * call order: initGecko stores the context and default root directory in GlobalConfig, which
 * startGeckoUpdate, loadOfflineResponse and getResourceFileCount then read. The pool fields are
 * shared state guarded by the class lock and are touched here only through obtain and recycle.
 */
package app.bytes;

import composition.AdViewState;

import anim.keyframe.PropertyNode;

import anim.parser.PropertyContext;
import anim.parser.ValueParser;

import anim.path.RestorableNode;

import compat.AppOpsCompat;

import compat.PermissionOps;

import app.model.NativeAdInfo;

import gecko.builder.UpdateConfigBuilder;

import adlog.AdLog;

import app.template.record.TemplateRecord;

import task.DelayedPlayTask;

import gecko.DeploymentTask;

import gecko.ErrorHandler;

import gecko.GlobalConfig;

import gecko.GlobalHolder;

import gecko.NamedThreadFactory;

import gecko.cache.CachePolicy;

import gecko.cache.PolicyMode;

import gecko.channel.ChannelTypeA;
import gecko.channel.ChannelTypeB;
import gecko.channel.ChannelTypeC;

import gecko.contextfactory.ContextFactory;

import gecko.factory.DefaultFactory;

import gecko.handle.ResourceHandle;

import gecko.loader.AdConfig;

import render.AdRenderHandle;

import gecko.source.SourceTypeD;

import gecko.source.SourceTypeE;

import gecko.sink.SinkTypeA;

import gecko.sink.SinkTypeB;

import gecko.sink.SinkTypeC;

import gecko.sink.SinkTypeD;

import gecko.sink.SinkTypeE;

import ad.util2.AdHelper;

import androidx.core.provider.FontRequest;

import app.ads.dislike.AdComponent;

import app.base2.BaseNodeA;

import app.base2.BaseNodeB;

import app.base2.BaseNodeD;

import app.base3.CacheRequestBase;

import app.base3.DecodeRequestBase;

import app.base3.ImageRequestBase;

import app.base3.NetworkRequestBase;

import app.base3.ResultBase;

import app.bridge.CallbackAdapter;

import app.editor.AdOverlayLauncher;

import app.material.AdItem;

import app.material.MaterialMeta;

import app.overlay.DefaultAdSettings;

import app.proxy.ProxyHandler;

import app.template.OfflineResponse;

import app.template.TemplateHub;

import app.template.TemplateUtils;

import app.util.AppHelper;

import app.util3.SdkContext;

import app.util3.SdkUtils;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.JsonReader;
import android.util.JsonToken;
import android.util.JsonWriter;
import android.util.Log;
import android.view.View;

import androidx.emoji2.text.FontRequestEmojiCompatConfig;

import com.google.android.gms.internal.ads.lq;
import com.google.android.gms.internal.measurement.J1_2;
import com.google.android.gms.internal.play_billing.N_2;

import network.NetworkTypeMap;

import arrays.ArrayUtils;

import media.load.SessionStats;

import media.selection.SampleQueue;

import components.ComponentDescriptor;
import components.ComponentType;
import components.DependencyCycleException;
import components.DependencyEdge;
import components.DependencyNode;
import components.TypeKey;

import functions.Transform;

import formatting.TextFormatter;

import tracking.TrackLog;

import web.WebResponseFactory;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class CommonUtils {
    // head of the recycled task pool
    public static DelayedPlayTask pool;
    /**
     * Budget counter for the pool. Each pooled task adds 8192, so between calls it stays a
     * multiple of 8192 from 0 to 65536, which allows at most eight pooled tasks. It changes only
     * under the class lock.
     */
    public static long poolSize;
    public static int cachedValue = -1;

    /**
     * Builds the update client's configuration, registers factories on a new TemplateHub, and
     * queues one DeploymentTask on the download executor. initGecko must run first, because
     * GlobalConfig.context is dereferenced right after the device ID check. An empty deviceId
     * returns without doing anything. A configuration that fails any check throws
     * IllegalArgumentException before anything is queued, and a null deployKeys set throws
     * NullPointerException.
     */
    public static void startGeckoUpdate(String deviceId, ProxyHandler callback,
                                        Set deployKeys, CallbackAdapter forAd) {
        File rootDir = GlobalConfig.rootDir;
        GlobalConfig manager = GlobalHolder.instance;
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        Context context = GlobalConfig.context;
        UpdateConfigBuilder builder = new UpdateConfigBuilder(0);
        builder.context = context.getApplicationContext();
        List accessKeys = Arrays.asList("YOUR_ACCESS_KEY");
        builder.accessKeys = accessKeys;
        builder.deployKeys = Arrays.asList("YOUR_ACCESS_KEY");
        builder.appId = Long.valueOf(38L);
        builder.deviceId = deviceId;
        builder.appVersion = "9999999.0.0";
        // The policy is built, its fields are copied into a second instance, and only the copy
        // goes to the builder: capacity 20 with the default mode.
        CachePolicy policy = new CachePolicy();
        policy.capacity = 20;
        policy.mode = PolicyMode.DEFAULT;
        CachePolicy policy2 = new CachePolicy();
        policy2.capacity = policy.capacity;
        policy2.mode = policy.mode;
        builder.cachePolicy = policy2;
        builder.rootDir = GlobalConfig.rootDir;
        builder.host = GlobalConfig.host;
        // Both executors come from ErrorHandler.defaultExecutor(). The null fallbacks further down
        // apply only if that returns null.
        builder.downloadExecutor = ErrorHandler.defaultExecutor();
        builder.updateExecutor = ErrorHandler.defaultExecutor();
        builder.listener = callback;
        // The builder's values move into this ErrorHandler, which becomes the configuration that
        // the hub and the deployment task read. Each required field is checked as it is copied.
        ErrorHandler config = new ErrorHandler(0);
        Context context1 = (Context) builder.context;
        config.context = context1;
        if (context1 == null) {
            throw new IllegalArgumentException("context == null");
        }
        List keys = (List) builder.accessKeys;
        config.accessKeys = keys;
        config.deployKeys = (List) builder.deployKeys;
        config.cachePolicy = (CachePolicy) builder.cachePolicy;
        Long appId = (Long) builder.appId;
        String appVersion = (String) builder.appVersion;
        // The installed package's versionName is used only when no version was set. Lookup
        // failures are swallowed and leave the version empty.
        if (TextUtils.isEmpty(appVersion)) {
            try {
                PackageManager packageManager = context1.getPackageManager();
                String packageName = context1.getPackageName();
                PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
                appVersion = packageInfo.versionName;
            } catch (Exception e) {

            }
        }
        String deviceId1 = (String) builder.deviceId;
        File rootDir1 = (File) builder.rootDir;
        // With no root directory configured, resources go under the app's files directory in
        // gecko_offline_res_x.
        if (rootDir1 == null) {
            rootDir1 = new File(context1.getFilesDir(), "gecko_offline_res_x");
        }
        config.rootDir = rootDir1;
        String host = (String) builder.host;
        if (TextUtils.isEmpty(host)) {
            throw new IllegalArgumentException("host == null");
        }
        if (keys == null || keys.isEmpty()) {
            throw new IllegalArgumentException("access key empty");
        }
        if (appId == null) {
            throw new IllegalArgumentException("appId == null");
        }
        if (TextUtils.isEmpty(deviceId1)) {
            throw new IllegalArgumentException("deviceId key empty");
        }
        config.appId = appId;
        config.appVersion = appVersion;
        config.deviceId = deviceId1;
        config.host = host;
        ThreadPoolExecutor updateExecutor = (ThreadPoolExecutor) builder.updateExecutor;
        // Fallback executor: one thread, an unbounded queue, and core-thread timeout, so the
        // thread ends after 30 idle seconds instead of living as long as the process.
        if (updateExecutor == null) {
            TimeUnit timeUnit = TimeUnit.SECONDS;
            LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
            NamedThreadFactory threadFactory = new NamedThreadFactory(0);
            updateExecutor = new ThreadPoolExecutor(1, 1, 30L, timeUnit, queue, threadFactory);
            updateExecutor.allowCoreThreadTimeOut(true);
            config.updateExecutor = updateExecutor;
        } else {
            config.updateExecutor = updateExecutor;
        }
        ThreadPoolExecutor downloadExecutor = (ThreadPoolExecutor) builder.downloadExecutor;
        if (downloadExecutor == null) {
            TimeUnit timeUnit = TimeUnit.SECONDS;
            LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
            NamedThreadFactory threadFactory = new NamedThreadFactory(1);
            downloadExecutor = new ThreadPoolExecutor(1, 1, 30L, timeUnit, queue, threadFactory);
            downloadExecutor.allowCoreThreadTimeOut(true);
            config.downloadExecutor = downloadExecutor;
        } else {
            config.downloadExecutor = downloadExecutor;
        }
        ProxyHandler listener = (ProxyHandler) builder.listener;
        config.listener = listener;
        // The ad callback is stored on the shared GlobalHolder instance, so a later call replaces
        // the earlier callback.
        manager.callback = forAd;
        keys = (List) config.accessKeys;
        if (keys == null || keys.isEmpty()) {
            throw new IllegalArgumentException("access key empty");
        }

        Context context2 = (Context) config.context;
        if (context2 != null) {
            // AdHelper keeps the context in a static field. A null context leaves the previous
            // value in place.
            AdHelper.appContext = context2;
        }
        // The hub holds the render handle, a work queue, the configuration and the root directory,
        // which is created on disk here. Each registration below pairs a type with a factory
        // instance, and some of them take a ContextFactory bound to the context.
        TemplateHub requestManager = new TemplateHub();
        List selectedAds = new ArrayList();
        AdRenderHandle requestList = new AdRenderHandle(17);
        requestManager.context = requestList;
        LinkedBlockingQueue<Runnable> queue1 = new LinkedBlockingQueue<>();
        requestManager.lock = queue1;
        requestManager.items = config;
        File rootDir2 = (File) config.rootDir;
        requestManager.cache = rootDir2;
        rootDir2.mkdirs();
        requestManager.registerListener(SourceTypeE.class, new DefaultFactory());
        requestManager.registerListener(SourceTypeD.class, new DefaultFactory());
        requestManager.registerListener(SinkTypeC.class, new ContextFactory(context2));
        requestManager.registerListener(SinkTypeB.class, new DefaultFactory());
        requestManager.registerListener(SinkTypeD.class, new DefaultFactory());
        requestManager.registerListener(SinkTypeA.class, new DefaultFactory());
        requestManager.registerListener(SinkTypeE.class, new DefaultFactory());
        requestManager.registerListener(ChannelTypeB.class, new ContextFactory(context2));
        requestManager.registerListener(ChannelTypeA.class, new DefaultFactory());
        requestManager.registerListener(ChannelTypeC.class, new DefaultFactory());
        requestManager.registerListener(NetworkRequestBase.class, new ContextFactory(context2));
        requestManager.registerListener(CacheRequestBase.class, new DefaultFactory());
        requestManager.registerListener(DecodeRequestBase.class, new DefaultFactory());
        requestManager.registerListener(ImageRequestBase.class, new DefaultFactory());
        requestManager.registerListener(ResultBase.class, new DefaultFactory());
        requestManager.registerListener(BaseNodeB.class, new ContextFactory(context2));
        requestManager.registerListener(BaseNodeA.class, new DefaultFactory());
        requestManager.registerListener(BaseNodeD.class, new DefaultFactory());
        // Subscribers map the access key to a list holding one AdOverlayLauncher per entry of
        // deployKeys. The key strings themselves are not used, so three deploy keys give three
        // launchers.
        HashMap subscribers = new HashMap();
        LinkedList strategies = new LinkedList();
        Iterator iterator = deployKeys.iterator();
        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            strategies.add(new AdOverlayLauncher());
        }
        subscribers.put("YOUR_ACCESS_KEY", strategies);
        String groupType = "default";
        if (TextUtils.isEmpty(groupType)) {
            throw new IllegalArgumentException("groupType == null");
        }
        config = (ErrorHandler) requestManager.items;
        List deployKeyList = (List) config.deployKeys;
        // The labeled block runs the deployment checks, and only a full pass returns. A break, or
        // falling out of the block, reaches the final throw. So an empty deploy list, an empty
        // access-key list, or an access key missing from the deploy keys all end in "deployments
        // keys not in local keys". Example: access keys [A] with deploy keys [A, B] pass, while
        // access keys [A, C] with deploy keys [A] break on C.
        validation:
        {
            if (deployKeyList != null && !deployKeyList.isEmpty()) {
                keys = (List) config.accessKeys;
                if (keys != null && !keys.isEmpty()) {
                    // every local access key must also be a deployment key
                    for (String accessKey : (List<String>) keys) {
                        boolean isEqual = false;
                        for (String deployKey : (List<String>) deployKeyList) {
                            if (TextUtils.equals(accessKey, deployKey)) {
                                isEqual = true;
                            }
                        }
                        if (!isEqual) {
                            break validation;
                        }
                    }
                    // Each subscriber key must be one of the access keys, or a different exception
                    // is thrown. An empty map skips this check.
                    if (!subscribers.isEmpty()) {
                        keys = (List) ((ErrorHandler) requestManager.items).accessKeys;
                        for (Map.Entry entry : (Set<Map.Entry>) subscribers.entrySet()) {
                            boolean equals = false;
                            for (String key : (List<String>) keys) {
                                if (TextUtils.equals(key, (CharSequence) entry.getKey())) {
                                    equals = true;
                                }
                            }
                            if (!equals) {
                                throw new IllegalArgumentException("target keys not in deployments keys");
                            }
                        }
                    }
                    // Work starts only here, asynchronously on the download executor. The method
                    // returns before deployment runs, and exceptions inside the task do not reach
                    // this caller.
                    ThreadPoolExecutor executor = (ThreadPoolExecutor) ((ErrorHandler) requestManager.items).downloadExecutor;
                    DeploymentTask task = new DeploymentTask(requestManager, 0, subscribers);
                    executor.execute(task);
                    return;
                }
            }
        }
        throw new IllegalArgumentException("deployments keys not in local keys");
    }

    /**
     * Mixes the bits of an int. It multiplies by a fixed constant in 64-bit arithmetic, truncates
     * to int, rotates left by 15, then multiplies by a second constant and truncates again. Each
     * cast keeps only the low 32 bits, so any int input is valid and the result is deterministic.
     */
    public static int scrambleHash(int hash) {
        return (int) (Integer.rotateLeft((int) (hash * -862048943L), 15) * 461845907L);
    }

    /**
     * Converts a JSONObject into a Bundle, recursing into nested objects; a null input gives null.
     * Each value is stored with the Bundle setter for its Java type. Values with no matching
     * setter are logged and left out, so the Bundle can hold fewer keys than the JSON.
     */
    public static Bundle jsonToBundle(JSONObject json) {
        if (json == null) {
            return null;
        }
        Iterator<String> keys = json.keys();
        Bundle result = new Bundle();
        while (keys.hasNext()) {
            String key = keys.next();
            Object obj = json.opt(key);
            // opt returns null only for absent keys. An explicit JSON null arrives as
            // JSONObject.NULL and ends at the unsupported-type warning.
            if (obj == null) {
                continue;
            }
            if (obj instanceof Boolean) {
                result.putBoolean(key, ((Boolean) obj).booleanValue());
            } else if (obj instanceof Double) {
                result.putDouble(key, ((Double) obj).doubleValue());
            } else if (obj instanceof Integer) {
                result.putInt(key, ((Integer) obj).intValue());
            } else if (obj instanceof Long) {
                result.putLong(key, ((Long) obj).longValue());
            } else if (obj instanceof String) {
                result.putString(key, (String) obj);
            } else if (obj instanceof JSONArray) {
                JSONArray array = (JSONArray) obj;
                if (array.length() != 0) {
                    int length = array.length();
                    Object elem = null;
                    int i = 0;
                    while (elem == null && i < length) {
                        elem = array.isNull(i) ? null : array.opt(i);
                        i += 1;
                    }
                    if (elem == null) {
                        AdLog.warn("Expected JSONArray with at least 1 non-null element for key:".concat(String.valueOf(key)));
                    } else if (elem instanceof JSONObject) {
                        Bundle[] arr = new Bundle[length];
                        i = 0;
                        while (i < length) {
                            // Null slots stay null in the Bundle array. A non-object element makes
                            // optJSONObject return null, so the recursive call also yields a null
                            // Bundle for that slot.
                            arr[i] = array.isNull(i) ? null : jsonToBundle(array.optJSONObject(i));
                            i += 1;
                        }
                        result.putParcelableArray(key, arr);
                    } else if (elem instanceof Number) {
                        double[] arr = new double[array.length()];
                        i = 0;
                        while (i < length) {
                            arr[i] = array.optDouble(i);
                            i += 1;
                        }
                        result.putDoubleArray(key, arr);
                    } else if (elem instanceof CharSequence) {
                        String[] arr = new String[length];
                        i = 0;
                        while (i < length) {
                            arr[i] = array.isNull(i) ? null : array.optString(i);
                            i += 1;
                        }
                        result.putStringArray(key, arr);
                    } else if (elem instanceof Boolean) {
                        boolean[] arr = new boolean[length];
                        i = 0;
                        while (i < length) {
                            // Slots that cannot be read as a boolean become false.
                            arr[i] = array.optBoolean(i);
                            i += 1;
                        }
                        result.putBooleanArray(key, arr);
                    } else {
                        AdLog.warn("JSONArray with unsupported type "
                                + elem.getClass().getCanonicalName() + " for key:" + key);
                    }
                }
            } else if (obj instanceof JSONObject) {
                result.putBundle(key, jsonToBundle((JSONObject) obj));
            } else {
                AdLog.warn("Unsupported type for key:".concat(String.valueOf(key)));
            }
        }
        return result;
    }

    /**
     * Appends each element of source to targets, or to a new list when targets is null, and
     * returns that list. A null source returns the list unchanged, which is an empty new list when
     * both arguments are null. If getString throws partway, the earlier elements are already in
     * the caller's list.
     */
    public static List jsonArrayToList(JSONArray source, ArrayList targets) throws JSONException {
        List dest = targets != null ? targets : new ArrayList();
        if (source != null) {
            int index = 0;
            while (index < source.length()) {
                dest.add(source.getString(index));
                index++;
            }
        }
        return dest;
    }

    /**
     * Reads one JSON array of strings from the reader's current position, consuming its brackets.
     * Numbers come back in string form; a nested array, object, boolean or null makes nextString
     * throw.
     */
    public static ArrayList readStringList(JsonReader reader) throws IOException {
        ArrayList result = new ArrayList();
        reader.beginArray();
        while (reader.hasNext()) {
            result.add(reader.nextString());
        }
        reader.endArray();
        return result;
    }

    /**
     * Reads a streamed array into a JSONArray, recursing through readJsonObject and itself for
     * nested values. Every number goes through nextDouble, so 3 becomes 3.0 and longs beyond 2^53
     * lose precision. A JSON null token falls to the IllegalStateException.
     */
    public static JSONArray readJsonArray(JsonReader reader) throws IOException, JSONException {
        JSONArray array = new JSONArray();
        reader.beginArray();
        while (reader.hasNext()) {
            JsonToken token = reader.peek();
            if (token.equals(JsonToken.BEGIN_ARRAY)) {
                array.put(readJsonArray(reader));
                continue;
            }
            if (token.equals(JsonToken.BEGIN_OBJECT)) {
                array.put(readJsonObject(reader));
                continue;
            }
            if (token.equals(JsonToken.BOOLEAN)) {
                array.put(reader.nextBoolean());
                continue;
            }
            if (token.equals(JsonToken.NUMBER)) {
                array.put(reader.nextDouble());
                continue;
            }
            if (token.equals(JsonToken.STRING)) {
                array.put(reader.nextString());
                continue;
            }
            throw new IllegalStateException(
                    "unexpected json token: ".concat(String.valueOf(token)));
        }
        reader.endArray();
        return array;
    }

    /**
     * Returns the child object under key. It creates and attaches an empty one when the key is
     * absent or holds a non-object, replacing the old value, so {"a": 5} becomes {"a": {}}. A null
     * parent throws NullPointerException.
     */
    public static JSONObject getOrCreateJsonObject(String key, JSONObject parent)
            throws JSONException {
        JSONObject child;
        try {
            child = parent.getJSONObject(key);
        } catch (JSONException e) {
            child = new JSONObject();
            parent.put(key, child);
        }
        return child;
    }

    /**
     * Object counterpart of readJsonArray with the same token rules: numbers are read as doubles
     * and null tokens are rejected. Duplicate names keep the last value, since put overwrites.
     */
    public static JSONObject readJsonObject(JsonReader reader) throws IOException, JSONException {
        JSONObject result = new JSONObject();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            JsonToken token = reader.peek();
            if (token.equals(JsonToken.BEGIN_ARRAY)) {
                result.put(name, readJsonArray(reader));
            } else if (token.equals(JsonToken.BEGIN_OBJECT)) {
                result.put(name, readJsonObject(reader));
            } else if (token.equals(JsonToken.BOOLEAN)) {
                result.put(name, reader.nextBoolean());
            } else if (token.equals(JsonToken.NUMBER)) {
                result.put(name, reader.nextDouble());
            } else if (token.equals(JsonToken.STRING)) {
                result.put(name, reader.nextString());
            } else {
                throw new IllegalStateException(
                        "unexpected json token: ".concat(String.valueOf(token)));
            }
        }
        reader.endObject();
        return result;
    }
    /**
     * Streams a JSONArray into the writer element by element, recursing for nested arrays and
     * objects. JSONObject.NULL or any other unlisted value raises a JSONException, rethrown as
     * IOException. By then part of the array has been written, so the writer's output is
     * incomplete.
     */
    public static void writeJsonArray(JsonWriter writer, JSONArray json)
            throws IOException {
        try {
            int index;
            writer.beginArray();
            int length = json.length();
            for (index = 0; index < length; index++) {
                Object obj = json.get(index);
                if (obj instanceof String) {
                    writer.value((String) obj);
                } else if (obj instanceof Number) {
                    writer.value((Number) obj);
                } else if (obj instanceof Boolean) {
                    writer.value(((Boolean) obj).booleanValue());
                } else if (obj instanceof JSONObject) {
                    writeJsonObject(writer, (JSONObject) obj);
                } else if (obj instanceof JSONArray) {
                    writeJsonArray(writer, (JSONArray) obj);
                } else {
                    throw new JSONException("unable to write field: " + obj);
                }
            }
            writer.endArray();
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    /**
     * Object counterpart: each key is written with name before its value, and nested containers
     * receive the writer positioned after that name. The same NULL and error rules apply.
     */
    public static void writeJsonObject(JsonWriter writer, JSONObject json)
            throws IOException {
        try {
            writer.beginObject();
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object obj = json.get(key);
                if (obj instanceof String) {
                    writer.name(key).value((String) obj);
                } else if (obj instanceof Number) {
                    writer.name(key).value((Number) obj);
                } else if (obj instanceof Boolean) {
                    writer.name(key).value(((Boolean) obj).booleanValue());
                } else if (obj instanceof JSONObject) {
                    writeJsonObject(writer.name(key), (JSONObject) obj);
                } else if (obj instanceof JSONArray) {
                    writeJsonArray(writer.name(key), (JSONArray) obj);
                } else {
                    throw new JSONException("unable to write field: " + obj);
                }
            }
            writer.endObject();
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    /**
     * Serializes target through writeJsonValue into a string. A null target gives null, and so
     * does an IOException, which is logged.
     */
    public static String toJsonString(lq target) {
        String result = null;
        if (target != null) {
            StringWriter writer = new StringWriter();
            try {
                JsonWriter jsonWriter = new JsonWriter(writer);
                writeJsonValue(jsonWriter, target);
                jsonWriter.close();
                result = writer.toString();
            } catch (IOException e) {
                AdLog.error("Error when writing JSON.", e);
            }
        }
        return result;
    }

    /**
     * Walks every key except the last, so keys {"a","b","c"} return json.a.b and leave "c" for the
     * caller to read. An empty or one-element array returns json itself. A missing or non-object
     * step yields null.
     */
    public static JSONObject getNestedJsonObject(JSONObject json, String[] keys) {
        JSONObject result = json;
        for (int i = 0; i < keys.length - 1; i++) {
            if (result == null) {
                return null;
            }
            result = result.optJSONObject(keys[i]);
        }
        return result;
    }

    /**
     * Writes an arbitrary value: numbers, booleans and strings directly, Maps as objects and Lists
     * as arrays, recursing on their contents. Map entries whose key is not a String are skipped.
     * Null and any other unlisted type are written as JSON null rather than failing.
     */
    public static void writeJsonValue(JsonWriter writer, Object object) throws IOException {
        if (object == null) {
            writer.nullValue();
        } else if (object instanceof Number) {
            writer.value((Number) object);
        } else if (object instanceof Boolean) {
            writer.value(((Boolean) object).booleanValue());
        } else if (object instanceof String) {
            writer.value((String) object);
        } else if (object instanceof lq) {
            writeJsonObject(writer, ((lq) object).d);
        } else if (object instanceof Map) {
            writer.beginObject();
            Iterator iterator = ((Map) object).entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                Object key = entry.getKey();
                if (key instanceof String) {
                    writeJsonValue(writer.name((String) key), entry.getValue());
                }
            }
            writer.endObject();
        } else if (object instanceof List) {
            writer.beginArray();
            Iterator iterator = ((List) object).iterator();
            while (iterator.hasNext()) {
                writeJsonValue(writer, iterator.next());
            }
            writer.endArray();
        } else {
            writer.nullValue();
        }
    }

    /**
     * Takes the head of the pooled list under the class lock, unlinks it, and lowers poolSize by
     * the 8192 that recycle added. An empty pool yields a fresh DelayedPlayTask(1), built outside
     * the lock.
     */
    public static DelayedPlayTask obtain() {
        synchronized (CommonUtils.class) {
            DelayedPlayTask task = pool;
            if (task != null) {
                pool = (DelayedPlayTask) task.next;
                task.next = null;
                poolSize -= 8192L;
                return task;
            }
        }
        return new DelayedPlayTask(1);
    }

    /**
     * Expands the [ss_random] and [ss_timestamp] macros; every occurrence of one macro gets the
     * same value within a call. Null or empty input is returned as is. A failure is logged, and
     * the string as replaced so far is returned.
     */
    public static String replaceAdUrlMacros(String str) {
        if (!TextUtils.isEmpty(str)) {
            try {
                str = str.replace("[ss_random]", String.valueOf(new SecureRandom().nextLong()));
                str = str.replace("[ss_timestamp]", String.valueOf(System.currentTimeMillis()));
            } catch (Exception e) {
                TrackLog.debug("TrackAdUrlUtils", e.getMessage());
            }
        }
        return str;
    }

    /**
     * Reads one animated property object, parsing only its "k" entry and skipping other names. A
     * string in place of the object is reported as an unsupported expression and gives an empty
     * list. After parsing, linkKeyframes joins neighbouring keyframes.
     */
    public static ArrayList parseKeyframes(JsonReader reader, AdViewState composition, float scale,
                                           PropertyContext context, boolean isFirst) throws IOException {
        ArrayList<PropertyNode> animations = new ArrayList<PropertyNode>();
        if (reader.peek() == JsonToken.STRING) {
            composition.addWarning("Lottie doesn't support expressions.");
            return animations;
        }
        reader.beginObject();
        while (reader.hasNext()) {
            String nextName = reader.nextName();
            if (!nextName.equals("k")) {
                reader.skipValue();
            } else if (reader.peek() == JsonToken.BEGIN_ARRAY) {
                reader.beginArray();
                // A number as the first array element means the whole array is one static value,
                // parsed once with false as the fifth argument. Otherwise each element is a
                // separate keyframe, parsed with true.
                if (reader.peek() == JsonToken.NUMBER) {
                    animations.add(ValueParser.parseValue(reader, composition, scale, context, false, isFirst));
                } else {
                    while (reader.hasNext()) {
                        animations.add(ValueParser.parseValue(reader, composition, scale, context, true, isFirst));
                    }
                }
                reader.endArray();
            } else {
                animations.add(ValueParser.parseValue(reader, composition, scale, context, false, isFirst));
            }
        }
        reader.endObject();
        linkKeyframes(animations);
        return animations;
    }

    /**
     * Expands per-URL macros: {TS} and __TS__ get one timestamp per URL, {UID} and __UID__ get the
     * device ID, then replaceAdUrlMacros handles the rest. A null list gives an empty list, and a
     * null element throws NullPointerException. Example: "a?t={TS}&u=__UID__" with ID "d1" at time
     * 1000 becomes "a?t=1000&u=d1".
     */
    public static ArrayList processTrackingUrls(List originalList) {
        String deviceId = SdkUtils.getDeviceId(SdkContext.get());
        if (originalList == null) {
            return new ArrayList();
        }
        ArrayList resultList = new ArrayList();
        Iterator iterator = originalList.iterator();
        while (iterator.hasNext()) {
            String url = (String) iterator.next();
            if (url.contains("{TS}") || url.contains("__TS__")) {
                long currentTimeMillis = System.currentTimeMillis();
                url = url.replace("{TS}", String.valueOf(currentTimeMillis)).replace("__TS__", String.valueOf(currentTimeMillis));
            }
            // The double negation means: replace only when a UID macro is present and the device
            // ID is non-empty. With an empty ID the UID macros stay in the URL.
            if (!(!(url.contains("{UID}") || url.contains("__UID__")) || TextUtils.isEmpty(deviceId))) {
                url = url.replace("{UID}", deviceId).replace("__UID__", deviceId);
            }
            resultList.add(replaceAdUrlMacros(url));
        }
        return resultList;
    }

    /**
     * Maps the material's fields onto fixed JSON keys, and is_compliance_template is always true.
     * Icon, app details, video and dynamic creative are added only when their source is present,
     * while image is always an array, possibly empty. Any exception, including a null meta or a
     * JSONException from put, returns null instead of a partial object.
     */
    public static JSONObject buildAdJson(MaterialMeta meta) {
        try {
            JSONObject json = new JSONObject();
            json.put("button_text", meta.getBrand());
            if (meta.getInfo() != null) {
                // An empty url is written as an empty icon string rather than left out.
                if ((meta.getInfo() == null || TextUtils.isEmpty(meta.getInfo().url))) {
                    json.put("icon", "");
                } else {
                    json.put("icon", meta.getInfo().url);
                }
            }
            JSONArray images = new JSONArray();
            if (meta.getImages() != null) {
                for (int i = 0; i < meta.getImages().size(); i++) {
                    AdItem image = (AdItem) meta.getImages().get(i);
                    JSONObject imageJson = new JSONObject();
                    imageJson.put("height", image.height);
                    imageJson.put("width", image.width);
                    imageJson.put("url", image.url);
                    images.put(imageJson);
                }
            }
            json.put("image", images);
            json.put("image_mode", meta.getStatus());
            json.put("interaction_type", meta.getAdType());
            json.put("interaction_method", meta.getSort());
            json.put("is_compliance_template", true);
            json.put("title", meta.getData());
            json.put("description", meta.getSlotId());
            json.put("source", meta.getUrl());
            if (meta.getLandingPage() != null) {
                json.put("comment_num", meta.getLandingPage().commentCount);
                json.put("score", meta.getLandingPage().score);
                json.put("app_size", meta.getLandingPage().appSize);
                json.put("app", meta.getLandingPage().getApp());
            }
            NativeAdInfo adInfo = meta.getAdConfig();
            if (adInfo != null) {
                JSONObject videoJson = adInfo.toJson();
                // The duration in seconds.
                videoJson.put("video_duration", adInfo.durationSeconds);
                json.put("video", videoJson);
            }
            if (meta.getImageLoader() != null) {
                json.put("dynamic_creative", (String) meta.getImageLoader().data);
            }
            return json;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns a task to the pool only if it is unlinked; a task with next or prev set throws
     * IllegalArgumentException. Tasks flagged pooled are ignored, and a task that would push
     * poolSize past 65536 is dropped. Example: at 57344 (seven tasks), adding 8192 gives exactly
     * 65536 and is accepted; at 65536 the next task is dropped.
     */
    public static void recycle(DelayedPlayTask task) {
        if (task.next == null) {
            if (task.prev == null) {
                if (!task.pooled) {
                    synchronized (CommonUtils.class) {
                        long longValue = poolSize;
                        long length = 8192L;
                        if (longValue + length <= 65536) {
                            poolSize = longValue + length;
                            task.next = pool;
                            // state and type are reset so that a task handed out by obtain starts
                            // clean.
                            task.state = 0;
                            task.type = 0;
                            pool = task;
                        }
                    }
                }
                return;
            }
        }
        throw new IllegalArgumentException();
    }

    /**
     * Links each keyframe to the next. The following keyframe's inValue becomes this one's
     * outValue. A missing value is taken from the next keyframe's defaultValue, after which
     * RestorableNode instances run restore. The list must hold at least one keyframe, because its
     * last element is read unconditionally. A trailing keyframe lacking defaultValue or value is
     * removed when more than one remains, so [k1, k2] with k2.value null shrinks to [k1].
     */
    public static void linkKeyframes(ArrayList arrayList) {
        int i = 0;
        while (i < arrayList.size() - 1) {
            PropertyNode keyframe = (PropertyNode) arrayList.get(i);
            i++;
            keyframe.outValue = ((PropertyNode) arrayList.get(i)).inValue;
            if (keyframe.value == null) {
                PropertyNode endKeyframe = (PropertyNode) arrayList.get(i);
                if (((PropertyNode) endKeyframe).defaultValue != null) {
                    keyframe.value = ((PropertyNode) endKeyframe).defaultValue;
                    if (keyframe instanceof RestorableNode) {
                        ((RestorableNode) keyframe).restore();
                    }
                }
            }
        }
        PropertyNode lastKeyframe = (PropertyNode) arrayList.get(arrayList.size() - 1);
        if ((lastKeyframe.defaultValue == null || lastKeyframe.value == null) && arrayList.size() > 1) {
            arrayList.remove(lastKeyframe);
        }
    }

    /**
     * Returns "" for a null key. Otherwise it uses the string cast from the key and, when that is
     * empty, looks up a TemplateRecord by another of the key's strings and uses its url. If no
     * record is found, the empty or null string is returned.
     */
    public static String resolveImageUrl(com.bumptech.glide.f_2 key) {
        String str;
        if (key != null) {
            str = (String) key.d;
            if (TextUtils.isEmpty(str)) {
                TemplateRecord record = TemplateUtils.findTemplate((String) key.a);
                if (record != null) {
                    str = record.url;
                }
            }
        } else {
            str = "";
        }
        return str;
    }

    /**
     * The list is copied before being wrapped unmodifiable, so later changes to the caller's list
     * do not show through the component's target.
     */
    public static AdComponent wrapUnmodifiable(ArrayList arrayList) {
        List list = Collections.unmodifiableList(new ArrayList(arrayList));
        AdComponent component = new AdComponent(8, false);
        component.target = list;
        return component;
    }

    /**
     * Classifies the active network into an internal code, then maps the code to a name. The code
     * is 1 with no available network and 5 for connection type 1. For type 0, the telephony
     * network type picks 4 for the listed groups, 6 for 13 and 7 for 20; anything else keeps 2. A
     * failure during detection keeps the code reached so far.
     */
    public static String getNetworkTypeName(Context context) {
        String result = "";
        int i = 2;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
            NetworkInfo activeNetworkInfo;
            if (connectivityManager != null && (activeNetworkInfo = connectivityManager.getActiveNetworkInfo()) != null
                    && activeNetworkInfo.isAvailable()) {
                int type = activeNetworkInfo.getType();
                if (1 == type) {
                    i = 5;
                } else if (type == 0) {
                    switch (((TelephonyManager) context.getSystemService("phone")).getNetworkType()) {
                        case 3:
                        case 5:
                        case 6:
                            i = 4;
                            break;
                        case 8:
                        case 9:
                        case 10:
                            i = 4;
                            break;
                        case 12:
                        case 14:
                        case 15:
                            i = 4;
                            break;
                        case 13:
                            i = 6;
                            break;
                        case 20:
                            i = 7;
                            break;
                        default:
                            break;
                    }
                }
            } else {
                i = 1;
            }
        } catch (Throwable unused) {
        }
        try {
            // The code is passed through ArrayUtils.toIndex and NetworkTypeMap.indexMap. A mapped
            // value outside 1 to 6, or a failure here, leaves the empty string.
            int mapped = NetworkTypeMap.indexMap[ArrayUtils.toIndex(i)];
            if (mapped == 1) {
                result = "wifi";
            } else if (mapped == 2) {
                result = "2g";
            } else if (mapped == 3) {
                result = "3g";
            } else if (mapped == 4) {
                result = "4g";
            } else if (mapped == 5) {
                result = "mobile";
            } else if (mapped == 6) {
                result = "5g";
            }
        } catch (Exception unused2) {
        }
        return result;
    }

    /**
     * Returns null when the view is attached, VISIBLE and has non-zero alpha, and a reason
     * otherwise. Attachment is tested first, so a detached view reports notAttached whatever its
     * visibility. The constants are View.VISIBLE (0), INVISIBLE (4) and GONE (8); any other value
     * reports viewNotVisible.
     */
    public static String getViewNotVisibleReason(View view) {
        String reason = "notAttached";
        if (!view.isAttachedToWindow()) {
            return reason;
        }
        int visibility = view.getVisibility();
        if (visibility != 8) {
            if (visibility != 4) {
                if (visibility != 0) {
                    return "viewNotVisible";
                }
                reason = null;
                if (view.getAlpha() != 0.0f) {
                    return reason;
                }
                reason = "viewAlphaZero";
                return reason;
            }
            reason = "viewInvisible";
            return reason;
        }
        reason = "viewGone";
        return reason;
    }

    /**
     * A transform, when given, always decides the text, even for null or character input. Without
     * one, null is appended by StringBuilder as the text "null", a Character as one char, and any
     * other object through toString.
     */
    public static void appendValue(StringBuilder builder, Object obj, Transform transform) throws IOException {
        if (transform != null) {
            builder.append((CharSequence) transform.invoke(obj));
        } else if (obj == null ? true : obj instanceof CharSequence) {
            builder.append((CharSequence) obj);
        } else if (obj instanceof Character) {
            builder.append(((Character) obj).charValue());
        } else {
            builder.append((CharSequence) obj.toString());
        }
    }

    /**
     * True only when a ConnectivityManager exists and its active network reports available. Any
     * exception, such as a missing service, returns false. getActiveNetworkInfo is called
     * separately for each check, so the network can change between them.
     */
    public static boolean isNetworkAvailable(Context context) {
        boolean available = false;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
            if (!(connectivityManager == null || connectivityManager.getActiveNetworkInfo() == null || !connectivityManager.getActiveNetworkInfo().isAvailable())) {
                available = true;
            }
        } catch (Exception unused) {
        }
        return available;
    }

    /**
     * Builds the message for an index already known to be out of range. A negative index takes
     * priority. Otherwise size must be non-negative, or IllegalArgumentException is thrown.
     * Example: index 5, size 3 and desc "start index" give "start index (5) must not be greater
     * than size (3)".
     */
    public static String formatBoundsMessage(int index, int size, String desc) {
        if (index < 0) {
            return TextFormatter.lenientFormat("%s (%s) must not be negative", desc, Integer.valueOf(index));
        } else if (size >= 0) {
            return TextFormatter.lenientFormat("%s (%s) must not be greater than size (%s)", desc, Integer.valueOf(index), Integer.valueOf(size));
        } else {
            throw new IllegalArgumentException(com.applovin.impl.a.a.e_2.l(26, size, "negative size: "));
        }
    }

    /**
     * Accepts 0 <= index < size. Example: index 3 with size 3 fails with "index (3) must be less
     * than size (3)". A negative size with a non-negative index throws IllegalArgumentException
     * instead.
     */
    public static void checkElementIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        String message;
        if (index >= 0) {
            if (size < 0) {
                throw new IllegalArgumentException(com.applovin.impl.a.a.e_2.l(26, size, "negative size: "));
            }
            message = TextFormatter.lenientFormat("%s (%s) must be less than size (%s)", "index", Integer.valueOf(index), Integer.valueOf(size));
        } else {
            message = TextFormatter.lenientFormat("%s (%s) must not be negative", "index", Integer.valueOf(index));
        }
        throw new IndexOutOfBoundsException(message);
    }

    public static void requireNonNull(Object obj, String str) {
        if (obj == null) {
            throw new NullPointerException(str);
        }
    }

    /**
     * Position check: index may equal size, so 3 passes for size 3 while 4 fails.
     */
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(formatBoundsMessage(index, size, "index"));
        }
    }

    /**
     * Accepts 0 <= start <= end <= size. On failure, start is checked first, then end, then their
     * order. Example: start 4, end 2, size 5 reports "end index (2) must not be less than start
     * index (4)".
     */
    public static void checkRangeIndexes(int start, int end, int size) {
        if (start >= 0 && end >= start && end <= size) {
            return;
        }
        if (start < 0 || start > size) {
            throw new IndexOutOfBoundsException(formatBoundsMessage(start, size, "start index"));
        } else if (end < 0 || end > size) {
            throw new IndexOutOfBoundsException(formatBoundsMessage(end, size, "end index"));
        } else {
            throw new IndexOutOfBoundsException(TextFormatter.lenientFormat("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start)));
        }
    }

    /**
     * Returns 0 when granted and -1 when the permission itself is denied or no package exists for
     * the uid. It returns -2 when the permission is granted but its app op is not allowed. A
     * permission with no app op stops after the plain check. When the context has no package name,
     * the uid's first package is used.
     */
    public static int checkAppPermission(Context context, String permission) {
        int myPid = android.os.Process.myPid();
        int myUid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        if (context.checkPermission(permission, myPid, myUid) == -1) {
            return -1;
        }
        String permissionToOpName = PermissionOps.permissionToOpName(permission);
        if (permissionToOpName == null) {
            return 0;
        }
        String targetPackage = packageName;
        if (packageName == null) {
            String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
            if (packagesForUid == null || packagesForUid.length <= 0) {
                return -1;
            }
            targetPackage = packagesForUid[0];
        }
        int currentUid = android.os.Process.myUid();
        String currentPackage = context.getPackageName();
        int mode;
        // The uid test compares two reads of this process's uid, so the branch turns on whether
        // the target package is the context's own. On API 29 and later, the op is checked for the
        // calling uid and, if that is allowed, again for this uid with the context's op package
        // name.
        if (currentUid == myUid && Objects.equals(currentPackage, targetPackage)) {
            if (Build.VERSION.SDK_INT >= 29) {
                AppOpsManager manager = AppOpsCompat.getAppOpsManager(context);
                mode = AppOpsCompat.checkOpNoThrow(manager, permissionToOpName, Binder.getCallingUid(), targetPackage);
                if (mode == 0) {
                    mode = AppOpsCompat.checkOpNoThrow(manager, permissionToOpName, myUid, AppOpsCompat.getOpPackageName(context));
                }
            } else {
                mode = PermissionOps.checkOp(PermissionOps.getSystemService(context, AppOpsManager.class), permissionToOpName, targetPackage);
            }
        } else {
            mode = PermissionOps.checkOp(PermissionOps.getSystemService(context, AppOpsManager.class), permissionToOpName, targetPackage);
        }
        // Any mode other than 0, the allowed mode, counts as denied.
        if (mode != 0) {
            return -2;
        }
        return 0;
    }

    /**
     * The message comes first and the condition second; a false condition throws
     * IllegalStateException with that message.
     */
    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * Builds an emoji font configuration from the first system-installed content provider
     * answering the LOAD_EMOJI_FONT action. It returns null when no such provider exists or the
     * provider's package cannot be found. A helper chosen by API level (28 and up or older) reads
     * the package's signatures, and all of them go into the request as one certificate set.
     */
    public static FontRequestEmojiCompatConfig createEmojiConfig(
            Context context) {
        DefaultAdSettings signatureHelper;
        if (Build.VERSION.SDK_INT >= 28) {
            signatureHelper = new androidx.emoji2.text.c_2();
        } else {
            signatureHelper = new DefaultAdSettings();
        }
        PackageManager packageManager = context.getPackageManager();
        AppHelper.checkNotNull(
                packageManager,
                "Package manager required to locate emoji font provider"
        );
        Intent intent = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
        List<ResolveInfo> resolveInfos =
                packageManager.queryIntentContentProviders(intent, 0);
        ProviderInfo providerInfo = null;
        for (ResolveInfo resolveInfo : resolveInfos) {
            ProviderInfo info = resolveInfo.providerInfo;
            if (info == null) {
                continue;
            }
            // Only providers whose application carries FLAG_SYSTEM qualify, and the first match in
            // query order wins.
            if (info.applicationInfo != null && (info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM)
                    == (ApplicationInfo.FLAG_SYSTEM)) {
                providerInfo = info;
                break;
            }
        }
        FontRequest request = null;
        if (providerInfo != null) {
            try {
                String authority = providerInfo.authority;
                String packageName = providerInfo.packageName;
                Signature[] signatures = signatureHelper.getSignatures(
                        packageManager, packageName);
                int signaturesSize = signatures.length;
                List<byte[]> byteArrays = new ArrayList<>();
                for (int i = 0; i < signaturesSize; i++) {
                    byteArrays.add(signatures[i].toByteArray());
                }
                request = new FontRequest(authority, packageName,
                        "emojicompat-emoji-font", Collections.singletonList(byteArrays));
            } catch (PackageManager.NameNotFoundException e) {
                Log.wtf("emoji2.text.DefaultEmojiConfig", e);
            }
        }
        return request != null ? new FontRequestEmojiCompatConfig(context, request) : null;
    }

    /**
     * Counts the queue entries excluded at a single elapsedRealtime reading, so every entry is
     * judged at the same instant. The total and the excluded count go into SessionStats after
     * fixed leading arguments.
     */
    public static SessionStats summarizeAvailability(SampleQueue sampleQueue) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int size = sampleQueue.length();
        int excludedCount = 0;
        for (int index = 0; index < size; index++) {
            if (sampleQueue.isExcluded(index, elapsedRealtime)) {
                excludedCount++;
            }
        }
        return new SessionStats(1, 0, size, excludedCount);
    }

    /**
     * Checks that the components form an acyclic dependency graph; it throws on problems and never
     * reorders the list. Providers are grouped by TypeKey, and a kind 0 component must be the only
     * provider of its type, or IllegalArgumentException is thrown.
     */
    public static void sortDependencies(ArrayList arrayList) {
        HashMap hashMap = new HashMap(arrayList.size());
        Iterator it = arrayList.iterator();
        int sortedCount = 0;
        while (it.hasNext()) {
            ComponentDescriptor descriptor = (ComponentDescriptor) it.next();
            DependencyNode node = new DependencyNode(descriptor);
            for (ComponentType providedType : (Set<ComponentType>) descriptor.provides) {
                // Kind 0 providers use the key with the flag false and all others the flag true.
                // So two non-zero-kind providers of one type share a set without error.
                boolean isSingleProvider = descriptor.kind == 0;
                TypeKey typeKey = new TypeKey(providedType, !isSingleProvider);
                if (!hashMap.containsKey(typeKey)) {
                    hashMap.put(typeKey, new HashSet());
                }
                Set set = (Set) hashMap.get(typeKey);
                // The duplicate test runs only for a kind 0 component being added, and it fails if
                // the set already holds any provider.
                if (!set.isEmpty() && isSingleProvider) {
                    throw new IllegalArgumentException("Multiple components provide " + providedType + ".");
                }
                set.add(node);
            }
        }
        for (Set<DependencyNode> nodes : (Collection<Set<DependencyNode>>) hashMap.values()) {
            for (DependencyNode node : nodes) {
                for (DependencyEdge edge : (Set<DependencyEdge>) node.descriptor.dependencies) {
                    // Only required dependencies (optionality 0) create edges, and a type with no
                    // provider is skipped rather than reported. A dependency with injectKind 2
                    // looks up the flag-true providers. Each consumer lists its providers in
                    // dependents, and each provider lists its consumers in pendingDeps.
                    if (edge.optionality == 0) {
                        boolean isSetDependency = edge.injectKind == 2;
                        Set providers = (Set) hashMap.get(new TypeKey(edge.type, isSetDependency));
                        if (providers == null) {
                            continue;
                        }
                        for (DependencyNode provider : (Set<DependencyNode>) providers) {
                            node.dependents.add(provider);
                            provider.pendingDeps.add(node);
                        }
                    }
                }
            }
        }
        HashSet hashSet = new HashSet();
        for (Set nodes : (Collection<Set>) hashMap.values()) {
            hashSet.addAll(nodes);
        }
        // Kahn's algorithm: start from nodes with no consumers, and release a provider once every
        // one of its consumers has been taken. Each node taken raises sortedCount.
        HashSet hashSet2 = new HashSet();
        for (DependencyNode node : (HashSet<DependencyNode>) hashSet) {
            if (node.pendingDeps.isEmpty()) {
                hashSet2.add(node);
            }
        }
        while (!hashSet2.isEmpty()) {
            DependencyNode node = (DependencyNode) hashSet2.iterator().next();
            hashSet2.remove(node);
            sortedCount++;
            for (DependencyNode dependent : (Set<DependencyNode>) node.dependents) {
                dependent.pendingDeps.remove(node);
                if (dependent.pendingDeps.isEmpty()) {
                    hashSet2.add(dependent);
                }
            }
        }
        // Fewer taken nodes than input components means some nodes never lost all their consumers.
        // Those still waiting and still holding providers are listed in the cycle message.
        if (sortedCount == arrayList.size()) {
            return;
        }
        ArrayList cycleComponents = new ArrayList();
        for (DependencyNode node : (HashSet<DependencyNode>) hashSet) {
            if (!node.pendingDeps.isEmpty() && !node.dependents.isEmpty()) {
                cycleComponents.add(node.descriptor);
            }
        }
        throw new DependencyCycleException("Dependency cycle detected: " + Arrays.toString(cycleComponents.toArray()));
    }

    /**
     * Looks up a cached web resource for url within channel and returns a code with an optional
     * response. A null archive or any throwable gives -1. Empty URLs, URLs matching a fixed set of
     * analytics or tag-script patterns, and URLs containing jsonp or Callback get 1 with no
     * response. Otherwise the code is 2 when the file extension is in
     * GlobalConfig.offlineExtensions and -1 when it is not. A response is attached only when the
     * metadata, file name, response headers and stream are all found.
     */
    public static OfflineResponse loadOfflineResponse(J1_2 resourceArchive, String channel, String url) {
        File file = GlobalConfig.rootDir;
        GlobalConfig manager = GlobalHolder.instance;
        try {
            if (resourceArchive == null) {
                return new OfflineResponse(-1, null);
            }
            if (!TextUtils.isEmpty(url) && !url.matches("^https?:\\/\\/www\\.google-analytics\\.com/(?:ga|urchin|analytics)\\.js") && !url.matches("^https?:\\/\\/www\\.googletagmanager\\.com\\/(gtag\\/js|gtm\\.js)") && !url.matches("^https?:\\/\\/analytics\\.tiktok\\.com\\/i18n\\/pixel") && !url.matches("https?:\\/\\/connect\\.facebook\\.net\\/(.*)\\/fbevents\\.js") && !url.matches("https?:\\/\\/mc\\.yandex\\.ru\\/") && !url.contains("jsonp") && !url.contains("Callback") && !url.contains("analytics.tiktok.com/i18n/pixel") && !url.contains("google-analytics.com/analytics") && !url.contains("connect.facebook.net") && !url.contains("www.googletagmanager.com")) {
                JSONObject loadMeta = manager.loadMeta(channel, url);
                String extension = "";
                String substring = url.substring(0, url.indexOf("?") != -1 ? url.indexOf("?") : url.length());
                int lastIndexOf = substring.lastIndexOf(".");
                if (lastIndexOf != -1) {
                    extension = substring.substring(lastIndexOf + 1);
                }
                int type = 2;
                if (!GlobalConfig.offlineExtensions.contains(extension)) {
                    type = -1;
                }
                if (loadMeta == null) {
                    return new OfflineResponse(type, null);
                }
                String fileName = loadMeta.optString("fileName", null);
                if (fileName == null) {
                    return new OfflineResponse(type, null);
                }
                JSONObject respHeader = loadMeta.has("respHeader") ? loadMeta.getJSONObject("respHeader") : null;
                if (respHeader == null) {
                    return new OfflineResponse(type, null);
                }
                // The entry path is channel, separator, fileName, for example "c1/a.js". Every
                // response header in the metadata is copied as a string.
                String entryPath = channel + File.separator + fileName;
                InputStream stream = resourceArchive.z(entryPath) ? resourceArchive.B(entryPath) : null;
                if (stream == null) {
                    return new OfflineResponse(type, null);
                }
                HashMap headers = new HashMap();
                Iterator<String> keys = respHeader.keys();
                while (keys.hasNext()) {
                    String name = keys.next();
                    headers.put(name, respHeader.getString(name));
                }
                return new OfflineResponse(type, WebResponseFactory.createWebResourceResponse(stream, headers));
            }
            return new OfflineResponse(1, null);
        } catch (Throwable unused) {
            return new OfflineResponse(-1, null);
        }
    }


    /**
     * Counts the entries in the channel's res directory minus one. It returns 0 for a null
     * argument, a missing or empty directory, or any failure, including an unset
     * GlobalConfig.context or root directory, whose exceptions are caught here. Example: a res
     * directory with 5 entries returns 4.
     */
    public static int getResourceFileCount(J1_2 resourceArchive, String channel) {
        File file = GlobalConfig.rootDir;
        GlobalConfig manager = GlobalHolder.instance;
        if (resourceArchive == null || channel == null) {
            return 0;
        }
        try {
            Context context = GlobalConfig.context;
            File file2 = GlobalConfig.rootDir;
            AtomicBoolean atomicBoolean = new AtomicBoolean(false);
            if (context == null) {
                throw new RuntimeException("context == null");
            } else if (!TextUtils.isEmpty("YOUR_ACCESS_KEY")) {
                if (file2 != null) {
                    AdConfig loader = new AdConfig(context, file2);
                    String relativePath = channel + File.separator;
                    if (atomicBoolean.get()) {
                        throw new RuntimeException("released!");
                    } else if (!((AtomicBoolean) loader.released).get()) {
                        if (TextUtils.isEmpty(relativePath)) {
                            throw new RuntimeException("relativePath empty");
                        }
                        ResourceHandle retainHandle = loader.acquire(relativePath.trim());
                        try {
                            File dir = retainHandle.resolveDir(relativePath);
                            File file3 = new File(dir, "res");
                            if (!file3.exists() || !file3.isDirectory()) {
                                return 0;
                            }
                            File[] listFiles = file3.listFiles();
                            if (listFiles == null) {
                                return 0;
                            }
                            return listFiles.length > 0 ? listFiles.length - 1 : 0;
                        } catch (Exception e) {
                            return 0;
                        }
                    } else {
                        throw new RuntimeException("released");
                    }
                } else {
                    throw new RuntimeException("resRootDir == null");
                }
            } else {
                throw new RuntimeException("access key empty");
            }
        } catch (Throwable unused) {
            return 0;
        }
    }

    /**
     * Stores the context in GlobalConfig and builds a default root from the context's cache
     * directory and "gecko" only when no root is set, so an earlier root is kept. It must run
     * before startGeckoUpdate, which dereferences GlobalConfig.context without a null check.
     */
    public static void initGecko(Context context) {
        GlobalConfig.context = context;
        if (GlobalConfig.rootDir == null) {
            GlobalConfig.rootDir = new File(N_2.k(new StringBuilder().append(GlobalConfig.context.getCacheDir()), File.separator, "gecko"));
        }
        GlobalConfig manager = GlobalHolder.instance;
    }

}
