/*
 * Handles a successful ad-material response for two ad kinds chosen by type: 0 for full-screen ads
 * owned by an InvalidationTrackerHolder, and 1 for reward ads owned by a RewardAdManager. For each
 * material it starts banner preloading, then takes one of three paths. When preloading offline
 * while a value looked up by the slot's codeId equals 1, it queues a deferred task on the owner.
 * When the material has video, it prepares it through SlotProvider.load with a LoadCallback that
 * reports later. Otherwise it notifies the player or dispatcher at once. The deferred tasks later
 * complete through ShowCallback.
 */
package app.ads;

import android.content.Context;
import android.text.TextUtils;

import app.ad.task.AdCallbackTask;
import app.ad.task.SdkAdTask;
import app.ads.callbacks2.AdRequest2;
import app.ads.callbacks2.SlotProvider;
import app.ads.dislike.AdComponent;
import app.async.SessionConfig;
import app.core2.MediaPlayerWrapper;
import app.dispatch2.CallbackAdapter;
import app.material.MaterialMeta;
import app.material.MaterialResponse;
import app.material.MaterialUtils;
import app.proxy.ProxyHandler;
import app.report.FeedTimer;
import ad.telemetry.AdEventLogger;
import app.ui.state.LoadState;
import app.util3.AdLoadCallback;

import bidding.BiddingEvent;

import binding.BannerBinding;

import com.bytedance.sdk.openadsdk.core.settings.r_2;

import dispatch.LoadDispatcher;

import network.NetworkState;

import rendering.AdRenderHandle;

import java.util.ArrayList;
import java.util.List;

public final class BidLoadCallback implements AdLoadCallback {
    public final int type;
    /**
     * An InvalidationTrackerHolder for type 0 and a RewardAdManager for type 1; onSuccess casts by
     * type.
     */
    public final Object owner;
    public final boolean preload;
    public final AdRequest2 adSlot;
    /**
     * Wall-clock milliseconds when the load started; bidding_load reports the time from here to
     * success.
     */
    public final long startTime;

    public BidLoadCallback(InvalidationTrackerHolder owner, boolean preload, AdRequest2 adSlot, long startTime, FeedTimer feedTimer) {
        type = 0;
        this.owner = owner;
        this.preload = preload;
        this.adSlot = adSlot;
        this.startTime = startTime;
    }

    private void onLoadCancelled(int code, String message) {
    }

    private void onLoadFailed(int code, String message) {
    }

    @Override
    public final void onError2(int code, String message) {
        int type = this.type;
    }

