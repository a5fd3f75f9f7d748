/*
 * Builds ad event reports, throttles repeated API calls, assembles AES-CMAC parameters, relays
 * Unity Ads show callbacks, maintains a keyed collection of entry pools and handles a failed
 * script-engine load. Each role reads the untyped fields state, handler and settings as different
 * types. For example, click and close reporting read state as an AdPresenter, throttling reads it
 * as a queue of CallRecord, and pooling reads it as a ConcurrentHashMap of pools. An instance must
 * be built with the objects its role expects before any of that role's methods run. Otherwise the
 * casts inside those methods fail with ClassCastException.
 */
package ads.tracking;

import app.ads.loader.ConfigHolder;

import app.video.VideoProgress;

import adsconfig.AdsSettings;

import app.webview.CallbackAdapter;

import app.stats.AdEventLogger;

import app.report.AdCache;
import app.report.ViewIds;
import util.SdkUtils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import app.loading.AdPresenter;
import app.loading.ResizeTracker;

import com.bytedance.sdk.openadsdk.core.settings.r_2;
import com.google.android.gms.common.api.internal.F_2;
import com.google.android.gms.internal.ads.B6_2;
import com.google.android.gms.internal.ads.C6_2;
import com.google.android.gms.internal.ads.Cl;
import com.google.android.gms.internal.ads.Dw;
import com.google.android.gms.internal.ads.EA;
import com.google.android.gms.internal.ads.Fq;
import com.google.android.gms.internal.ads.Gq;
import com.google.android.gms.internal.ads.Iq;
import com.google.android.gms.internal.ads.Jq;
import com.google.android.gms.internal.ads.Lq;
import com.google.android.gms.internal.ads.P9_2;
import com.google.android.gms.internal.ads.Rq;
import com.google.android.gms.internal.ads.Sq;
import com.google.android.gms.internal.ads.a7_2;
import com.google.android.gms.internal.ads.bb_2;
import com.google.android.gms.internal.ads.d7;
import com.google.android.gms.internal.ads.er;
import com.google.android.gms.internal.ads.jr;
import com.google.android.gms.internal.ads.my;
import com.google.android.gms.internal.ads.nd_2;
import com.google.android.gms.internal.ads.w6_2;
import com.google.android.gms.internal.ads.x7_2;
import com.google.android.gms.internal.measurement.J1_2;
import com.google.android.gms.internal.play_billing.N_2;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.util3.CommonUtils;
import app.util3.AdConfig;
import app.util3.AdSettingsKeys;

import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.model.ErrorCode;

import java.lang.ref.WeakReference;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import inject.Provider;
import common.base.Supplier;
import inject.AppLogger;
import inject.ExecutorHolder;

import org.json.JSONException;
import org.json.JSONObject;

import app.material.AdInfo;
import app.material.ClickEvent;
import app.material.AdDownloadInfo;
import app.material.MaterialMeta;
import app.material.MaterialUtils;

import playable.bridge.AdContext;
import playable.bridge.AdRequestSettings;

import app.layout.PlayerViewHolder;
import ad.util2.AdHelper;
import app.log.SdkLog;
import app.checks.NullChecks;
import app.unity.UnityAdAdapter;
import events.AdEventType;
import ads.settings.AdLog;
import adsclient.ClientLog;
import jsengine.EngineState;
import pool.PoolCollectionStats;
import enginecallbacks.EngineLoadCallback;

/**
 * One class serves four callback interfaces. Each callback casts the shared fields to the types
 * that role needs, so an instance answers only the callbacks it was constructed for.
 */
public final class AdTracker implements nd_2, EngineLoadCallback, Supplier, IUnityAdsShowListener {
    /**
     * Role-dependent. It holds the presenter, the material, the call-record queue, the AES key
     * size, the Unity adapter, the pool map or the engine-side object that z() is called on.
     */
    public Object state;
    /**
     * Role-dependent. It holds the call-record settings, the Dw value, an Activity, the pool
     * statistics, the engine state or a plain String.
     */
    public Object settings;
    /**
     * Role-dependent. It holds a WeakReference to AdContext, the lazily created main-thread
     * Handler, the AES tag size, an AdRequest, the pool config or the engine result builder.
     */
    public Object handler;
    /** Image-result role: the decoded Bitmap, its encoded bytes (byte[]) and an optional thumbnail Bitmap. */
    public Object bitmap;
    public Object data;
    public Object thumbnail;

