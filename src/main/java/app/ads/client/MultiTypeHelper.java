/*
 * Gathers many unrelated roles into one class whose state lives in three untyped slots, primary,
 * secondary and tertiary, which each method casts back to the types its role expects. Kind 0
 * schedules daily work and serves App Set ID requests on a single-thread executor, kind 2
 * allocates objects without calling their constructors for Gson, kind 4 prints a chain of linked
 * values, and kind 5 buffers preference edits under a lock until flushEdits merges them into l_2
 * settings. Other methods call SSLSocket methods by reflection, relay ad-adapter errors to an oa_2
 * listener, route Unity Ads show callbacks, render native ads, combine futures, build HMAC keys
 * and handle storage actions. Each method works only on a helper built with the slot layout it
 * expects, since a mismatch fails at the cast.
 */
package app.ads.client;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import app.adload.AdViewState;
import app.common.AdContext;
import app.consent.ActionExecutor;
import app.consent.ConsentStorage;
import app.consent.ListOwner;
import app.consent.PlaybackStatsListener;
import app.consent.StorageKeys;
import app.proxy.AdContainer;
import app.display.AdShowChecker;
import app.express.ExpressAdView;
import app.express.NativeAdRenderer;
import app.express.VastAdView;
import app.gson.ObjectConstructor;
import app.gson.ObjectInputStreamAllocator;
import app.gson.ObjectStreamClassAllocator;
import app.gson.SunUnsafeAllocator;
import app.gson.UnsafeAllocator;
import app.gson.UnsupportedAllocator;
import app.logging.AdLog;
import app.mediation.BannerAdapterListener;
import app.mediation.InterstitialAdapterListener;
import app.mediation.NativeAdapterListener;
import events.AdEventType;
import app.unity.UnityFullscreenAd;
import app.work.TaskRunnable;

import com.bytedance.sdk.openadsdk.core.settings.l_2;
import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.common.api.internal.F_2;
import com.google.android.gms.common.internal.D_2;
import com.google.android.gms.internal.ads.Cv;
import com.google.android.gms.internal.ads.Ev;
import com.google.android.gms.internal.ads.O5;
import com.google.android.gms.internal.ads.Ox;
import com.google.android.gms.internal.ads.Yq;
import com.google.android.gms.internal.ads.Z6;
import com.google.android.gms.internal.ads.br;
import com.google.android.gms.internal.ads.eA;
import com.google.android.gms.internal.ads.fA;
import com.google.android.gms.internal.ads.iu;
import com.google.android.gms.internal.ads.kd_2;
import com.google.android.gms.internal.ads.ku;
import com.google.android.gms.internal.ads.ld_2;
import com.google.android.gms.internal.ads.oa_2;
import com.google.android.gms.internal.ads.py;
import com.google.android.gms.internal.ads.sy;
import com.google.android.gms.internal.ads.ty;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.interfaces.AdShowedListener;

import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocket;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Each interface method assumes the slot layout of one constructor; for example getAppSetIdInfo
 * needs an ExecutorService in tertiary, while getExecutor needs an ActionExecutor in the same
 * slot.
 */
public final class MultiTypeHelper implements AppSetIdClient, ObjectConstructor, BannerAdapterListener, InterstitialAdapterListener, NativeAdapterListener, PlaybackStatsListener, AdShowChecker, IUnityAdsShowListener
{
    public static boolean initialized;
    public static MultiTypeHelper instance;
    public static Drawable icon;
    /**
     * Apart from the int constructor, only toString reads this, and only the value 4 changes its
     * output.
     */
    public final int kind;
    /**
     * Slot contents differ per role: for kind 5, primary is the HashMap of pending edits,
     * secondary the lock object and tertiary the l_2 settings.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * Kind 10 leaves the slots untouched and every other kind sets them to null explicitly, so
     * both paths end with all three slots null because new fields start out null.
     */
    public MultiTypeHelper(int kind) {
        this.kind = kind;
        switch (kind) {
            default:
                this.primary = null;
                this.secondary = null;
                this.tertiary = null;
                return;
            case 10:
                return;
        }
    }

