/*
 * Answers calls from a playable ad's JavaScript bridge by choosing a branch from the numeric
 * methodId fixed at construction, then returns a JSONObject whose "code" is 1 when the call was
 * handled and -1 when it could not proceed. Most branches first ask the tracker for its referenced
 * AdContext and answer -1 when that is null; they then read or change that context's fields, such
 * as render flags, timeout runnables on its Handler, stuck-check state and event reporting. The
 * two vibration branches instead cast the tracker's provider to an Android Context. Any methodId
 * not matched below falls through to a final branch that only reports whether the context exists.
 */
package playable.bridge;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import ads.tracking.AdTracker;
import util.ArrayUtils;

/**
 * Each instance serves one bridge method: the id chosen at construction decides which branch of
 * invoke runs on every call.
 */
public final class PlayableJsBridgeHandler implements JsBridgeMethod {
    /**
     * Selects the branch taken by invoke; values 0 to 28 have their own branches and all others
     * share the final one.
     */
    public final int methodId;
    /**
     * Supplies the AdContext through getReferencedObject, or the raw provider used by the
     * vibration branches.
     */
    public final AdTracker tracker;

    public PlayableJsBridgeHandler(AdTracker tracker, int id) {
        super();
        this.methodId = id;
        this.tracker = tracker;
    }

