package weldero.io.irecorder.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.config.AdConfig;
import app.splash.BaseAdActivity;

import io.weldero.mobile.ads.base.AdRequest;

import weldero.io.irecorder.activity.LoadingActivityTQC;
import weldero.io.irecorder.activity.SplashActivityTQC;

/**
 * Shows the app-open ad when the app comes back to the foreground. It follows the activity on top
 * through the activity callbacks and the process start through the process lifecycle. Nothing is
 * shown on the splash and loading screens (they show their own) or when remote config turned the
 * open ads off.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleEventObserver {

    public Activity currentActivity;

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            showAdIfAvailable();
        }
    }

    private void showAdIfAvailable() {
        Activity activity = currentActivity;
        if (!Boolean.TRUE.equals(AdConfig.openAdsEnabled) || !(activity instanceof BaseAdActivity)
                || activity instanceof SplashActivityTQC || activity instanceof LoadingActivityTQC) {
            return;
        }
        BaseAdActivity adActivity = (BaseAdActivity) activity;
        if (adActivity.adController != null) {
            adActivity.adController.show("YOUR_OPEN_AD_ID",
                    new AdRequest.Builder(adActivity).isAllowLoadNext(true).build());
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
