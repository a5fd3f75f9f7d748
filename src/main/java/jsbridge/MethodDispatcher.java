/*
 * Routes a bridge call by name, first to registered synchronous handlers and then to asynchronous
 * entries, once checkPermission approves the caller's URL. A synchronous handler runs at once, and
 * its JSON object result is wrapped with a code field into the returned FrameSink. An asynchronous
 * match becomes a PendingCall that is recorded in pendingCalls, given a callback, and acted on
 * according to its kind against a host held by reference. reset deactivates recorded calls and
 * empties both handler maps, which JsBridge.registerHandler fills.
 */
package jsbridge;

import common.MultiRoleHolder;

import ads.AdGlobals;
import ads.AdHost;
import ads.AdLifecycle;

import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.M5_2;
import com.google.android.gms.internal.ads.yq;

import dispatch.FrameSink;
import dispatch.TextMeasureUtils;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

import json.JsonConverter;

import log.AdLog;

import methods.MethodEntry;
import methods.PendingCall;

import org.json.JSONException;
import org.json.JSONObject;

import playback.DelayedPlayTask;

import runtime.Scheduler;

import ads.settings.PrefValueHandler;

import text.StringHelper;

import app.webview.CallbackAdapter;

public final class MethodDispatcher {

    /**
     * Handlers keyed by method name; filled by JsBridge.registerHandler and emptied by reset.
     */
    public final java.util.HashMap syncMethods = new java.util.HashMap();
    public final java.util.HashMap asyncMethods = new java.util.HashMap();
    /**
     * Async calls accepted by dispatch, kept so reset can mark them inactive.
     */
    public final java.util.HashSet pendingCalls;
    public final BridgeCore core;
    public final CallbackAdapter jsonAdapter;
    public final MultiRoleHolder originChecker;
    /**
     * When true, checkPermission grants every call without looking at the URL.
     */
    public final boolean skipCheck;

    public MethodDispatcher(TextMeasureUtils config, BridgeCore core) {
        new ArrayList<>();
        this.pendingCalls = new java.util.HashSet();
        this.core = core;
        this.jsonAdapter = (CallbackAdapter) config.jsonAdapter;
        // checkPermission reads primary as the allowed hosts and secondary as a set of method
        // names.
        this.originChecker = new MultiRoleHolder(
                (java.util.LinkedHashSet) config.primaryHosts,
                (java.util.LinkedHashSet) config.secondaryHosts
        );
        this.skipCheck = config.skipCheck;
    }

    /**
     * Returns FrameSink(true, json) for a sync handler, FrameSink(false, "") once an async call
     * has been started, or null when no name matches; a denied call throws BridgeException with
     * code -1.
     */
    public final FrameSink dispatch(M5_2 frame, PrefValueHandler bridgeCallback) throws BridgeException, JSONException {
        java.util.HashMap syncMethods = this.syncMethods;
        java.lang.Object requestObj = frame.e;
        java.lang.String method = (java.lang.String) requestObj;
        NamedMethod namedMethod = (NamedMethod) syncMethods.get(method);
        java.lang.String objectString = "";
        java.lang.String params = (java.lang.String) frame.f;

        if (namedMethod != null) {
            // Only 0 denies the call; both 1 and 3 let it through.
            int permission = checkPermission(bridgeCallback.prefKey, namedMethod);
            if (permission == 0) {
                frame.toString();
                throw new BridgeException();
            }

            // A matched entry that is not a SyncMethod falls through to the async lookup below.
            if (namedMethod instanceof SyncMethod) {
                frame.toString();

                SyncMethod syncMethod = (SyncMethod) namedMethod;
                JSONObject parsedParams = parseParams(params, syncMethod);
                java.lang.Object result = syncMethod.invoke(parsedParams);

                this.jsonAdapter.getClass();
                java.lang.String rawString;
                if (result == null) {
                    rawString = "{}";
                } else {
                    rawString = result.toString();
                    // Only JSON objects are accepted; a result whose text is, say, [1,2] throws
                    // IllegalArgumentException.
                    if (!rawString.startsWith("{") || !rawString.endsWith("}")) {
                        throw new IllegalArgumentException(
                                "Param is not allowed to be List or JSONArray, rawString:\n ".concat(rawString)
                        );
                    }
                }

                java.lang.String resultString;
                if (TextUtils.isEmpty(rawString)) {
                    resultString = "{\"code\":1}";
                } else {
                    // in debug mode the data's fields are also repeated at the top level
                    if (Scheduler.debug) {
                        objectString = rawString.substring(1, rawString.length() - 1);
                    }

                    // For a result {"a":2} this gives {"code":1,"__data":{"a":2}}, and in debug
                    // mode {"code":1,"__data":{"a":2},"a":2}; an empty {} leaves objectString
                    // empty, so no stray comma is added.
                    java.lang.String base = "{\"code\":1,\"__data\":" + rawString;
                    resultString = !objectString.isEmpty()
                            ? base + "," + objectString + "}"
                            : StringHelper.concat(base, "}");
                }

                return new FrameSink(true, resultString);
            }
        }

        // Async path
        MethodEntry asyncHolder = (MethodEntry) asyncMethods.get(method);
        if (asyncHolder != null) {
            PendingCall call;
            // Copies the entry's kind into the call, mapping any value other than 0 or 1 to 2.
            switch (asyncHolder.kind) {
                case 0: {
                    AdHost host = asyncHolder.host;
                    call = new PendingCall(host, 0);
                    break;
                }
                case 1: {
                    AdHost host = asyncHolder.host;
                    call = new PendingCall(host, 1);
                    break;
                }
                default: {
                    AdHost host = asyncHolder.host;
                    call = new PendingCall(host, 2);
                    break;
                }
            }
            // The host is held through a Reference; when it has been cleared, each branch below
            // calls fail instead of acting.
            Reference hostRef = call.holderRef;
            call.name = method;

            int permission = checkPermission(bridgeCallback.prefKey, call);
            if (permission == 0) {
                frame.toString();
                // The call is not yet in pendingCalls, so it is only marked inactive before the
                // exception.
                call.active = false;
                throw new BridgeException();
            }

            frame.toString();

            // Recorded before params are parsed, so a JSONException from parsing leaves the call
            // in the set until reset.
            pendingCalls.add(call);

            JSONObject parsedParams = parseParams(params, call);

            call.callback = new yq(this, frame, call, false);

            switch (call.kind) {
                case 0:
                    if ((AdHost) hostRef.get() == null) {
                        call.fail();
                    }
                    break;
                case 1: { // DoInterstitialWebViewClose
                    JsonConverter converter = AdGlobals.converter;
                    // The close notification is sent before the host lookup, so it fires even when
                    // the host is gone.
                    AdLifecycle.instance.onClose();
                    AdHost adHost2 = (AdHost) hostRef.get();
                    if (adHost2 == null) {
                        AdLog.d("DoInterstitialWebViewCloseMethod", "invoke error");
                        call.fail();
                        break;
                    }
                    DelayedPlayTask playTask = adHost2.playTask;
                    // Cancels the host's delayed playback only if one is scheduled.
                    if (playTask != null) {
                        playTask.cancel();
                    }
                    break;
                }
                default: {
                    AdHost adHost3 = (AdHost) hostRef.get();
                    if (adHost3 == null) {
                        call.fail();
                        break;
                    }
                    // parsedParams is null here unless the method's type argument is JSONObject or
                    // a subclass.
                    adHost3.dispatchJson(parsedParams);
                    break;
                }
            }

            return new FrameSink(false, "");
        }

        frame.toString();
        return null;
    }