    @Override
    public JSONObject invoke(JSONObject params) throws JSONException {
        AdContext adContext;
        JSONObject result;
        int id = this.methodId;
        if(id == 0) {
            result = new JSONObject();
            try {
                // A provider that is not a Context makes this cast throw, which the catch below
                // turns into code -1 with the exception text.
                Context context = (Context) this.tracker.provider;
                // A null provider skips vibration but still answers code 1.
                if(context != null) {
                    ((Vibrator) context.getSystemService("vibrator")).vibrate(300L);
                }

                result.put("code", 1);
            }
            catch(Throwable e) {
                ThLog.error("PlayableJsBridge", "invoke device_shake error", e);
                result.put("code", -1);
                result.put("codeMsg", e.toString());
            }

            return result;
        }

        // Same as method 0 but with a 150 ms pulse instead of 300 ms; it logs the same error text.
        if(id == 1) {
            result = new JSONObject();
            try {
                Context context = (Context) this.tracker.provider;
                if(context != null) {
                    ((Vibrator) context.getSystemService("vibrator")).vibrate(150L);
                }

                result.put("code", 1);
            }
            catch(Throwable e) {
                ThLog.error("PlayableJsBridge", "invoke device_shake error", e);
                result.put("code", -1);
                result.put("codeMsg", e.toString());
            }

            return result;
        }

        if(id == 2) {
            adContext = this.tracker.getReferencedObject();
            result = new JSONObject();
            if(adContext != null) {
                // Hands back the context's own playableData object, so "code" is written into that
                // stored object itself; this branch expects playableData to be non-null.
                result = adContext.playableData;
                result.put("code", 1);
            }
            else {
                result.put("code", -1);
            }

            return result;
        }

        if(id == 3) {
            adContext = this.tracker.getReferencedObject();
            result = new JSONObject();
            if(adContext != null) {
                ThLog listener = adContext.playableListener;
                if(listener != null) {
                    // The listener action runs only when one is set; code 1 is answered either
                    // way.
                    listener.handleAction();
                }

                result.put("code", 1);
            }
            else {
                result.put("code", -1);
            }

            return result;
        }

        if(id == 4) {
            adContext = this.tracker.getReferencedObject();
            result = new JSONObject();
            // Without both a context and params there is no event to forward, so the call fails
            // fast.
            if(adContext == null || params == null) {
                result.put("code", -1);
                return result;
            }

            // The null fallback makes a missing "event" key skip forwarding below.
            String event = params.optString("event", null);
            JSONObject eventParams = params.optJSONObject("params");
            // A fresh object lets the playable fields below be added even when the caller sent no
            // "params".
            if(eventParams == null) {
                eventParams = new JSONObject();
            }

            // A missing or empty event name sends nothing, yet the call still answers code 1 at
            // the end.
            if(!TextUtils.isEmpty(event)) {
                try {
                    int renderType = adContext.renderType;
                    int sceneType = adContext.sceneType;
                    // Attach the playable url that matches the current render type
                    if(renderType == 0) {
                        // For render type 0 an invalid stored url is reloaded before use, except
                        // in scene type 1, where the stored value is sent as it is.
                        if(sceneType != 1 && !AdContext.isValidUrl(adContext.playableUrl)) {
                            adContext.loadPlayableUrl();
                        }

                        eventParams.put("playable_url", adContext.playableUrl);
                    }
                    else if(renderType == 3 || renderType == 4) {
                        adContext.playableUrl = String.format("rubeex://playable-minigamelite?id=%1s&schema=%2s", null, Uri.encode(null));
                        eventParams.put("playable_url", adContext.playableUrl);
                    }
                    else if(renderType == 1 || renderType == 2) {
                        // Types 1 and 2 build the url on each call instead of reading the stored
                        // field.
                        eventParams.put("playable_url", adContext.buildPlayableUrl());
                    }

                    // The render type is attached for every render type, including ones that
                    // received no url above.
                    eventParams.put("playable_render_type", adContext.renderType);
                    if(adContext.playableListener != null) {
                        // Example: render type 0, scene type 1 and an invalid url drops the event,
                        // since that url was never reloaded; with scene type 2 the url was
                        // reloaded above and the event always goes out.
                        if(adContext.renderType == 0 && (sceneType != 1 || AdContext.isValidUrl(adContext.playableUrl))) {
                            adContext.playableListener.onEvent(eventParams);
                        }
                        else if(adContext.renderType != 0) {
                            adContext.playableListener.onEvent(eventParams);
                        }
                    }
                }
                catch(JSONException ignored) {
                }
            }

            // A JSONException while enriching the event is swallowed, so success is reported even
            // when nothing was forwarded.
            result.put("code", 1);
            return result;
        }

        // Methods 5, 6 and 7 only report whether the context is still available.
        if(id == 5) {
            adContext = this.tracker.getReferencedObject();
            result = new JSONObject();
            if(adContext == null) {
                result.put("code", -1);
            }
            else {
                result.put("code", 1);
            }

            return result;
        }

        if(id == 6) {
            adContext = this.tracker.getReferencedObject();
            result = new JSONObject();
            if(adContext == null) {
                result.put("code", -1);
            }
            else {
                result.put("code", 1);
            }

            return result;
        }

        if(id == 7) {
            adContext = this.tracker.getReferencedObject();
            result = new JSONObject();
            if(adContext == null) {
                result.put("code", -1);
            }
            else {
                result.put("code", 1);
            }

            return result;
        }

        if(id == 8) {
            adContext = this.tracker.getReferencedObject();
            result = new JSONObject();
            if(adContext == null) {
                result.put("code", -1);
            }
            else {
                // The result is replaced with a viewport shape whose values are all zero; if
                // building it throws, the fields filled so far are kept and code 1 is still added.
                result = new JSONObject();
                try {
                    result.put("devicePixelRatio", 0f);
                    JSONObject area = new JSONObject();
                    area.put("width", 0);
                    area.put("height", 0);
                    result.put("screen", area);
                    area = new JSONObject();
                    area.put("x", 0);
                    area.put("y", 0);
                    area.put("width", 0);
                    area.put("height", 0);
                    result.put("webview", area);
                    area = new JSONObject();
                    area.put("x", 0);
                    area.put("y", 0);
                    area.put("width", 0);
                    area.put("height", 0);
                    result.put("visible", area);
                }
                catch(Throwable e) {
                    ThLog.error("PlayablePlugin", "getViewport error", e);
                }

                result.put("code", 1);
            }

            return result;
        }

        if(id == 9) {
            adContext = this.tracker.getReferencedObject();
            result = new JSONObject();
            if(adContext == null) {
                result.put("code", -1);
                return result;
            }

            // The JS SDK has loaded, so both loading flags are cleared and both timeout runnables
            // are cancelled, which keeps a pending timeout from firing after success.
            adContext.jsSdkLoading = false;
            adContext.renderWaiting = false;
            adContext.handler.removeCallbacks(adContext.jsSdkTimeoutRunnable);
            adContext.handler.removeCallbacks(adContext.renderTimeoutRunnable);
            try {
                JSONObject eventParams = new JSONObject();
                // Example: a load start of 10,000 ms and a current time of 10,450 ms report 450;
                // an unset start time reports 0.
                if(adContext.loadStartTime > 0L) {
                    eventParams.put("playable_jssdk_load_success_duration", System.currentTimeMillis() - adContext.loadStartTime);
                }
                else {
                    eventParams.put("playable_jssdk_load_success_duration", 0L);
                }

                adContext.reportEvent("PL_sdk_jssdk_load_success", eventParams);
            }
            catch(JSONException ignored) {
            }

            result.put("code", 1);
            return result;
        }

        if(id == 10) {
            adContext = this.tracker.getReferencedObject();
            result = new JSONObject();
            if(adContext == null) {
                result.put("code", -1);
                return result;
            }

            if(params != null) {
                // Success defaults to true, so params without "success" count as a successful
                // render; missing params leave the render status unchanged.
                boolean success = params.optBoolean("success", true);
                if(success) {
                    // Status 3 marks success and -2 marks failure.
                    adContext.renderStatus = 3;
                    adContext.onRenderSuccess();
                }
                else {
                    adContext.renderStatus = -2;
                }

                // Clearing renderPending means failure is reported only once; a later failure call
                // finds it false and skips the cleanup and report.
                if(!success && adContext.renderPending) {
                    adContext.renderPending = false;
                    adContext.jsSdkLoading = false;
                    adContext.renderWaiting = false;
                    // Cancelling both timeouts keeps them from reporting a second failure after
                    // this one.
                    adContext.handler.removeCallbacks(adContext.jsSdkTimeoutRunnable);
                    adContext.handler.removeCallbacks(adContext.renderTimeoutRunnable);
                    adContext.reportRenderFailure(4, "CaseRenderFail");
                }
            }

            result.put("code", 1);
            return result;
        }

        if(id == 11) {
            adContext = this.tracker.getReferencedObject();
            if(adContext == null) {
                result = new JSONObject();
                result.put("code", -1);
                return result;
            }

            // The click status answered is always false for a live context.
            result = new JSONObject();
            try {
                result = new JSONObject();
                result.put("send_click", false);
            }
            catch(Throwable e) {
                ThLog.error("PlayablePlugin", "getPlayableClickStatus error", e);
                result = new JSONObject();
            }

            result.put("code", 1);
            return result;
        }

        if(id == 12) {
            adContext = this.tracker.getReferencedObject();
            result = new JSONObject();
            if(adContext == null) {
                result.put("code", -1);
                return result;
            }

            // The static extra info object is returned with "code" added to it.
            result = AdContext.getExtraInfo();
            result.put("code", 1);
            return result;
        }

        if(id == 13) {
            adContext = this.tracker.getReferencedObject();
            result = new JSONObject();
            if(adContext == null) {
                result.put("code", -1);
                return result;
            }

            result = AdContext.queryResult();
            // isNull is true both when "result" is absent and when it holds JSON null, and either
            // case answers -1.
            if(result.isNull("result")) {
                result.put("code", -1);
            }
            else {
                result.put("code", 1);
            }

            return result;
        }

        if(id == 14) {
            adContext = this.tracker.getReferencedObject();
            if(adContext == null) {
                result = new JSONObject();
                result.put("code", -1);
                return result;
            }

            result = new JSONObject();
            result.put("code", 1);
            // Passes the context's current viewStatus back to the playable.
            result.put("viewStatus", adContext.viewStatus);
            return result;
        }

        if(id == 15) {
            adContext = this.tracker.getReferencedObject();
            result = new JSONObject();
            if(adContext == null) {
                result.put("code", -1);
            }
            else {
                result.put("code", 1);
            }

            return result;
        }

        if(id == 16) {
            adContext = this.tracker.getReferencedObject();
            result = new JSONObject();
            if(adContext == null) {
                result.put("code", -1);
            }
            else {
                result.put("code", 1);
            }

            return result;
        }

        if(id == 17) {
            adContext = this.tracker.getReferencedObject();
            result = new JSONObject();
            if(adContext == null) {
                result.put("code", -1);
            }
            else {
                if(adContext.playableListener != null && params != null) {
                    // optString returns an empty string when the key is absent, so a missing
                    // resource skips saving but still answers code 1.
                    String resource = params.optString("resource_base64");
                    if(!TextUtils.isEmpty(resource)) {
                        // Only resource type 1 is decoded as an image; any other type is accepted
                        // and ignored.
                        int resourceType = params.optInt("resource_type", -1);
                        String resourceName = params.optString("resource_name", "playable_media");
                        if(resourceType == 1 && !TextUtils.isEmpty(resource)) {
                            byte[] bytes;
                            try {
                                // Flag 2 is Base64.NO_WRAP; malformed Base64 throws
                                // IllegalArgumentException and the call answers -1.
                                bytes = Base64.decode(resource, 2);
                            }
                            catch(IllegalArgumentException e) {
                                result.put("code", -1);
                                return result;
                            }

                            // decodeByteArray returns null for bytes that are not a decodable
                            // image, which skips the insert without an error code.
                            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                            if(bitmap != null) {
                                // The image is saved to the device's media store with resourceName
                                // as its title and an empty description.
                                MediaStore.Images.Media.insertImage(adContext.context.getContentResolver(), bitmap, resourceName, "");
                            }
                        }
                    }
                }

                result.put("code", 1);
            }

            return result;
        }

        if(id == 18) {
            adContext = this.tracker.getReferencedObject();
            result = new JSONObject();
            if(adContext == null) {
                result.put("code", -1);
            }
            else {
                if(adContext.playableListener != null) {
                    try {
                        params.optBoolean("isPrevent", false);
                    }
                    catch(Exception ignored) {
                    }
                }

                // Any call that finds a context answers code 1.
                result.put("code", 1);
            }

            return result;
        }

        if(id == 19) {
            adContext = this.tracker.getReferencedObject();
            result = new JSONObject();
            if(adContext == null) {
                result.put("code", -1);
            }
            else {
                try {
                    result = new JSONObject();
                    // The stored scene type is converted by ArrayUtils.toSceneType before it is
                    // sent.
                    result.put("scene_type", ArrayUtils.toSceneType(adContext.sceneType));
                    result.put("safe_area_top_height", 0f);
                    result.put("safe_area_bottom_height", 0f);
                    result.put("playable_enter_from", 0);
                    result.put("playable_retry_count", 0);
                    result.put("playable_card_session", adContext.cardSession);
                    result.put("playable_video_session", adContext.videoSession);
                    result.put("playable_network_type", adContext.getNetworkType());
                    result.put("aweme_id", adContext.awemeId);
                }
                catch(Throwable e) {
                    ThLog.error("PlayablePlugin", "playableInfo error", e);
                    result = new JSONObject();
                }

                result.put("code", 1);
            }

            return result;
        }

        if(id == 20) {
            adContext = this.tracker.getReferencedObject();
            result = new JSONObject();
            if(adContext == null) {
                result.put("code", -1);
            }
            else {
                try {
                    JSONObject eventParams = new JSONObject();
                    // The two durations are measured from separate start times, and each falls
                    // back to 0 when its start time was never set.
                    if(adContext.interactableStartTime > 0L) {
                        eventParams.put("playable_material_interactable_duration", System.currentTimeMillis() - adContext.interactableStartTime);
                    }
                    else {
                        eventParams.put("playable_material_interactable_duration", 0L);
                    }

                    if(adContext.loadStartTime > 0L) {
                        eventParams.put("playable_material_interactable_load_duration", System.currentTimeMillis() - adContext.loadStartTime);
                    }
                    else {
                        eventParams.put("playable_material_interactable_load_duration", 0L);
                    }

                    adContext.reportEvent("PL_sdk_material_interactable", eventParams);
                }
                catch(JSONException ignored) {
                }

                result.put("code", 1);
            }

            return result;
        }

        if(id == 21) {
            adContext = this.tracker.getReferencedObject();
            result = new JSONObject();
            if(adContext == null) {
                result.put("code", -1);
            }
            else {
                if(params != null) {
                    // optString yields an empty string when "section" is absent, so a call without
                    // it clears any section stored earlier.
                    adContext.section = params.optString("section");
                }

                result.put("code", 1);
            }

            return result;
        }

        if(id == 22) {
            adContext = this.tracker.getReferencedObject();
            result = new JSONObject();
            if(adContext == null) {
                result.put("code", -1);
            }
            else {
                result.put("code", 1);
            }

            return result;
        }

        if(id == 23) {
            adContext = this.tracker.getReferencedObject();
            result = new JSONObject();
            if(adContext == null) {
                result.put("code", -1);
            }
            else {
                // Records that the playable has signalled readiness.
                adContext.readyNotified = true;
                result.put("code", 1);
            }

            return result;
        }

        if(id == 24) {
            adContext = this.tracker.getReferencedObject();
            if(adContext == null) {
                result = new JSONObject();
                result.put("code", -1);
                return result;
            }

            result = new JSONObject();
            result.put("code", 1);
            // Reports the end card's current mute setting.
            result.put("endcard_mute", adContext.endcardMute);
            return result;
        }

        if(id == 25) {
            adContext = this.tracker.getReferencedObject();
            result = new JSONObject();
            if(adContext == null) {
                result.put("code", -1);
            }
            else {
                result.put("code", 1);
            }

            return result;
        }

        if(id == 26) {
            adContext = this.tracker.getReferencedObject();
            result = new JSONObject();
            if(adContext == null) {
                result.put("code", -1);
            }
            else {
                result.put("code", 1);
            }

            return result;
        }

        if(id == 27) {
            adContext = this.tracker.getReferencedObject();
            result = new JSONObject();
            if(adContext == null) {
                result.put("code", -1);
            }
            else {
                result.put("code", 1);
            }

            return result;
        }

        if(id == 28) {
            adContext = this.tracker.getReferencedObject();
            result = new JSONObject();
            if(adContext == null) {
                result.put("code", -1);
                return result;
            }

            // The latest ping params are stored even when null, and pingCount grows by one on
            // every call.
            adContext.stuckCheckParams = params;
            adContext.pingCount = adContext.pingCount + 1;
            adContext.handlePing();
            Handler handler = adContext.handler;
            // Any pending stuck check is removed before one is posted again, so repeated pings
            // through this path do not stack checks; when checking is disabled it stays cancelled.
            handler.removeCallbacks(adContext.stuckCheckRunnable);
            // Ping the playable again and schedule the next stuck check
            if(adContext.stuckCheckEnabled) {
                // The timing fields restart so the next check measures from this ping.
                adContext.lastPingTime = System.currentTimeMillis();
                adContext.pingSentTime = System.currentTimeMillis();
                adContext.pingElapsed = 0L;
                int renderType = adContext.renderType;
                if(renderType == 0) {
                    if(adContext.webView != null) {
                        // The script calls playable_callJS only when that function is defined, so
                        // a page without it runs nothing; the reply goes to PlayableWebCallback
                        // with mode 1.
                        adContext.webView.evaluateJavascript("javascript:typeof playable_callJS === \'function\' && playable_callJS()", new PlayableWebCallback(adContext, 1));
                    }
                }
                else if(renderType == 1 || renderType == 2) {
                    // Render types 1 and 2 get the ping as a bridge message; other render types
                    // get no ping, but the check below is still scheduled.
                    adContext.sendToJs("playable_stuck_check_ping", new JSONObject());
                }

                // The next stuck check runs after stuckCheckInterval milliseconds on the context's
                // handler.
                handler.postDelayed(adContext.stuckCheckRunnable, adContext.stuckCheckInterval);
            }

            result.put("code", 1);
            return result;
        }

        // Unmatched method ids only report whether the context exists.
        adContext = this.tracker.getReferencedObject();
        result = new JSONObject();
        if(adContext == null) {
            result.put("code", -1);
        }
        else {
            result.put("code", 1);
        }

        return result;
    }
}