    /**
     * The parameter order is state, handler, settings, so callers must pass handler second even
     * though settings is declared before it.
     */
    public AdTracker(Object state, Object handler, Object settings) {
        this.state = state;
        this.handler = handler;
        this.settings = settings;
    }

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * object.
     */
    public static volatile AdTracker instance;

    public static AdTracker getInstance() {
        if (instance == null) {
            synchronized (AdTracker.class) {
                if (instance == null) {
                    // Type 0 takes the default constructor branch, so the shared instance is set
                    // up for call throttling: an empty queue plus the call-record settings.
                    instance = new AdTracker(0);
                }
            }
        }
        return instance;
    }

    /**
     * 上报点击事件统计
     */
    public static void reportClick(AdTracker adTracker, View v, float touchDownX, float touchDownY, float touchUpX,
                                   float touchUpY, SparseArray clickViewMap, int interactionType, int downTime,
                                   int upTime) {
        // A null view reports nothing. Otherwise the view id selects one named event, and ids that
        // match no branch send no named event. The play-related events also attach position and
        // percent from buildPlayProgress.
        if (v != null) {
            if (v.getId() == ViewIds.starLevel) {
                adTracker.reportEvent("click_play_star_level", null);
            } else if (v.getId() == ViewIds.starNums || v.getId() == ViewIds.starNumsText) {
                adTracker.reportEvent("click_play_star_nums", null);
            } else if (v.getId() == ViewIds.source) {
                adTracker.reportEvent("click_play_source", null);
            } else if (v.getId() == ViewIds.logo) {
                adTracker.reportEvent("click_play_logo", null);
            } else if (v.getId() == ViewIds.playBar || v.getId() == ViewIds.playBarButton
                    || v.getId() == ViewIds.playBarText) {
                adTracker.reportEvent("click_start_play_bar", adTracker.buildPlayProgress());
            } else if (v.getId() == 520093705) {
                adTracker.reportEvent("click_start_play", adTracker.buildPlayProgress());
            } else if (v.getId() == ViewIds.videoView) {
                adTracker.reportEvent("click_video", adTracker.buildPlayProgress());
            } else if (v.getId() == 520093707
                    || v.getId() == ViewIds.fallbackEndcard) {
                adTracker.reportEvent("fallback_endcard_click", adTracker.buildPlayProgress());
            }
            // The coordinate-based click_other report is sent only for material whose weight is 1.
            AdPresenter presenter = (AdPresenter) adTracker.state;
            MaterialMeta material = presenter.material;
            if (material != null && material.getWeight() == 1 && presenter.material != null) {
                int id = v.getId();
                // Any id outside this list returns here. ViewIds.fallbackEndcard is not in the
                // list, so a fallback end-card click with weight 1 sends fallback_endcard_click
                // but not click_other.
                if (id != ViewIds.starLevel && id != ViewIds.starNums && id != ViewIds.source
                        && id != ViewIds.logo && id != ViewIds.playBar && id != ViewIds.playBarButton
                        && id != ViewIds.playBarText && id != 520093705 && id != ViewIds.videoView
                        && id != 520093707 && id != ViewIds.starNumsText) {
                    return;
                }
                SdkUtils.getScreenDensityDpi(CommonUtils.getAppContext());
                SdkUtils.getDensity(CommonUtils.getAppContext());
                SdkUtils.updateDisplayMetrics(CommonUtils.getAppContext(), false);
                ClickEvent calcClickCoordinate = new ClickEvent();
                calcClickCoordinate.downX = touchDownX;
                calcClickCoordinate.downY = touchDownY;
                calcClickCoordinate.upX = touchUpX;
                calcClickCoordinate.upY = touchUpY;
                calcClickCoordinate.timestamp = System.currentTimeMillis();
                calcClickCoordinate.duration = 0L;
                PlayerViewHolder materialVideoInfo =
                        presenter.videoHolder;
                // Positions and sizes come from the player's root view. The ad-view fields are
                // left null.
                calcClickCoordinate.viewLocation = SdkUtils.getViewLocationOnScreen(materialVideoInfo.rootView);
                calcClickCoordinate.adViewLocation = null;
                calcClickCoordinate.viewSize = SdkUtils.getViewSize(materialVideoInfo.rootView);
                calcClickCoordinate.adViewSize = null;
                calcClickCoordinate.downTime = downTime;
                calcClickCoordinate.upTime = upTime;
                calcClickCoordinate.interactionType = interactionType;
                calcClickCoordinate.clickViews = clickViewMap;
                ConfigHolder configHolder = AdSettingsKeys.configHolder;
                // The input source is 1 when touch is enabled in the current AdConfig and 2
                // otherwise.
                calcClickCoordinate.inputSource = !AdConfig.current.touchEnabled ? 2 : 1;
                // The report is built from a copy made through the ClickEvent copy constructor,
                // not from the object filled in above.
                ClickEvent concat = new ClickEvent(calcClickCoordinate);
                HashMap map = new HashMap<>();
                // Attaches how long the video has played at the moment of the click.
                map.put("duration", presenter.videoHelper.getPlayDuration());
                AdHelper.postLogEvent("click_other", presenter.material, concat,
                        presenter.eventTag, true, map, -1);
            }
        }
    }