    // parse params based on the method's generic type parameter
    public final JSONObject parseParams(java.lang.String rawString, NamedMethod namedMethod) throws JSONException {
        java.lang.reflect.Type superclass = namedMethod.getClass().getGenericSuperclass();
        if (superclass == null) throw new IllegalStateException("Method is not parameterized?!");

        java.lang.reflect.Type actual = ((java.lang.reflect.ParameterizedType) superclass).getActualTypeArguments()[0];

        CallbackAdapter ctx = this.jsonAdapter;
        ctx.getClass();
        if (!rawString.startsWith("{") || !rawString.endsWith("}")) {
            java.lang.IllegalArgumentException ex = new IllegalArgumentException(
                    "Param is not allowed to be List or JSONArray, rawString:\n ".concat(rawString)
            );
        }

        // A JSONObject or subclass type argument gets the raw text parsed as a JSONObject; any
        // other type argument yields null.
        if (actual.equals(JSONObject.class) || (actual instanceof Class && JSONObject.class.isAssignableFrom((Class<?>) actual))) {
            return new JSONObject(rawString);
        }

        ((JsonConverter) ctx.target).getClass();

        return null;
    }

    /**
     * Marks every pending call inactive before dropping it, then removes all handlers, so names
     * must be registered again before later dispatches match.
     */
    public final void reset() {
        java.util.HashSet set = this.pendingCalls;
        Iterator it = set.iterator();
        while (it.hasNext()) {
            PendingCall entry = (PendingCall) it.next();
            entry.active = false;
        }
        set.clear();

        this.syncMethods.clear();
        this.asyncMethods.clear();

        this.originChecker.getClass();
    }

    // permission check
    public final int checkPermission(java.lang.String url, NamedMethod namedMethod) {
        if (this.skipCheck) {
            return 3;
        }

        MultiRoleHolder holder = this.originChecker;

        // Locks the holder, so checks against these sets run one at a time with other code locking
        // the same holder.
        synchronized (holder) {
            Uri uri = Uri.parse(url);
            java.lang.String host = uri.getHost();
            if (host == null) return 0;

            boolean inPrimary = ((LinkedHashSet) this.originChecker.secondary).contains(namedMethod.name);
            int result = inPrimary ? 1 : 0;

            // host whitelist
            Iterator iterator = ((LinkedHashSet) this.originChecker.primary).iterator();
            String allowed;
            while (true) {
                if (!iterator.hasNext()) {
                    return result;
                }
                allowed = (String) iterator.next();
                String uriHost = uri.getHost();
                // Matches the exact host or any subdomain: with entry b.c, hosts b.c and a.b.c
                // pass, but ab.c does not, because of the leading dot.
                if (uriHost.equals(allowed)) {
                    break;
                }
                if (host.endsWith("." + allowed)) {
                    break;
                }
            }
            return 3;
        }
    }
}
