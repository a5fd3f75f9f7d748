/*
 * Receives the result of the asynchronous video preparation that BidLoadCallback starts and
 * forwards it: type 0 to a MediaPlayerWrapper for full-screen ads, type 1 to a LoadDispatcher for
 * reward ads. Errors and successes are forwarded only when the response was preloaded or
 * r_2.T().Y0() returns 1, the same check BidLoadCallback uses before notifying. In preload mode a
 * success stores the response for later display instead.
 */
package app.ads;

import android.content.Context;

import app.ads.callbacks2.AdRequest2;
import app.async.SessionConfig;
import app.core2.MediaPlayerWrapper;
import app.dispatch2.CallbackAdapter;
import app.material.MaterialResponse;

import callbacks.TaskCallback;

import com.bytedance.sdk.openadsdk.core.settings.r_2;

import dispatch.LoadDispatcher;

import rendering.AdRenderHandle;

public final class LoadCallback extends TaskCallback {
    public final int type;
    public final Object owner;
    public final boolean preload;
    /**
     * The MediaPlayerWrapper for type 0 or the AdRenderHandle for type 1; adapter holds the
     * CallbackAdapter or the LoadDispatcher, and each callback casts by type.
     */
    public final Object handler;
    public final boolean preloaded;
    public final Object adapter;
    public final AdRequest2 adSlot;
    public final MaterialResponse response;

    public LoadCallback(InvalidationTrackerHolder owner, boolean preload, MediaPlayerWrapper player, boolean preloaded, CallbackAdapter adapter, AdRequest2 adSlot, MaterialResponse response) {
        super();
        type = 0;
        this.owner = owner;
        this.preload = preload;
        this.handler = player;
        this.preloaded = preloaded;
        this.adapter = adapter;
        this.adSlot = adSlot;
        this.response = response;
    }

    @Override
    public final void onStatus(SessionConfig config, int code, String message) {
        switch (type) {
            case 0: {
                MediaPlayerWrapper player = (MediaPlayerWrapper) this.handler;
                // Type 0 tolerates a null player; type 1 assumes its dispatcher is present.
                if (player != null && (preloaded || r_2.T().Y0() == 1)) {
                    player.onError(code, message);
                }
                return;
            }
            default: {
                LoadDispatcher dispatcher = (LoadDispatcher) this.adapter;
                if (preloaded || r_2.T().Y0() == 1) {
                    dispatcher.onError(code, message);
                }
                return;
            }
        }
    }

    @Override
    public final void onShow(SessionConfig config, int code) {
        switch (type) {
            case 0:
                // Outside preload mode the full-screen ad inside the adapter is reported; in
                // preload mode the response goes to the ExpressVideoListener store.
                if (!preload) {
                    MediaPlayerWrapper player = (MediaPlayerWrapper) this.handler;
                    if (player != null && (this.preloaded || r_2.T().Y0() == 1)) {
                        player.onLoaded((FullScreenAd) ((CallbackAdapter) this.adapter).ad);
                    }
                } else {
                    ExpressVideoListener.getInstance((Context) ((InvalidationTrackerHolder) owner).context).storeAdResponse(adSlot, response);
                }
                return;
            default: {
                RewardAd ad = (RewardAd) ((AdRenderHandle) this.handler).ad;
                // cached is set only while released is false, so an ad that has already been
                // released is not marked cached.
                if (!ad.released.get()) {
                    ad.cached = true;
                }
                if (!preload) {
                    LoadDispatcher dispatcher = (LoadDispatcher) this.adapter;
                    if (this.preloaded || r_2.T().Y0() == 1) {
                        dispatcher.onLoaded(ad);
                    }
                } else {
                    // Preload success for a reward ad stores the response in the AdHolder
                    // singleton and reports nothing to the dispatcher.
                    AdHolder.getInstance((Context) ((RewardAdManager) owner).context).storeAdResponse(adSlot, response);
                }
                return;
            }
        }
    }

    public LoadCallback(RewardAdManager owner, AdRenderHandle renderHandle, boolean preload, LoadDispatcher dispatcher, boolean preloaded, AdRequest2 adSlot, MaterialResponse response) {
        super();
        type = 1;
        this.owner = owner;
        this.handler = renderHandle;
        this.preload = preload;
        this.adapter = dispatcher;
        this.preloaded = preloaded;
        this.adSlot = adSlot;
        this.response = response;
    }
}