    @Override
    public final void onSuccess(MaterialResponse response, LoadState state) {
        switch (type) {
            case 0: {
                ArrayList materials = response.materials;
                // A null or empty materials list ends the call with no notification at all.
                if (materials != null && !materials.isEmpty()) {
                    InvalidationTrackerHolder owner = (InvalidationTrackerHolder) this.owner;
                    CallbackAdapter adapter = new CallbackAdapter((Context) owner.context, response);
                    AdRequest2 adSlot = this.adSlot;
                    if (!preload) {
                        // Latency is logged only for non-preload loads that carry bid markup and a
                        // bid price; for example a start at 1000 and a success at 1450 logs 450.
                        if (!TextUtils.isEmpty(adSlot.bidAdm)) {
                            long duration = System.currentTimeMillis() - this.startTime;
                            if (response.getBidPrice() != null) {
                                AdEventLogger.log("bidding_load", false, new BiddingEvent(duration));
                            }
                        }
                        response.isPreloaded();
                    }
                    MediaPlayerWrapper player = new MediaPlayerWrapper(response);
                    // Each material is handled on its own, so a response with two materials that
                    // reach the notify step calls onLoaded twice.
                    for (int i = 0; i < response.materials.size(); i++) {
                        MaterialMeta materialMeta = (MaterialMeta) response.materials.get(i);
                        boolean preloaded = response.isPreloaded();
                        BannerBinding.getInstance().preload(materialMeta, new ProxyHandler(owner, 11));
                        int notify = 1;
                        boolean preloadEnabled = preload;
                        Context context = (Context) owner.context;
                        // Offline preload with the codeId value equal to 1 defers the work: a task
                        // holding the material and slot is queued, and the first pending entry is
                        // removed before appending.
                        if (preloadEnabled && !MaterialUtils.isLandingPage(materialMeta) && MaterialMeta.isEligible(materialMeta)
                                && r_2.T().J(adSlot.codeId).d == 1 && !NetworkState.isAvailable(context)) {
                            AdCallbackTask task = new AdCallbackTask("Fullscreen Task");
                            task.material = materialMeta;
                            task.target = adSlot;
                            List pendingTasks = (List) owner.pendingTasks;
                            if (pendingTasks.size() > 0) {
                                pendingTasks.remove(0);
                            }
                            pendingTasks.add(task);
                        } else {
                            // Immediate notification is suppressed when the response was not
                            // preloaded and r_2.T().Y0() is not 1; LoadCallback applies the same
                            // check.
                            if (!preloaded && r_2.T().Y0() != 1) {
                                notify = 0;
                            }
                            // A non-landing-page eligible material with video is prepared
                            // asynchronously, and continue skips notification here because the
                            // LoadCallback reports the result. Without video, it falls through to
                            // notification.
                            if (!MaterialUtils.isLandingPage(materialMeta) && MaterialMeta.isEligible(materialMeta)) {
                                if (materialMeta.getVideo() != null) {
                                    materialMeta.prepare();
                                    SessionConfig config = MaterialMeta.createTask(SlotProvider.get().getSessionId(), materialMeta);
                                    config.put(materialMeta, "material_meta");
                                    config.put(adSlot, "ad_slot");
                                    LoadCallback loadCallback = new LoadCallback(owner, preloadEnabled, player, preloaded, adapter, adSlot, response);
                                    SlotProvider.load(config, loadCallback);
                                    continue;
                                }
                            } else {
                                // Landing-page or ineligible materials store the response in the
                                // ExpressVideoListener singleton, then still reach the notify
                                // step.
                                ExpressVideoListener.getInstance(context).storeAdResponse(adSlot, response);
                            }
                            if (notify != 0) {
                                player.onLoaded((FullScreenAd) adapter.ad);
                            }
                        }
                    }
                }
                return;
            }
            default: {
                ArrayList materials = response.materials;
                if (materials != null && !materials.isEmpty()) {
                    RewardAdManager owner = (RewardAdManager) this.owner;
                    AdRequest2 adSlot = this.adSlot;
                    AdRenderHandle renderHandle = new AdRenderHandle((Context) owner.context, response, adSlot);
                    if (!preload) {
                        if (!TextUtils.isEmpty(adSlot.bidAdm)) {
                            long duration = System.currentTimeMillis() - this.startTime;
                            if (response.getBidPrice() != null) {
                                AdEventLogger.log("bidding_load", false, new BiddingEvent(duration));
                            }
                        }
                        response.isPreloaded();
                    }
                    LoadDispatcher dispatcher = new LoadDispatcher(response);
                    for (int i = 0; i < response.materials.size(); i++) {
                        MaterialMeta materialMeta = (MaterialMeta) response.materials.get(i);
                        boolean preloaded = response.isPreloaded();
                        BannerBinding.getInstance().preload(materialMeta, new AdComponent(owner, 13));
                        int notify = 1;
                        boolean preloadEnabled = preload;
                        Context context = (Context) owner.context;
                        // Same offline deferral as type 0, but without the eligibility check; the
                        // reward task also carries the response so that ShowCallback can store it.
                        if (preloadEnabled && !MaterialUtils.isLandingPage(materialMeta)
                                && r_2.T().J(adSlot.codeId).d == 1 && !NetworkState.isAvailable(context)) {
                            SdkAdTask task = new SdkAdTask("Reward Task");
                            task.material = materialMeta;
                            task.arg = adSlot;
                            task.callback = response;
                            List pendingTasks = (List) owner.pendingTasks;
                            if (pendingTasks.size() > 0) {
                                pendingTasks.remove(0);
                            }
                            pendingTasks.add(task);
                        } else {
                            if (!preloaded && r_2.T().Y0() != 1) {
                                notify = 0;
                            }
                            if (!MaterialUtils.isLandingPage(materialMeta)) {
                                if (materialMeta.getVideo() != null) {
                                    materialMeta.prepare();
                                    SessionConfig config = MaterialMeta.createTask(SlotProvider.get().getSessionId(), materialMeta);
                                    config.put(materialMeta, "material_meta");
                                    config.put(adSlot, "ad_slot");
                                    LoadCallback loadCallback = new LoadCallback(owner, renderHandle, preloadEnabled, dispatcher, preloaded, adSlot, response);
                                    SlotProvider.load(config, loadCallback);
                                    continue;
                                }
                            } else {
                                // Landing-page materials store the response in the AdHolder
                                // singleton.
                                AdHolder.getInstance(context).storeAdResponse(adSlot, response);
                            }
                            if (notify != 0) {
                                dispatcher.onLoaded((RewardAd) renderHandle.ad);
                            }
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Type 1, for reward ads; no FeedTimer is involved.
     */
    public BidLoadCallback(RewardAdManager owner, boolean preload, AdRequest2 adSlot, long startTime) {
        type = 1;
        this.owner = owner;
        this.preload = preload;
        this.adSlot = adSlot;
        this.startTime = startTime;
    }
}