    public static AdRequestSettings getSettingsFromRef(AdTracker adTracker) {
        // Returns null when no weak reference was stored or its AdContext has been collected.
        AdContext referencedObject = adTracker.getReferencedObject();
        return referencedObject == null ? null : referencedObject.requestSettings;
    }

    public AdContext getReferencedObject() {
        // The handler holds only a WeakReference, so this tracker does not keep the AdContext
        // alive.
        WeakReference weakReference = (WeakReference) this.handler;
        if (weakReference == null) {
            return null;
        }
        return (AdContext) weakReference.get();
    }

    @Override
    public void b(bb_2 result) {
        // Forwards the result to state's s4, together with the handler and settings strings.
        String str = (String) this.settings;
        ((Cl) this.state)
                    .s4(result, (String) this.handler, str);
    }

    public MaterialMeta createAdInfo(String str, JSONObject jSONObject) {
        // optString returns an empty string for missing keys, so absent fields become empty
        // strings rather than null.
        AdInfo adInfo = new AdInfo();
        adInfo.type = 4;
        adInfo.id = jSONObject.optString("id");
        adInfo.source = jSONObject.optString("source");
        adInfo.downloadInfo = new AdDownloadInfo();
        adInfo.downloadInfo.packageName = jSONObject.optString("pkg_name");
        adInfo.downloadInfo.appName = jSONObject.optString("name");
        adInfo.downloadInfo.downloadUrl = jSONObject.optString("download_url");
        // An empty or null extra string leaves adInfo.extra unset.
        if (!TextUtils.isEmpty(str)) {
            adInfo.extra = str;
        }
        MaterialMeta materialMeta = (MaterialMeta) this.state;
        // Without existing material, the freshly parsed info is returned unchanged.
        if (materialMeta == null) {
            return adInfo;
        }
        AdDownloadInfo adDownloadInfo = adInfo.downloadInfo;
        String downloadUrl = adDownloadInfo != null ? adDownloadInfo.downloadUrl : null;
        // When the JSON carries no download URL, the existing material is returned instead of the
        // new AdInfo.
        if (TextUtils.isEmpty(downloadUrl)) {
            return materialMeta;
        }
        AdDownloadInfo landingPage = materialMeta.getLandingPage();
        // A URL equal to the landing page's download URL means nothing changed, so the existing
        // material is kept.
        if (landingPage != null && downloadUrl.equals(landingPage.downloadUrl)) {
            return materialMeta;
        }
        JSONObject jSONObject2 = new JSONObject();
        try {
            // Records both URLs for the mismatch report. The literal text "null" marks a missing
            // landing page.
            jSONObject2.put("lu", landingPage != null ? landingPage.downloadUrl : "null");
            jSONObject2.put("ju", downloadUrl);
        } catch (JSONException unused) {
        }
        // Logged with code -5 under the material's cached tag before any substitution happens.
        AdEventLogger.report(materialMeta, AdCache.getTag(materialMeta), -5, jSONObject2);
        // A store link from the JSON that lacks a referrer parameter is swapped for the landing
        // page URL. Any other mismatched URL is kept as given.
        if (landingPage != null && downloadUrl.contains("play.google.com/store") && !downloadUrl.contains("referrer")) {
            adInfo.downloadInfo.downloadUrl = landingPage.downloadUrl;
        }
        return adInfo;
    }

