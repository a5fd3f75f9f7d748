/*
 * Completion callback for a deferred ad task: type 0 wraps an AdCallbackTask and type 1 wraps an
 * SdkAdTask. On show, type 1 stores the task's slot and response in the AdHolder singleton, while
 * type 0 only fetches the ExpressVideoListener instance and reads the task's target.
 */
package app.ads;

import app.ad.task.AdCallbackTask;
import app.ad.task.SdkAdTask;
import app.ads.callbacks2.AdRequest2;
import app.async.SessionConfig;
import app.material.MaterialResponse;
import app.util3.CommonUtils;

import callbacks.TaskCallback;

import executor.CallbackTask;

public final class ShowCallback extends TaskCallback {
    public final int type;
    public final CallbackTask task;

    public ShowCallback(CallbackTask task, int type) {
        super();
        this.type = type;
        this.task = task;
    }

    private void onFullscreenStatus(SessionConfig session, int code, String message) {
    }

    private void onRewardStatus(SessionConfig session, int code, String message) {
    }

    @Override
    public final void onStatus(SessionConfig session, int code, String message) {
        int type = this.type;
    }

    @Override
    public final void onShow(SessionConfig session, int code) {
        switch (type) {
            case 0: {
                ExpressVideoListener listener = ExpressVideoListener.getInstance(CommonUtils.getAppContext());
                Object target = ((AdCallbackTask) this.task).target;
                listener.getClass();
                return;
            }
            default: {
                AdHolder adHolder = AdHolder.getInstance(CommonUtils.getAppContext());
                SdkAdTask sdkAdTask = (SdkAdTask) this.task;
                // The SdkAdTask queued by BidLoadCallback carries the slot in arg and the
                // MaterialResponse in callback, which matches these casts.
                adHolder.storeAdResponse((AdRequest2) sdkAdTask.arg, (MaterialResponse) sdkAdTask.callback);
                return;
            }
        }
    }
}