    /**
     * App Set ID data is kept in the private (mode 0) preference file "app_set_id_storage".
     */
    public static final SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("app_set_id_storage", 0);
    }

    /**
     * commit is used rather than apply so the outcome is known before returning; a false result is
     * logged and turned into a SessionTracker exception instead of being ignored.
     */
    public static final void storeLastUsedTime(Context context) throws SessionTracker {
        if (getPreferences(context).edit().putLong("app_set_id_last_used_time", System.currentTimeMillis()).commit()) {
            return;
        }
        String packageName = String.valueOf(context.getPackageName());
        // With an empty package name the message is only the fixed prefix; otherwise the name is
        // appended to it.
        Log.e("AppSet", packageName.length() != 0 ? "Failed to store app set ID last used time for App ".concat(packageName) : new String("Failed to store app set ID last used time for App "));
        throw new SessionTracker("Failed to store the app set ID last used time.");
    }

    /**
     * Kind 2 only: primary is the allocator picked by the Class/Type constructor, secondary the
     * raw class to instantiate, and tertiary the generic type, which appears only in the error
     * message. Any exception from the allocator is wrapped in a RuntimeException that suggests
     * registering an InstanceCreator.
     */
    @Override
    public final Object construct() {
        try {
            Object created = ((UnsafeAllocator) this.primary).newInstance((Class) this.secondary);
            return created;
        } catch (Exception exception) {
            throw new RuntimeException("Unable to invoke no-args constructor for " + this.tertiary + ". " + "Registering an InstanceCreator with Gson for this type may fix this problem.", exception);
        }
    }

    /**
     * Merges the buffered edits of kind 5 into the settings while holding the lock in secondary,
     * so setter calls on other threads cannot interleave with the merge. An equal existing value
     * is skipped, a null or self marker removes the key if it is present, and any other value is
     * stored in its String form. The buffer is emptied even when nothing changed.
     */
    public void flushEdits() {
        Properties properties = new Properties();
        synchronized (this.secondary) {
            // Starts from a copy of the settings' current e, so keys that were not edited survive
            // the rewrite.
            properties.putAll(((l_2) this.tertiary).e);
            boolean changed = false;
            Iterator iterator = ((HashMap) this.primary).entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                // this helper itself is stored as the marker for a removed key
                if ((value != this) && (value != null)) {
                    if (properties.containsKey(key)) {
                        Object current = properties.get(key);
                        // Values written by a flush are Strings, so a later putInt(5) compared
                        // with a stored "5" is unequal and counts as a change.
                        if ((current != null) && (current.equals(value))) {
                            continue;
                        }
                    }
                    properties.put(key, String.valueOf(value));
                } else {
                    if (!properties.containsKey(key)) {
                        continue;
                    }
                    properties.remove(key);
                }
                changed = true;
            }
            ((HashMap) this.primary).clear();
            // The settings are rewritten only when at least one key was added, altered or removed:
            // l_2.f receives the new properties, e is replaced and the settings' a collection is
            // cleared.
            if (changed) {
                l_2.f((l_2) this.tertiary, properties);
                l_2 settings = (l_2) this.tertiary;
                settings.e = properties;
                settings.a.clear();
            }
            return;
        }
    }

    /**
     * All setters only buffer into the primary map under the secondary lock, and nothing reaches
     * the settings until flushEdits; a later put for the same key replaces the earlier value.
     * putInt takes the value before the key, unlike the other setters.
     */
    public void putInt(int value, String key) {
        synchronized (this.secondary) {
            ((HashMap) this.primary).put(key, Integer.valueOf(value));
            return;
        }
    }

    // marks the key for removal on the next flush
    public void putPlaceholder(String key) {
        // A marker stored here is recognised later because flushEdits compares each value against
        // the helper itself by identity.
        synchronized (this.secondary) {
            ((HashMap) this.primary).put(key, this);
            return;
        }
    }

    public void putLong2(String key, long value) {
        synchronized (this.secondary) {
            ((HashMap) this.primary).put(key, Long.valueOf(value));
            return;
        }
    }

    public void putString(String key, String value) {
        synchronized (this.secondary) {
            ((HashMap) this.primary).put(key, value);
            return;
        }
    }

    public void putBoolean(String key, boolean value) {
        synchronized (this.secondary) {
            ((HashMap) this.primary).put(key, Boolean.valueOf(value));
            return;
        }
    }

    /**
     * Kind 0 path: the lookup runs on the single-thread executor in tertiary, so requests are
     * served one at a time in submission order. The returned Task completes only when the source
     * is set, and the source is handed only to the TaskRunnable built from this helper.
     */
    @Override
    public Task getAppSetIdInfo() {
        TaskCompletionSource source = new TaskCompletionSource();
        TaskRunnable runnable = new TaskRunnable(16, this, source, false);
        ((ExecutorService) this.tertiary).execute(runnable);
        return source.getTask();
    }

    /**
     * Looks up, on the runtime class of the socket, the public method named by secondary with
     * parameter types from tertiary, keeping the result only if its public bit (0x1) is set. If
     * primary is non-null it is a required return type: the method is accepted only when its
     * return type is assignable to primary. A missing method yields null rather than an exception.
     */
    public Method findMethod(Class type) {

        String name = (String) this.secondary;
        Class[] params = (Class[]) this.tertiary;

        Method method = null;

        try {
            method = type.getMethod(name, params);
            if ((method.getModifiers() & 0x1) == 0) {
                method = null;
            }
        } catch (NoSuchMethodException exception) {
            // the method is not available on this class
        }

        Class returnType;
        if (method != null) {
            returnType = (Class) this.primary;
            if ((returnType == null) || (returnType.isAssignableFrom(method.getReturnType()))) {
                return method;
            }
        }

        return null;
    }

    /**
     * Strict variant: a method that cannot be found or accessed becomes an AssertionError, and an
     * exception from the target surfaces as the InvocationTargetException itself, rethrown
     * unchecked through sneakyThrow.
     */
    public Object invokeMethod(SSLSocket socket, Object... args) {

        Method method = findMethod(socket.getClass());
        if (method == null) {
            throw new AssertionError("Method " + (String) this.secondary + " not supported for object " + socket);
        }
        try {
            return method.invoke(socket, args);
        } catch (IllegalAccessException exception) {
            AssertionError assertionError = new AssertionError("Unexpectedly could not call: " + method);
            assertionError.initCause(exception);
            throw assertionError;
        } catch (InvocationTargetException exception) {
            throw sneakyThrow(exception);
        }

    }

    /**
     * Lenient variant: a method that is missing or inaccessible is silently skipped. A
     * RuntimeException from the target is rethrown as it is, and any other throwable from the
     * target is wrapped in an AssertionError that keeps it as the cause.
     */
    public void invokeMethodQuietly(SSLSocket socket, Object... args) {

            Method method = findMethod(socket.getClass());
            if (method != null) {
                try {
                    method.invoke(socket, args);
                    return;
                } catch (IllegalAccessException exception) {
                    return;
                } catch (InvocationTargetException exception) {
                    Throwable target = exception.getTargetException();
                    if (target instanceof RuntimeException) {
                        throw (RuntimeException) target;
                    }
                    AssertionError assertionError = new AssertionError("Unexpected exception");
                    assertionError.initCause(target);
                    throw assertionError;
                }
            }

    }

    @Override
    public Executor getExecutor() {
        return (ActionExecutor) this.tertiary;
    }

    /**
     * Kind 6 role: primary is the listener passed to the oa_2 constructor. D_2.d is called with
     * the main-thread message before any other work, and a RemoteException from the listener is
     * logged and swallowed so the caller never sees it.
     */
    public void notifyLoadError() {
        D_2.d("#008 Must be called on the main UI thread.");
        AdLog.debug("Adapter called onAdFailedToLoad with error 0.");
        try {
            ((oa_2) this.primary).a(0);
            return;
        } catch (RemoteException exception) {
            AdLog.error("#007 Could not call remote method.", exception);
        }
    }

    /**
     * Logs the code, message and domain of the error, then forwards its parcel form to the
     * listener's d3; notifyShowError and notifyRenderError run the same steps.
     */
    public void notifyAdError(AdViewState error) {
        D_2.d("#008 Must be called on the main UI thread.");
        AdLog.debug("Adapter called onAdFailedToLoad with error. ErrorCode: " + error.code + ". ErrorMessage: " + (String) error.message + ". ErrorDomain: " + (String) error.domain);
        try {
            ((oa_2) this.primary).d3(error.toParcel());
            return;
        } catch (RemoteException exception) {
            AdLog.error("#007 Could not call remote method.", exception);
        }
    }

    /**
     * Native-ad role: primary is the container to fill, secondary the closed-listener key given to
     * the view, and tertiary the renderer holding the ad and its interaction listener. Returns
     * false if preparing the container, querying H0 or building either view throws, and true once
     * a view is bound.
     */
    @Override
    public boolean renderAd(AdContainer adContainer) {

        AdContainer container = (AdContainer) this.primary;
        NativeAdRenderer nativeAdRenderer = (NativeAdRenderer) this.tertiary;
        boolean vast;

        try {
            container.prepare();
            vast = nativeAdRenderer.ad.H0();
        } catch (Exception exception) {
            return false;
        }
        String closedListenerKey = (String) this.secondary;

        try {
            // A true H0 result selects VastAdView, which is also registered on the container
            // through setVastVideoHelper; otherwise an ExpressAdView is bound without that
            // registration.
            if (vast) {
                Context context = container.getContext();
                VastAdView vastView = new VastAdView(context);
                vastView.hostContext = context;
                vastView.setClosedListenerKey(closedListenerKey);

                vastView.bindVideoAd(nativeAdRenderer.ad, container);
                vastView.setDislikeInner(null);
                vastView.setDislikeOuter(null);
                vastView.setAdInteractionListener(nativeAdRenderer.interactionListener);
                container.setVastVideoHelper(vastView);
            } else {
                Context context = container.getContext();
                ExpressAdView expressView = new ExpressAdView(context);
                expressView.hostContext = context;
                expressView.setClosedListenerKey(closedListenerKey);
                expressView.bindAd(nativeAdRenderer.ad, container);
                expressView.setDislikeInner(null);
                expressView.setDislikeOuter(null);
                expressView.setAdInteractionListener(nativeAdRenderer.interactionListener);
            }
            return true;
        } catch (Exception exception) {

        }

            return false;

    }

    /**
     * Same steps as notifyAdError: log the error details, then send its parcel to the listener,
     * swallowing any RemoteException.
     */
    public void notifyShowError(AdViewState error) {
        D_2.d("#008 Must be called on the main UI thread.");
        AdLog.debug("Adapter called onAdFailedToLoad with error. ErrorCode: " + error.code + ". ErrorMessage: " + (String) error.message + ". ErrorDomain: " + (String) error.domain);
        try {
            ((oa_2) this.primary).d3(error.toParcel());
            return;
        } catch (RemoteException exception) {
            AdLog.error("#007 Could not call remote method.", exception);
        }
    }

    /**
     * Unity show callbacks read primary as the UnityFullscreenAd, secondary as the AdRequest being
     * shown and tertiary as the Activity used for the test-mode log. A click is reported as
     * AdEventType.Click with no extra data.
     */
    @Override
    public void onUnityAdsShowClick(String placementId) {
        AdEventType ev = AdEventType.Click;

        ((UnityFullscreenAd) this.primary).trackEvent(ev, null);
    }

    /**
     * The completion state is not examined, so a skipped or a finished show both close the ad for
     * the stored request and then tell the showed listener, if one is set, that the ad was hidden.
     */
    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {


        AdRequest request = (AdRequest) this.secondary;

        UnityFullscreenAd ad = (UnityFullscreenAd) this.primary;

        ad.closeAd(request);

        AdShowedListener showedListener = ad.showedListener;
        if (showedListener != null) {

            showedListener.onAdHide(null);
        }
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError unityAdsShowError, String message) {

        ((UnityFullscreenAd) this.primary).onShowError((AdRequest) this.secondary);
    }

    /**
     * The request is marked as shown before the test-mode log is written for the Activity in
     * tertiary; both calls go through the AbstractAd base type.
     */
    @Override
    public void onUnityAdsShowStart(String placementId) {
        io.weldero.mobile.ads.base.AbstractAd ad = (UnityFullscreenAd) this.primary;
        ad.onAdShown((AdRequest) this.secondary);
        ad.showTestModeLog((Activity) this.tertiary);
    }

    /**
     * Same steps as notifyAdError: log the error details, then send its parcel to the listener,
     * swallowing any RemoteException.
     */
    public void notifyRenderError(AdViewState error) {
        D_2.d("#008 Must be called on the main UI thread.");
        AdLog.debug("Adapter called onAdFailedToLoad with error. ErrorCode: " + error.code + ". ErrorMessage: " + (String) error.message + ". ErrorDomain: " + (String) error.domain);
        try {
            ((oa_2) this.primary).d3(error.toParcel());
            return;
        } catch (RemoteException exception) {
            AdLog.error("#007 Could not call remote method.", exception);
        }
    }

    /**
     * Futures role: secondary is the list of inputs, tertiary the br whose field a supplies the
     * executor for the callable, and primary the Yq handed on to the result. Two Ev objects are
     * built over the same ku copy of the list: the first runs a Z6(7) callback on ld_2.f, the
     * second runs the given callable on the br executor. Each gets its Cv stored in q before w is
     * called, and both are returned with the inputs in one O5.
     */
    public O5 combine(Callable callable) {

        iu defaultList = ku.c;
        ku futures = ku.C((List) this.secondary);


        Z6 firstCallback = new Z6(7);

        kd_2 firstExecutor = ld_2.f;
        Ev first = new Ev(futures, true, false);
        first.q = new Cv(first, firstCallback, firstExecutor);
        first.w();


        Ev second = new Ev(futures, true, false);


        kd_2 secondExecutor = ((br) this.tertiary).a;

        second.q = new Cv(second, callable, secondExecutor);
        second.w();

    return new O5((br) this.tertiary, (Yq) this.primary, null, first, (List) this.secondary, second);
    }

    /**
     * Key-builder role: primary holds the ty parameters, secondary the fA key material and
     * tertiary an optional Integer id. The checks run in order: both parameters and key material
     * are present, the size field a equals the length of the key material's array, and an id is
     * present exactly when ty.a() is true. For example a=32 with a 16-byte array throws "Key size
     * mismatch".
     */
    public py buildKey() throws GeneralSecurityException {
        if ((this.primary == null) || (this.secondary == null)) {
            throw new GeneralSecurityException("Cannot build without parameters and/or key material");
        }
        int keySize = ((eA) ((fA) this.secondary).c).a.length;
        if (((ty) this.primary).a != keySize) {
            throw new GeneralSecurityException("Key size mismatch");
        }
        if ((((ty) this.primary).a()) && (this.tertiary == null)) {
            throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
        }
        if ((!((ty) this.primary).a()) && (this.tertiary != null)) {
            throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
        }
        eA outputPrefix;
        // Variant sy.e gets the fixed prefix Ox.a; sy.d and sy.c derive the prefix from the id
        // through Ox.a(Integer), sy.b through Ox.b(Integer), and any other variant throws an
        // IllegalStateException naming it.
        if (((ty) this.primary).c == sy.e) {
            outputPrefix = Ox.a;
        } else {
            if ((((ty) this.primary).c != sy.d) && (((ty) this.primary).c != sy.c)) {
                if (((ty) this.primary).c != sy.b) {
                    throw new IllegalStateException("Unknown HmacParameters.Variant: " + String.valueOf(((ty) this.primary).c));
                }
                outputPrefix = Ox.b((Integer) this.tertiary);
            } else {
                outputPrefix = Ox.a((Integer) this.tertiary);
            }
        }
        return new py((ty) this.primary, (fA) this.secondary, outputPrefix, (Integer) this.tertiary);
    }

    /**
     * Kind 4 prints the stored name and then the values of the AdContext chain in braces, starting
     * from the node after the head in secondary. For example the name Foo with values 1 and null
     * gives Foo{1, null}.
     */
    @Override
    public String toString() {
        switch (kind) {
            default:
                return super.toString();
            case 4:

                StringBuilder builder = new StringBuilder(32);
                builder.append((String) this.primary);
                builder.append('{');

                // The separator is empty before the first value and ", " afterwards, so the output
                // has no leading comma.
                String separator = "";

                AdContext holder = (AdContext) ((AdContext) this.secondary).next;

                for (; holder != null; holder = (AdContext) (holder.next)) {
                    Object value = holder.value;
                    builder.append(separator);
                    // Arrays are formatted by deepToString on a one-element wrapper with the outer
                    // brackets trimmed, so an int[]{1, 2} prints as [1, 2] and nested arrays are
                    // expanded too.
                    if ((value != null) && (value.getClass().isArray())) {
                        String text = Arrays.deepToString(new Object[]{
                                value});
                        // drop the brackets of the wrapping array
                        builder.append(text, 1, text.length() - 1);
                    } else {
                        builder.append(value);
                    }
                    separator = ", ";
                }
                builder.append('}');
                return builder.toString();
        }
    }

    /**
     * Storage-action role: primary is the Application and secondary the ConsentStorage that
     * records written keys. The hashCode switch followed by equals maps "write" to 0 and "clear"
     * to 1. Any other action returns false, while both known actions return true even when some
     * keys fail.
     */
    @Override
    public boolean handleAction(String action, JSONObject args) {
        int actionIndex = -1;
        switch (action.hashCode()) {
            case 94746189:
                if (action.equals("clear")) {
                    actionIndex = 1;
                }
                break;
            case 113399775:
                if (action.equals("write")) {
                    actionIndex = 0;
                }
                break;
        }
        Application app = (Application) this.primary;
        // Write: each JSON key is mapped to a preference file and key by StorageKeys.resolve, and
        // one editor per file is opened on first use and reused, so keys in the same file share an
        // editor. Keys that do not resolve and values of other types, such as a nested JSONObject,
        // are only logged.
        if (actionIndex == 0) {
            HashMap editors = new HashMap();
            Iterator iterator = args.keys();
            ConsentStorage storage = (ConsentStorage) this.secondary;
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                Object value = args.opt(key);
                Log.d("UserMessagingPlatform", "Writing to storage: [" + key + "] " + value);
                ListOwner storageKey = StorageKeys.resolve(app, key);
                if (storageKey == null) {
                    Log.d("UserMessagingPlatform", "Failed writing key: " + key);
                } else {
                    if (!editors.containsKey(storageKey.fileName)) {
                        editors.put(storageKey.fileName, app.getSharedPreferences(storageKey.fileName, 0).edit());
                    }
                    SharedPreferences.Editor editor = (SharedPreferences.Editor) editors.get(storageKey.fileName);
                    if ((value instanceof Integer)) {
                        editor.putInt(storageKey.key, ((Integer) value).intValue());
                        storage.writtenKeys.add(key);
                    } else if ((value instanceof Long)) {
                        editor.putLong(storageKey.key, ((Long) value).longValue());
                        storage.writtenKeys.add(key);
                    } else if ((value instanceof Double)) {
                        editor.putFloat(storageKey.key, ((Double) value).floatValue());
                        storage.writtenKeys.add(key);
                    } else if ((value instanceof Float)) {
                        editor.putFloat(storageKey.key, ((Float) value).floatValue());
                        storage.writtenKeys.add(key);
                    } else if ((value instanceof Boolean)) {
                        editor.putBoolean(storageKey.key, ((Boolean) value).booleanValue());
                        storage.writtenKeys.add(key);
                    } else if ((value instanceof String)) {
                        editor.putString(storageKey.key, (String) value);
                        storage.writtenKeys.add(key);
                    } else {
                        Log.d("UserMessagingPlatform", "Failed writing key: " + key);
                    }
                }
            }
            // The set of written keys is saved before the per-file editors are applied, and every
            // write here uses apply, so all of them are asynchronous.
            storage.preferences.edit().putStringSet("written_values", storage.writtenKeys).apply();
            Iterator editorIterator = editors.values().iterator();
            while (editorIterator.hasNext()) {
                ((SharedPreferences.Editor) editorIterator.next()).apply();
            }
            return true;
        }
        // Clear: needs a non-empty "keys" array; empty strings in it are logged with their index
        // and skipped, and the remaining keys go to StorageKeys.clear as a set, so duplicates
        // collapse. A missing or empty array only logs the arguments.
        if (actionIndex == 1) {
            JSONArray keys = args.optJSONArray("keys");
            if ((keys != null) && (keys.length() != 0)) {
                HashSet keySet = new HashSet();
                int length = keys.length();
                int n = 0;
                while (n < length) {
                    String key = keys.optString(n);
                    if (TextUtils.isEmpty(key)) {
                        Log.d("UserMessagingPlatform", "Action[clear]: empty key at index: " + n);
                    } else {
                        keySet.add(key);
                    }
                    n++;
                }
                StorageKeys.clear(app, keySet);
            } else {
                Log.d("UserMessagingPlatform", "Action[clear]: wrong args." + args.toString());
            }
            return true;
        }
        return false;
    }

    /**
     * The arguments come in a different order from the fields: tertiary is passed before primary
     * and secondary.
     */
    public MultiTypeHelper(int kind, Object tertiary, Object primary, Object secondary, boolean flag) {
        this.kind = kind;
        this.tertiary = tertiary;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Kind 6: only primary is set, to the listener the notify methods forward errors to.
     */
    public MultiTypeHelper(oa_2 listener) {
        this.kind = 6;
        this.primary = listener;
    }

    /**
     * General form that takes the three slots in field order, with kind last.
     */
    public MultiTypeHelper(Object primary, Object secondary, Object tertiary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Kind 0 creates its own two single-thread executors. The scheduled one in secondary runs an
     * F_2 task built from this helper at once and then every 86400 seconds (24 hours), the plain
     * one in tertiary serves getAppSetIdInfo, and primary keeps the context.
     */
    public MultiTypeHelper(Context context)
    {
        this.kind = 0;

        this.secondary = Executors.newSingleThreadScheduledExecutor();
        this.tertiary = Executors.newSingleThreadExecutor();
        this.primary = context;
        ((ScheduledExecutorService) this.secondary).scheduleAtFixedRate(new F_2(this,20), 0L, 86400L, TimeUnit.SECONDS);
    }

    /**
     * Kind 5 starts with an empty edit buffer and a private lock object that every setter and
     * flushEdits synchronise on.
     */
    public MultiTypeHelper(l_2 settings) {
        this.kind = 5;
        this.tertiary = settings;
        this.primary = new HashMap();
        this.secondary = new Object();
    }

    /**
     * Kind 2 picks an allocator once, trying sun.misc.Unsafe.allocateInstance, then the hidden
     * ObjectStreamClass.newInstance, then ObjectInputStream.newInstance. The first one that can be
     * looked up and made accessible is used; if all three fail, construct uses an
     * UnsupportedAllocator.
     */
    public MultiTypeHelper(Class type, Type genericType) {
        this.kind = 2;
        this.secondary = type;
        this.tertiary = genericType;
        UnsafeAllocator allocator;
        try {

            Class unsafeClass = Class.forName("sun.misc.Unsafe");
            Field unsafeField = unsafeClass.getDeclaredField("theUnsafe");
            unsafeField.setAccessible(true);
            Object unsafe = unsafeField.get(null);
            Method allocateInstance = unsafeClass.getMethod("allocateInstance", new Class[]{Class.class});
            allocator = new SunUnsafeAllocator(allocateInstance, unsafe);
        } catch (Exception unsafeException) {

            try {
                Method getConstructorId = ObjectStreamClass.class.getDeclaredMethod("getConstructorId", new Class[]{Class.class});
                getConstructorId.setAccessible(true);

                // The constructor id for Object.class is looked up once here and reused for every
                // later allocation.
                int constructorId = ((Integer) getConstructorId.invoke(null, new Object[]{Object.class})).intValue();
                Method newInstance = ObjectStreamClass.class.getDeclaredMethod("newInstance", new Class[]{Class.class, Integer.TYPE});

                newInstance.setAccessible(true);
                allocator = new ObjectStreamClassAllocator(newInstance, constructorId);
            } catch (Exception streamClassException) {

                try {
                    Method newInstance = ObjectInputStream.class.getDeclaredMethod("newInstance", new Class[]{Class.class, Class.class});
                    newInstance.setAccessible(true);
                    allocator = new ObjectInputStreamAllocator(newInstance);
                } catch (Exception inputStreamException) {
                    allocator = new UnsupportedAllocator();
                }
            }
        }
        this.primary = allocator;
    }

    /**
     * Kind 4: secondary and tertiary point to the same fresh AdContext head node whose next chain
     * toString walks, and primary holds the name printed before the braces.
     */
    public MultiTypeHelper(String className) {
        this.kind = 4;
        this.secondary = new AdContext(0);
        this.tertiary = secondary;
        this.primary = className;
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