    public void reportEvent(String eventKey, JSONObject params) {
        AdPresenter presenter = ((AdPresenter) this.state);
        MaterialMeta material = presenter.material;
        // Extra parameters are dropped unless the presenter allows them, so the event is still
        // sent but without params.
        if (!presenter.reportExtra) {
            params = null;
        }
        AdHelper.sendAdEventWithObject(material, presenter.eventTag, eventKey, params);
    }

    /**
     * Milliseconds left in the current throttle window. checkAndRecord writes it and
     * shouldThrottle reads it as the retry delay. It is static, so all instances share it.
     */
    public static volatile long specialTime;
    /**
     * Static throttle flag shared across instances. shouldThrottle sets it and returns it.
     */
    public static volatile boolean disallow;

    public AdTracker(int type) {
        switch (type) {
            case 9:
                // AES-CMAC parameter builder state
                this.state = null;
                this.handler = null;
                this.settings = Dw.v;
                return;
            default:
                // Throttling role: starts with an empty call queue. The handler stays null until
                // shouldThrottle first needs to post.
                this.state = new LinkedList<>();
                this.settings = r_2.T();
                return;
        }
    }

    /**
     * Returns true when the API call should be blocked. When blocked, it posts an F_2 task on the
     * main looper after the window's remaining time. Example: with a limit of 3 calls per 1000 ms
     * and calls at 0, 200 and 400 ms, a call at 600 ms is blocked and the task is posted after 400
     * ms.
     */
    public boolean shouldThrottle(String api) {
        boolean disallowed;
        synchronized (this) {
            if (checkAndRecord(api)) {
                // These nested locks are on the same monitor that is already held, and Java
                // monitors are reentrant, so they cannot deadlock.
                synchronized (this) {
                    disallow = true;
                }
                long delay = specialTime;
                synchronized (this) {
                    if (this.handler == null) {
                        // Created lazily on the first throttled call and reused afterwards.
                        this.handler = new Handler(Looper.getMainLooper());
                    }
                    ((Handler) this.handler).postDelayed(new F_2(this, 19), delay);
                }

            } else {
                synchronized (this) {
                    disallow = false;
                }
            }
            disallowed = disallow;
        }
        return disallowed;
    }

    /**
     * Sliding-window counter. A call is allowed and recorded while the queue holds fewer than
     * maxCount records. Once the queue is full, a call is allowed only if the oldest record is
     * older than the window. A refused call is not recorded.
     */
    public boolean checkAndRecord(String api) {
        synchronized (this) {
            LinkedList<CallRecord> recordMap = (LinkedList<CallRecord>) this.state;
            com.bytedance.sdk.openadsdk.core.settings.e_2 tTApiCallRecordSettings =
                    (com.bytedance.sdk.openadsdk.core.settings.e_2) this.settings;
            CallRecord dequeue;
            long currentTime = System.currentTimeMillis();
            int maxCount = tTApiCallRecordSettings.l0();
            long max_millis = tTApiCallRecordSettings.a0();
            // The size check also lets the first call in when maxCount is zero or negative. After
            // that, every call goes through the window check.
            if (recordMap.size() <= 0 || recordMap.size() < maxCount) { // 队列为空 | 队列未满.

                //直接加入
                recordMap.offer(new CallRecord(api, currentTime));
                return false;
            } else {
                //队列已满时, 检查超出间隔时间( 最后一条 - 第一条).
                dequeue = recordMap.peek();
                // Math.abs keeps the distance positive even if the clock moved backwards.
                long distance = Math.abs(currentTime - dequeue.time);
                if (distance <= max_millis) {  //仍在间隔内, 返回true
                    long remaining = max_millis - distance;
                    synchronized (this) {
                        specialTime = remaining;
                    }
                    return true;
                } else {
                    // Continuing the example: a call at 1100 ms is 1100 ms after the oldest record
                    // at 0, which exceeds 1000. The record at 0 is dropped, the new one is
                    // appended, and the call is allowed.
                    recordMap.poll(); //移除最早的一条, 再加入新的
                    recordMap.offer(new CallRecord(api, currentTime));
                }
            }
            return false;
        }
    }

