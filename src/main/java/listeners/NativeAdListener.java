package listeners;

import android.os.Handler;
import android.os.Looper;

import app.splash.NativeAdLoaderRunnable;

import io.weldero.mobile.ads.interfaces.AdLoaderListener;
import io.weldero.mobile.ads.model.ErrorCode;

import weldero.io.irecorder.activity.FirstLanguageSelectionActivity;

/**
 * Native ad of the first-run language screen: its container is shown once the ad has loaded and
 * hidden when loading fails, on the main thread.
 */
public final class NativeAdListener implements AdLoaderListener {
    public final FirstLanguageSelectionActivity activity;
    public final int kind;

    public NativeAdListener(FirstLanguageSelectionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onError(ErrorCode errorCode) {
        new Handler(Looper.getMainLooper()).post(new NativeAdLoaderRunnable(activity, 2));
    }

    @Override
    public void onLoaded() {
        new Handler(Looper.getMainLooper()).post(new NativeAdLoaderRunnable(activity, 1));
    }

    /** Called after onLoaded or onError; the outcome was handled there. */
    @Override
    public void onFinished() {
    }
}
