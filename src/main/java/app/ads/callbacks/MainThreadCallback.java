/*
 * Hands the results of an ad load to the UI thread through SdkUtils.runOnUiThread instead of
 * running them on the caller's thread. onError goes through the same path as onFailure, and
 * failures are dropped when no listener was given.
 */
package app.ads.callbacks;

import adlisteners.Callback;

import adviews.NativeAdRenderer;

import util.SdkUtils;

import app.concurrent.FFmpegRunnable;

import uitasks.FailureRunnable;

public final class MainThreadCallback implements Callback, listener.AdLoadListener {

    public final Callback listener;

    public MainThreadCallback(Callback listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(final int code, String message) {
        if (listener == null) {
            return;
        }

        // A null message becomes a fixed text, so the posted FailureRunnable always gets a
        // non-null message.
        if (message == null) {
            message = "Unknown exception.";
        }
        final String errorMessage = message;
        SdkUtils.runOnUiThread(new FailureRunnable(this, code, errorMessage, 2));
    }

    /** Reports a load error the same way as a failure. */
    @Override
    public void onError(int code, String message) {
        onFailure(code, message);
    }

    @Override
    public void onSuccess(Object result) {
        // Any result that is not a NativeAdRenderer throws ClassCastException here, before
        // anything is posted.
        NativeAdRenderer ttFeedAd = (NativeAdRenderer) result;
        SdkUtils.runOnUiThread(new FFmpegRunnable(20, this, ttFeedAd, false));
    }
}