    /**
     * Returns position and percent, each 0 when no player exists. Returns null if the video helper
     * is missing, because the object is created only after both reads succeed.
     */
    public JSONObject buildPlayProgress() {
        AdPresenter presenter = (AdPresenter) this.state;
        JSONObject jSONObject = null;
        try {
            VideoProgress videoProgress = presenter.videoHelper.player;
            long position = videoProgress != null ? videoProgress.getCurrentPosition() : 0L;
            VideoProgress videoProgress2 = presenter.videoHelper.player;
            int percent = videoProgress2 != null ? videoProgress2.getPercent() : 0;
            jSONObject = new JSONObject();
            jSONObject.put("duration", position);
            jSONObject.put("percent", percent);
        } catch (Throwable unused) {
        }
        return jSONObject;
    }

    @Override
    public Object get() {
        // Supplier entry point. Each call builds a new config.
        return buildConfig();
    }

    public void reportCloseClick() {
        JSONObject jSONObject = new JSONObject();
        AdPresenter presenter = (AdPresenter) this.state;
        // Duration is measured from the show start time only when the material qualifies for
        // duration reporting.
        if (MaterialUtils.shouldReportDuration(presenter.material)) {
            long duration = System.currentTimeMillis() - presenter.showTracker.showStartTime;
            try {
                jSONObject.put("duration", duration);
            } catch (JSONException e2) {
                SdkLog.error("TTAD.RFPM", "endShow json error", e2);
            }
        }
        if (presenter.endCardShown.get()) {
            ResizeTracker resizeTracker = presenter.endCard;
            int i = 0;
            // The end-card content is 1 for playable and 2 for web, with playable checked first,
            // and 0 when neither applies.
            if (resizeTracker.isPlayable) {
                i = 1;
            } else if (resizeTracker.isWeb) {
                i = 2;
            }
            try {
                jSONObject.put("endcard_content", i);
            } catch (JSONException unused) {
            }
        } else {
            try {
                jSONObject.put("endCardNotShow", 1);
            } catch (JSONException unused2) {
            }
        }
        // Uses the tag from eventContext rather than the presenter's eventTag used by reportEvent.
        AdHelper.sendEventWithExtra(presenter.material, presenter.eventContext.tag, "click_close", jSONObject);
    }

    /**
     * Counts records per API name and returns the name with the highest count. Example: the queue
     * [a, b, a] returns a. An empty queue returns an empty string.
     */
    public synchronized String getMostFrequentKey() {
        HashMap hashMap;
        hashMap = new HashMap();
        for (CallRecord callRecord : (LinkedList<CallRecord>) this.state) {
            if (hashMap.containsKey(callRecord.api)) {
                hashMap.put(callRecord.api, Integer.valueOf(((Integer) hashMap.get(callRecord.api)).intValue() + 1));
            } else {
                hashMap.put(callRecord.api, 1);
            }
        }
        String str = "";
        int i = Integer.MIN_VALUE;
        for (String str2 : (Set<String>) hashMap.keySet()) {
            int intValue = ((Integer) hashMap.get(str2)).intValue();
            // The strict comparison keeps the first name reached in HashMap iteration order when
            // counts tie, so the choice among tied names is not stable.
            if (i < intValue) {
                str = str2;
                i = intValue;
            }
        }
        return str;
    }

