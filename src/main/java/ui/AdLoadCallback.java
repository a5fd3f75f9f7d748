package ui;

import io.weldero.mobile.ads.interfaces.AdLoaderListener;
import io.weldero.mobile.ads.model.ErrorCode;

import weldero.io.irecorder.activity.TQCBaseActivity;

/** Splash ad of the loading screen: whether it loads or not, the screen then moves on. */
public final class AdLoadCallback implements AdLoaderListener {
    public final TQCBaseActivity activity;

    public AdLoadCallback(TQCBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ErrorCode errorCode) {
        activity.runOnUiThread(activity::goHome);
    }

    @Override
    public void onLoaded() {
        activity.runOnUiThread(activity::goHome);
    }

    /** Called after onLoaded or onError; the outcome was handled there. */
    @Override
    public void onFinished() {
    }
}
