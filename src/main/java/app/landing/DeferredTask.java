/*
 * Wraps one of three deferred actions in a Runnable, and the constructor used fixes which one
 * through the final kind field. Kind 0 passes a reward result to a callback held by the reward
 * video activity. Kind 1 passes a message and a Throwable to a throttled task's logger. Kind 2 is
 * built by the no-argument constructor and finishes a wakeful service intent once its start id is
 * the service's last. The four untyped fields mean different things in each kind, and run() casts
 * them to match.
 */
package app.landing;

import audio.InterstitialAdRequest;

import android.app.Service;
import android.content.Intent;

import com.bytedance.sdk.openadsdk.activity.TTRewardVideoActivity;

import app.callback.Logger2;
import app.template.AdTaskHandler;
import app.util3.VolumeRewardHelper;
import measurement.AppLogger;
import measurement.ServiceCallbacks;
import tasks.ThrottledTask;

public final class DeferredTask implements Runnable {
    /**
     * Meaning depends on kind: the VolumeRewardHelper (kind 0), the Throwable (kind 1) or the
     * AdTaskHandler (kind 2).
     */
    public Object detail;
    /**
     * The reward string (kind 0), the log message (kind 1) or the AppLogger (kind 2).
     */
    public Object data;
    /**
     * The InterstitialAdRequest (kind 0), the ThrottledTask (kind 1) or the Intent to complete
     * (kind 2).
     */
    public Object source;
    public int id;
    public final int kind;

    public DeferredTask(InterstitialAdRequest source, VolumeRewardHelper detail, int id, String data) {
        this.kind = 0;
        this.source = source;
        this.detail = detail;
        this.id = id;
        this.data = data;
    }

    /**
     * Sets only kind, so the caller must assign detail, data, source and id before run(). The
     * default branch dereferences detail right away and would fail on null.
     */
    public DeferredTask() {
        this.kind = 2;
    }

    public DeferredTask(ThrottledTask source, int id, String data, Throwable detail) {
        this.kind = 1;
        this.source = source;
        this.id = id;
        this.data = data;
        this.detail = detail;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // The callback is read when the task runs, not when it is built. If the activity
                // has none by then, the reward is dropped without any other effect.
                RewardCallbackProxy callback = ((TTRewardVideoActivity) ((InterstitialAdRequest) this.source).activity).s;
                if (callback != null) {
                    VolumeRewardHelper helper = (VolumeRewardHelper) this.detail;
                    int id = this.id;
                    // The third argument is always an empty string, and the verified flag comes
                    // from the helper captured at construction.
                    callback.notifyReward((String) this.data, id, "", helper.verified);
                }
                break;
            }
            case 1: {
                // A null logger means the message and throwable are discarded.
                Logger2 logger = (Logger2) ((ThrottledTask) this.source).logger;
                if (logger != null) {
                    String message = (String) this.data;
                    Throwable error = (Throwable) this.detail;
                    logger.log(this.id, message, error);
                }
                break;
            }
            default: {
                AdTaskHandler handler = (AdTaskHandler) this.detail;
                ServiceCallbacks callbacks = (ServiceCallbacks) (Service) handler.service;
                int startId = this.id;
                // Only the last start id logs and completes the intent. Earlier ids fall through
                // and do nothing, so the intent stays held until the final request has been
                // processed.
                if (callbacks.isLastStartId(startId)) {
                    ((AppLogger) this.data).verbose.logWith(startId, "Local AppMeasurementService processed last upload request. StartId");
                    handler.getLogger().verbose.log("Completed wakeful intent.");
                    callbacks.completeIntent((Intent) this.source);
                }
            }
        }
    }
}