    public void setKeySize(int i) throws InvalidAlgorithmParameterException {
        // Takes the size in bytes. The error message reports bits, so an input of 24 is reported
        // as 192.
        if (i == 16 || i == 32) {
            this.state = Integer.valueOf(i);
            return;
        }
        throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 128-bit and 256-bit AES keys are supported", Integer.valueOf(i * 8)));
    }

    public di.AdConfig buildConfig() {
        // state and settings are Providers resolved at call time, and handler supplies the helper.
        AppLogger appLogger = (AppLogger) ((Provider) state).get();
        app.ads.client.MultiTypeHelper helper = ((J1_2) handler).k_3();
        ExecutorHolder executorService = (ExecutorHolder) ((Provider) settings).get();
        return new di.AdConfig(12, appLogger, helper, executorService, false);
    }

    public void setTagSize(int i) throws GeneralSecurityException {
        // Accepts tag sizes from 10 to 16 inclusive.
        if (i < 10 || i > 16) {
            throw new GeneralSecurityException(N_2.g(i, "Invalid tag size for AesCmacParameters: "));
        }
        this.handler = Integer.valueOf(i);
    }

    public my buildParameters() throws GeneralSecurityException {
        Integer num = (Integer) this.state;
        // The key size is checked first, so when neither size is set the error names the key size.
        if (num == null) {
            throw new GeneralSecurityException("key size not set");
        }
        if ((Integer) this.handler != null) {
            return new my(num, (Integer) this.handler, (Dw) this.settings);
        }
        throw new GeneralSecurityException("tag size not set");
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
        // Rejects a null placement id before forwarding the click to the adapter.
        NullChecks.checkNotNull(placementId, "placementId");
        ((UnityAdAdapter) state).trackEvent(AdEventType.Click, null);

    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        NullChecks.checkNotNull(placementId, "placementId");
        NullChecks.checkNotNull(unityAdsShowCompletionState, "state");
        ((UnityAdAdapter) state).onShowComplete((AdRequest) handler);
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError unityAdsShowError, String message) {
        NullChecks.checkNotNull(placementId, "placementId");
        NullChecks.checkNotNull(unityAdsShowError, "error");
        NullChecks.checkNotNull(message, "message");
        UnityAdAdapter adAdapter = (UnityAdAdapter) state;
        CallbackAdapter callbackAdapter = adAdapter.callback;
        // Clears the callback's load state before reporting, when a callback is present.
        if (callbackAdapter != null) {
            callbackAdapter.setLoadState(null, false);
        }

        // Reports the failure with the adapter's own request rather than the handler's, always as
        // SHOW_ERROR. The message is checked but not forwarded.
        adAdapter.onShowFailed(adAdapter.request, ErrorCode.SHOW_ERROR);
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
        NullChecks.checkNotNull(placementId, "placementId");
        UnityAdAdapter showAdapter = (UnityAdAdapter) state;
        // Starts the show with the handler's request before attaching the Activity held in
        // settings.
        showAdapter.onShowStarted((AdRequest) handler);
        showAdapter.attachActivity((Activity) settings);
    }

