/*
 * Runs one job chosen by kind on an untyped target, using flag as the job's boolean argument. The
 * jobs are muting a video player, building a fetch client, toggling a control, dropping or
 * reloading cached ad material, forwarding a flag into ads internals, and reconciling a
 * data-collection default. Kind 0 and kind 9 work as a pair: kind 0 hands the mute to a kind-9
 * copy on the main handler when it is called off the main thread. Kinds 0, 3, 4 and 9 swallow
 * their exceptions, so a failure there just skips the work.
 */
package app.async;

import app.ads.AdHolder;
import app.ads.AdResponseHandler;
import app.ads.BidLoadCallback;
import app.ads.ExpressVideoListener;
import app.ads.Flushable;
import app.ads.LiveCacheDbManager;
import app.ads.callbacks2.AdRequest2;
import app.core2.MediaPlayerWrapper;
import app.fetch.AdFetcher;
import app.handler.MainHandlerHolder;
import app.hardware.HardwareChecker;
import app.loading.VideoAdManager;
import app.material.AdInfo;
import app.material.AdInfoList;
import app.material.LoadAdParams;
import app.material.MaterialMeta;
import app.material.PlayableWebCallback;
import app.media.MediaPlayer2;
import app.parse.ParseUtils;
import app.report.FeedTimer;
import app.tasks2.AnalyticsContainer;
import app.tasks2.AppLogger;
import app.tasks2.AppMeasurementContext;
import app.ui.ToggleController;
import app.util3.CommonUtils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bytedance.sdk.openadsdk.core.settings.r_2;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.gms.internal.ads.Cj;
import com.google.android.gms.internal.ads.Il;
import com.google.android.gms.internal.ads.Wo;
import com.google.android.gms.internal.ads.Xa_2;
import com.google.android.gms.internal.ads.ZC;
import com.google.android.gms.internal.ads.fj;
import com.google.android.gms.internal.ads.k4_2;
import com.google.android.gms.internal.ads.zy;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public final class TaskRunnable implements Runnable {
    /**
     * run() casts this to the type its kind expects, so a mismatched kind and target pair fails
     * with ClassCastException.
     */
    public final Object target;
    public final int kind;
    /**
     * Not final because the default kind clears it when it runs.
     */
    public boolean flag;

    /**
     * kind selects the branch in run(), and z becomes flag.
     */
    public TaskRunnable(int i, Object obj, boolean z) {
        this.kind = i;
        this.target = obj;
        this.flag = z;
    }

    /**
     * Selects kind 10, which falls to the default branch. flag keeps its default value of false.
     */
    public TaskRunnable(AspectRatioFrameLayout frameLayout) {
        this.kind = 10;
        this.target = frameLayout;
    }

    @Override
    public final void run() {
        // z starts true and has two uses. Kind 4 overwrites it with the cached has_played value,
        // so a failed read leaves the record counted as played. Kind 8 reads it unchanged as a
        // plain true.
        boolean z = true;
        switch (this.kind) {
            case 0: {
                MediaPlayerWrapper playerWrapper = ((BaseVideoLayout) this.target).playerWrapper;
                playerWrapper.getClass();
                // Player calls must run on the main thread. On it, the mute is applied at once.
                // Otherwise a kind-9 runnable carrying the wrapper and the same flag is posted to
                // the main handler, which repeats the mute there.
                boolean mainThread = HardwareChecker.isMainThread();
                boolean value = this.flag;
                if (mainThread) {
                    MediaPlayer2 mediaPlayer = (MediaPlayer2) playerWrapper.player;
                    if (mediaPlayer != null) {
                        try {
                            // Any Throwable from setMute is dropped, and the mute simply does not
                            // take effect.
                            mediaPlayer.setMute(value);
                        } catch (Throwable ignore) {
                        }
                    }
                } else {
                    MainHandlerHolder.getHandler().post(new TaskRunnable(9, playerWrapper, value));
                }
                return;
            }
            case 1: {
                boolean enabled = this.flag;
                AdFetcher fetcher = (AdFetcher) this.target;
                fetcher.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                try {
                    String id = fetcher.config.id;
                    Context context = fetcher.context;
                    // The application context is preferred, falling back to the fetcher's own
                    // context when that returns null.
                    Context applicationContext = context.getApplicationContext();
                    if (applicationContext != null) {
                        context = applicationContext;
                    }
                    boolean debug = fetcher.debug;
                    k4_2 client;
                    // Creation is serialized on the k4_2 class lock. Each run passes a fresh
                    // cached thread pool, flag and the fetcher's debug setting.
                    synchronized (k4_2.class) {
                        client = k4_2.i(id, context, Executors.newCachedThreadPool(), enabled, debug);
                    }
                    client.l();
                } catch (NullPointerException e) {
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    fetcher.reporter.reportError(2027, elapsed, e);
                }
                return;
            }
            case 2:
                ((ToggleController) this.target).setChecked(this.flag, false);
                return;
            // Deletes the slot's record from the live cache first, so it cannot be reused. Only
            // when flag is set and the request carries no bid payload is a fresh load issued. Any
            // Throwable in the block is swallowed.
            case 3: {
                MaterialMeta materialMetaBean = (MaterialMeta) this.target;
                if (materialMetaBean != null) {
                    try {
                        Context context = CommonUtils.getContext();
                        AdRequest2 playerState = materialMetaBean.getPlayerState();
                        if (playerState != null) {
                            AdResponseHandler responseHandler = AdResponseHandler.getInstance(context);
                            String slotId = playerState.slotId;
                            ((LiveCacheDbManager) ExpressVideoListener.getInstance((Context) responseHandler.context).cacheDb).remove(slotId);
                            if (this.flag) {
                                AdResponseHandler responseHandler2 = AdResponseHandler.getInstance(context);
                                responseHandler2.getClass();
                                if (TextUtils.isEmpty(playerState.bidPayload)) {
                                    FeedTimer feedTimer = FeedTimer.create();
                                    long currentTimeMillis = System.currentTimeMillis();
                                    LoadAdParams loadAdParams = new LoadAdParams();
                                    loadAdParams.cacheType = 2;
                                    // Bid type 2 is chosen when r_2.T().z0 accepts the slot, the
                                    // price is positive or the request is forced. Otherwise
                                    // LoadAdParams keeps its default bid type.
                                    if (r_2.T().z0(playerState.slotId) || playerState.price > 0.0F || playerState.forced) {
                                        loadAdParams.bidType = 2;
                                    }
                                    // Uses load code 8 with a callback that carries the start time
                                    // and a FeedTimer.
                                    CommonUtils.getAdManager().loadAd(playerState, loadAdParams, 8, new BidLoadCallback(responseHandler2, true, playerState, currentTimeMillis, feedTimer));
                                }
                            }
                        }
                    } catch (Throwable ignore) {
                    }
                }
                return;
            }
            // Runs only while the manager is not finished. flag picks the cache: true reads the
            // AdHolder cache via Flushable, false the ExpressVideoListener cache via
            // AdResponseHandler. Both branches apply the same freshness test, parsing and
            // filtering, and differ only in how a new load is requested.
            case 4: {
                VideoAdManager videoAdMgr = (VideoAdManager) this.target;
                if (!videoAdMgr.finished) {
                    boolean preload = this.flag;
                    AdInfoList adInfoList = null;
                    // The 0 default makes a missing or unreadable record look as old as the epoch,
                    // so it always fails the freshness test.
                    long createTime = 0L;
                    MaterialMeta material = videoAdMgr.material;
                    if (preload) {
                        Flushable offlineAdManager = Flushable.getInstance(CommonUtils.getContext());
                        AdRequest2 adRequestConfig = material.getPlayerState();
                        offlineAdManager.getClass();
                        // Without a request or a slot id, nothing is read or loaded.
                        if (adRequestConfig != null && !TextUtils.isEmpty(adRequestConfig.slotId)) {
                            AdHolder offlineAdHolder = AdHolder.getInstance((Context) offlineAdManager.context);
                            String slotId = adRequestConfig.slotId;
                            LiveCacheDbManager liveCacheDBManager2 = (LiveCacheDbManager) offlineAdHolder.cacheDb;
                            liveCacheDBManager2.getClass();
                            try {
                                createTime = ParseUtils.getLong(0L, liveCacheDBManager2.getRecord(slotId), "create_time");
                            } catch (Throwable ignore) {}
                            try {
                                z = ParseUtils.getBoolean(liveCacheDBManager2.getRecord(slotId), "has_played", true);
                            } catch (Throwable ignore) {}
                            // A cached record is reused only if it is younger than 10,500,000 ms
                            // (175 minutes) and not yet played. For example, a record written 3
                            // hours ago is 10,800,000 ms old and is skipped, which leads to a new
                            // load.
                            if (System.currentTimeMillis() - createTime < 10500000L && !z) {
                                String materialData = null;
                                try {
                                    materialData = ParseUtils.getString(liveCacheDBManager2.getRecord(slotId), "material_data", null);
                                } catch (Throwable ignore) {}
                                try {
                                    if (!TextUtils.isEmpty(materialData)) {
                                        JSONObject jSONObject = new JSONObject(materialData);
                                        AdInfoList adInfoList3;
                                        // Material with a creatives key is parsed as a list.
                                        // Otherwise the object is treated as one material and
                                        // wrapped in a single-item list.
                                        if (jSONObject.has("creatives")) {
                                            adInfoList3 = AdInfoList.parse(jSONObject);
                                        } else {
                                            AdInfo materialMeta = ParseUtils.parseMaterial(jSONObject, null, null);
                                            adInfoList3 = new AdInfoList();
                                            adInfoList3.items.add(materialMeta);
                                        }
                                        if (adInfoList3 != null && adInfoList3.hasItems()) {
                                            // Drops null entries and entries that are neither
                                            // playable nor carry an ad config. The list is kept
                                            // only if at least one entry survives. A parse
                                            // exception leaves adInfoList null.
                                            Iterator it = adInfoList3.items.iterator();
                                            while (it.hasNext()) {
                                                MaterialMeta material3 = (MaterialMeta) it.next();
                                                if (material3 != null && (PlayableWebCallback.isPlayable(material3) || material3.getAdConfig() != null)) {
                                                    continue;
                                                }
                                                it.remove();
                                            }
                                            if (adInfoList3.hasItems()) {
                                                adInfoList = adInfoList3;
                                            }
                                        }
                                    }
                                } catch (Exception ignore) {
                                }
                            }
                            // A new load happens only when no usable cached list was found and the
                            // request has no bid payload. This preload path sets sourceType rather
                            // than cacheType, uses load code 7 and passes no FeedTimer.
                            if (adInfoList == null && TextUtils.isEmpty(adRequestConfig.bidPayload)) {
                                long currentTimeMillis = System.currentTimeMillis();
                                LoadAdParams loadAdParams = new LoadAdParams();
                                loadAdParams.sourceType = 2;
                                // Same bid-type rule as in kind 3.
                                if (r_2.T().z0(adRequestConfig.slotId) || adRequestConfig.price > 0.0F || adRequestConfig.forced) {
                                    loadAdParams.bidType = 2;
                                }
                                CommonUtils.getAdManager().loadAd(adRequestConfig, loadAdParams, 7, new BidLoadCallback(offlineAdManager, true, adRequestConfig, currentTimeMillis));
                            }
                        }
                    } else {
                        AdResponseHandler responseHandler = AdResponseHandler.getInstance(CommonUtils.getContext());
                        AdRequest2 adRequestConfig2 = material.getPlayerState();
                        responseHandler.getClass();
                        if (adRequestConfig2 != null && !TextUtils.isEmpty(adRequestConfig2.slotId)) {
                            ExpressVideoListener videoListener = ExpressVideoListener.getInstance((Context) responseHandler.context);
                            String slotId = adRequestConfig2.slotId;
                            LiveCacheDbManager liveCacheDBManager2 = (LiveCacheDbManager) videoListener.cacheDb;
                            liveCacheDBManager2.getClass();
                            try {
                                createTime = ParseUtils.getLong(0L, liveCacheDBManager2.getRecord(slotId), "create_time");
                            } catch (Throwable ignore) {}
                            try {
                                z = ParseUtils.getBoolean(liveCacheDBManager2.getRecord(slotId), "has_played", true);
                            } catch (Throwable ignore) {}
                            // Same freshness test, parsing and filtering as the preload branch,
                            // but reading the other cache.
                            if (System.currentTimeMillis() - createTime < 10500000L && !z) {
                                String materialData = null;
                                try {
                                    materialData = ParseUtils.getString(liveCacheDBManager2.getRecord(slotId), "material_data", null);
                                } catch (Throwable ignore) {}
                                try {
                                    if (!TextUtils.isEmpty(materialData)) {
                                        JSONObject jSONObject = new JSONObject(materialData);
                                        AdInfoList adInfoList3;
                                        if (jSONObject.has("creatives")) {
                                            adInfoList3 = AdInfoList.parse(jSONObject);
                                        } else {
                                            AdInfo materialMeta = ParseUtils.parseMaterial(jSONObject, null, null);
                                            adInfoList3 = new AdInfoList();
                                            adInfoList3.items.add(materialMeta);
                                        }
                                        if (adInfoList3 != null && adInfoList3.hasItems()) {
                                            Iterator it = adInfoList3.items.iterator();
                                            while (it.hasNext()) {
                                                MaterialMeta material3 = (MaterialMeta) it.next();
                                                if (material3 != null && (PlayableWebCallback.isPlayable(material3) || material3.getAdConfig() != null)) {
                                                    continue;
                                                }
                                                it.remove();
                                            }
                                            if (adInfoList3.hasItems()) {
                                                adInfoList = adInfoList3;
                                            }
                                        }
                                    }
                                } catch (Exception ignore) {
                                }
                            }
                            // This reload matches kind 3: cacheType 2, load code 8 and a callback
                            // with a FeedTimer.
                            if (adInfoList == null && TextUtils.isEmpty(adRequestConfig2.bidPayload)) {
                                FeedTimer feedTimer = FeedTimer.create();
                                long currentTimeMillis = System.currentTimeMillis();
                                LoadAdParams adLoadRequest = new LoadAdParams();
                                adLoadRequest.cacheType = 2;
                                if (r_2.T().z0(adRequestConfig2.slotId) || adRequestConfig2.price > 0.0F || adRequestConfig2.forced) {
                                    adLoadRequest.bidType = 2;
                                }
                                CommonUtils.getAdManager().loadAd(adRequestConfig2, adLoadRequest, 8, new BidLoadCallback(responseHandler, true, adRequestConfig2, currentTimeMillis, feedTimer));
                            }
                        }
                    }
                }
                return;
            }
            case 5:
                ((Xa_2) this.target).v(this.flag);
                return;
            case 6: {
                fj controller = (fj) this.target;
                View view = ((Cj) controller.u).o();
                Map assets = ((Cj) controller.u).i();
                Map clickables = ((Cj) controller.u).l();
                ImageView.ScaleType scaleType = controller.j();
                boolean value = this.flag;
                controller.l.r(null, view, assets, clickables, value, scaleType, 0);
                return;
            }
            case 7: {
                com.google.android.gms.internal.ads.w_2 texturedDrawAdapterSafe = (com.google.android.gms.internal.ads.w_2) this.target;
                texturedDrawAdapterSafe.getClass();
                int apiLevel = Wo.a;
                ZC state = texturedDrawAdapterSafe.b.b;
                boolean current = state.M;
                boolean enabled = this.flag;
                // The state is updated and event 23 is sent to listeners only when flag differs
                // from the stored value, so repeating the same value sends nothing.
                if (current != enabled) {
                    state.M = enabled;
                    zy event = new zy(23);
                    Il listeners = state.m;
                    listeners.i(23, event);
                    listeners.h();
                }
                return;
            }
            // Reconciles the default data-collection setting with the effective enabled state. The
            // old effective state and the old default (null counted as false) are captured before
            // the default is overwritten with flag.
            case 8: {
                AnalyticsContainer shouldLogAdEvent2 = (AnalyticsContainer) this.target;
                boolean oldShouldLog = ((AppMeasurementContext) shouldLogAdEvent2.owner).isEnabled();
                AppMeasurementContext measurement = (AppMeasurementContext) shouldLogAdEvent2.owner;
                boolean saved2 = measurement.dataCollectionDefault != null && measurement.dataCollectionDefault;
                AppMeasurementContext measurement2 = (AppMeasurementContext) shouldLogAdEvent2.owner;
                boolean shouldEnabled2 = this.flag;
                measurement2.dataCollectionDefault = shouldEnabled2;
                // An unchanged default only adds a verbose note, and processing continues below.
                if (saved2 == shouldEnabled2) {
                    // "Default data collection state already set to"
                    AppLogger log = ((AppMeasurementContext) shouldLogAdEvent2.owner).logger;
                    AppMeasurementContext.checkInitialized(log);
                    log.verboseLog.logValue(Boolean.valueOf(shouldEnabled2), "Default data collection state already set to");
                }
                // The default was just set to flag and z is still true, so this test means: the
                // effective state flipped and now equals flag. For example, with old default
                // false, flag true, and enabled going from false to true, the collection is
                // updated silently and run returns.
                if (((AppMeasurementContext) shouldLogAdEvent2.owner).isEnabled() != oldShouldLog) {
                    boolean nowEnabled = ((AppMeasurementContext) shouldLogAdEvent2.owner).isEnabled();
                    AppMeasurementContext measurement3 = (AppMeasurementContext) shouldLogAdEvent2.owner;
                    if (nowEnabled == (measurement3.dataCollectionDefault == null || !measurement3.dataCollectionDefault.booleanValue() ? false : z)) {
                        shouldLogAdEvent2.updateDataCollection();
                        return;
                    }
                }
                // "Default data collection is different than actual status"
                AppLogger log = ((AppMeasurementContext) shouldLogAdEvent2.owner).logger;
                AppMeasurementContext.checkInitialized(log);
                // Any other outcome, such as enabled staying false after the default became true,
                // logs a warning with the new default and the old effective state, then updates
                // anyway.
                log.warningLog.logValues(Boolean.valueOf(shouldEnabled2), "Default data collection is different than actual status", Boolean.valueOf(oldShouldLog));
                shouldLogAdEvent2.updateDataCollection();
                return;
            }
            // Main-thread half of kind 0: mutes the wrapper's player when one is present and
            // ignores any failure.
            case 9: {
                boolean value = this.flag;
                MediaPlayer2 mediaPlayer = (MediaPlayer2) ((MediaPlayerWrapper) this.target).player;
                if (mediaPlayer != null) {
                    try {
                        mediaPlayer.setMute(value);
                    } catch (Throwable ignore2) {
                    }
                }
                return;
            }
            // Reached by kind 10 from the AspectRatioFrameLayout constructor. Besides reading the
            // static field and the target, it only clears flag.
            default: {
                flag = false;
                int i = AspectRatioFrameLayout.e;
                ((AspectRatioFrameLayout) target).getClass();
                return;
            }
        }
    }
}