    /**
     * Synchronized so that the map lookup, the eviction and the insertion happen as one step.
     * state maps keys to pools, handler holds the config and settings holds the running
     * statistics.
     */
    public final synchronized void addToPool(Lq key, Jq item) {
        Fq pool = (Fq) ((ConcurrentHashMap) state).get(key);
        item.d = System.currentTimeMillis();
        if (pool == null) {
            Iq config = (Iq) handler;
            // A new pool takes its capacity from config.h and its second argument from config.i
            // multiplied by 1000.
            pool = new Fq(config.h, config.i * 1000);
            ConcurrentHashMap pools = (ConcurrentHashMap) state;
            // A new key arriving when the map already holds config.g pools forces one pool out
            // first.
            if (pools.size() == config.g) {
                // The collection is full: evict one pool according to the configured policy
                int policy = config.m;
                // Policy 1 evicts the earliest created pool, 2 the least recently accessed and 3
                // the fewest accessed. A value of 0 ends in a NullPointerException.
                int policyIndex = policy - 1;
                Lq evicted = null;
                if (policy == 0) {
                    throw null;
                }
                long oldest = Long.MAX_VALUE;
                if (policyIndex == 0) {
                    // earliest created
                    for (Map.Entry mapEntry : (Set<Map.Entry>) pools.entrySet()) {
                        // The strict comparison means that on a tie the first pool met in
                        // iteration is evicted.
                        if (((Fq) mapEntry.getValue()).d.a < oldest) {
                            oldest = ((Fq) mapEntry.getValue()).d.a;
                            evicted = (Lq) mapEntry.getKey();
                        }
                    }
                    if (evicted != null) {
                        pools.remove(evicted);
                    }
                } else if (policyIndex == 1) {
                    // least recently accessed
                    for (Map.Entry mapEntry : (Set<Map.Entry>) pools.entrySet()) {
                        if (((Fq) mapEntry.getValue()).d.c < oldest) {
                            oldest = ((Fq) mapEntry.getValue()).d.c;
                            evicted = (Lq) mapEntry.getKey();
                        }
                    }
                    if (evicted != null) {
                        pools.remove(evicted);
                    }
                } else if (policyIndex == 2) {
                    // fewest accesses
                    int fewest = Integer.MAX_VALUE;
                    for (Map.Entry mapEntry : (Set<Map.Entry>) pools.entrySet()) {
                        if (((Fq) mapEntry.getValue()).d.d < fewest) {
                            fewest = ((Fq) mapEntry.getValue()).d.d;
                            evicted = (Lq) mapEntry.getKey();
                        }
                    }
                    if (evicted != null) {
                        pools.remove(evicted);
                    }
                }
                PoolCollectionStats stats = (PoolCollectionStats) settings;
                // The counter and the removed flag are updated whenever eviction is entered, even
                // if no pool matched.
                stats.poolsRemoved++;
                ((Gq) stats.flags).c = true;
            }
            pools.put(key, pool);
            PoolCollectionStats stats = (PoolCollectionStats) settings;
            stats.poolsCreated++;
            ((Gq) stats.flags).b = true;
        }
        Sq poolStats = pool.d;
        // Every add counts as an access of its pool, which feeds eviction policies 2 and 3.
        poolStats.c = System.currentTimeMillis();
        poolStats.d++;
        pool.a();
        LinkedList entries = pool.a;
        // When the entry list already holds pool.b items, the new item is dropped, but
        // entriesAdded is still incremented below.
        if (entries.size() != pool.b) {
            entries.add(item);
        }
        PoolCollectionStats collectionStats = (PoolCollectionStats) settings;
        collectionStats.entriesAdded++;
        Gq flags = (Gq) collectionStats.flags;
        // The flags and counters are snapshotted and then reset, so each event reports only what
        // changed since the previous add.
        Gq flagsSnapshot = flags.clone();
        flags.b = false;
        flags.c = false;
        Rq counters = pool.d.b;
        Rq countersSnapshot = counters.clone();
        counters.b = false;
        counters.c = 0;
        // Builds a nested message: the outer event wraps a pool event, which wraps stats carrying
        // the created flag, the removed flag and the counter value from the snapshots.
        EA eventBuilder = C6_2.z();
        EA poolEventBuilder = w6_2.B();
        poolEventBuilder.d();
        w6_2.C((w6_2) poolEventBuilder.c);
        EA statsBuilder = B6_2.B();
        boolean poolCreated = flagsSnapshot.b;
        statsBuilder.d();
        B6_2.C((B6_2) statsBuilder.c, poolCreated);
        boolean poolRemoved = flagsSnapshot.c;
        statsBuilder.d();
        B6_2.z((B6_2) statsBuilder.c, poolRemoved);
        int count = countersSnapshot.c;
        statsBuilder.d();
        B6_2.A((B6_2) statsBuilder.c, count);
        poolEventBuilder.d();
        w6_2.A((w6_2) poolEventBuilder.c, (B6_2) statsBuilder.b());
        eventBuilder.d();
        C6_2.A((C6_2) eventBuilder.c, (w6_2) poolEventBuilder.b());
        C6_2 event = (C6_2) eventBuilder.b();
        // The finished event is handed to the item's own sink, after which the optional debug dump
        // runs.
        item.a.p().f.v0(event);
        dumpPoolStats();
    }

    public final void dumpPoolStats() {
        a7_2 flag = d7.d6;
        // Runs only when the d6 flag is enabled in the ads settings, so the string is not built
        // when the flag is off.
        if ((Boolean) AdsSettings.instance.flags.get(flag)) {
            StringBuilder sb = new StringBuilder();
            Iq iq = (Iq) this.handler;
            sb.append(iq.f);
            sb.append(" PoolCollection");
            PoolCollectionStats stats = (PoolCollectionStats) this.settings;
            // Adds collection-wide totals under a header that begins with iq.f.
            String str = "\n\tPool does not exist: " + stats.poolMissing + "\n\tNew pools created: " + stats.poolsCreated + "\n\tPools removed: " + stats.poolsRemoved + "\n\tEntries added: " + stats.entriesAdded + "\n\tNo entries retrieved: " + stats.noEntriesRetrieved + "\n";
            sb.append(str);
            int i = 0;
            for (Map.Entry entry : (Set<Map.Entry>) ((ConcurrentHashMap) this.state).entrySet()) {
                i++;
                sb.append(i);
                sb.append(". ");
                sb.append(entry.getValue());
                sb.append("#");
                sb.append(((Lq) entry.getKey()).hashCode());
                sb.append("    ");
                // Draws one [O] per stored entry. The pool's entry list is read again after
                // pool.a() on every pass.
                for (int i2 = 0; ; i2++) {
                    Fq pool = (Fq) entry.getValue();
                    pool.a();
                    if (i2 >= pool.a.size()) {
                        break;
                    }
                    sb.append("[O]");
                }
                Fq pool = (Fq) entry.getValue();
                pool.a();
                // Pads with [ ] up to the capacity iq.h. Example: 2 entries with capacity 4 print
                // [O][O][ ][ ].
                for (int size = pool.a.size(); size < iq.h; size++) {
                    sb.append("[ ]");
                }
                sb.append("\n");
                Sq sq = ((Fq) entry.getValue()).d;
                StringBuilder sb2 = new StringBuilder();
                sb2.append("Created: ");
                sb2.append(sq.a);
                sb2.append(" Last accessed: ");
                sb2.append(sq.c);
                sb2.append(" Accesses: ");
                sb2.append(sq.d);
                sb2.append("\nEntries retrieved: Valid: ");
                sb2.append(sq.e);
                sb2.append(" Stale: ");
                sb2.append(sq.f);
                sb.append(sb2.toString());
                sb.append("\n");
            }
            // Lists the unused slots up to the map limit iq.g as bare numbers.
            while (i < iq.g) {
                i++;
                sb.append(i);
                sb.append(".\n");
            }
            ClientLog.logDebug(sb.toString());
        }
    }

    @Override public void onEngineLoadFailure() {
        AdLog.logVerbose("loadNewJavascriptEngine (failure): Trying to acquire lock");
        // Holds the engine state's lock while marking the status and notifying, so other holders
        // of the lock see the failure as one update.
        synchronized (((EngineState) this.settings).lock) {
            AdLog.logVerbose("loadNewJavascriptEngine (failure): Lock acquired");
            ((EngineState) this.settings).status = 1;
            String str = "Failed loading new engine. Marking new engine destroyable.";
            AdLog.logVerbose(str);
            ((P9_2) this.state).z();
            // The listener is told only when the x7_2.d flag is on and a listener is registered.
            // It receives a result with the failure message and false.
            if (((Boolean) x7_2.d.o())) {
                jr engineListener = (jr) ((EngineState) this.settings).listener;
                if (engineListener != null) {
                    er result = (er) this.handler;
                    result.b("Failed loading new engine");
                    result.q(false);
                    engineListener.b(result.l());
                }
            }
        }
        // Logged after the synchronized block exits, so the message reflects that the lock has
        // been released.
        AdLog.logVerbose("loadNewJavascriptEngine (failure): Lock released");
    }

    /**
     * Leaves all fields null, so the role's fields must be assigned directly before any method
     * that casts them is called.
     */
    public AdTracker() {}
}
