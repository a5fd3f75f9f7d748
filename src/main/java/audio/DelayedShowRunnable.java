package audio;

import ad.InterstitialAdManager;

import common.MultiRoleHolder;

import io.weldero.mobile.ads.pub.WeldeRoAdManager;

import weldero.io.irecorder.activity.MainActivityTQC;

/**
 * Shows the main screen's interstitial (kind 9) when its delay has passed, unless it was shown
 * meanwhile or the screen is going away. The show callback records the time it was shown.
 */
public final class DelayedShowRunnable implements Runnable {
    public final InterstitialAdManager manager;
    public final int kind;
    public final MainActivityTQC activity;

    public DelayedShowRunnable(InterstitialAdManager manager, int kind, MainActivityTQC activity) {
        this.manager = manager;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (manager.isShown || !manager.enabled || activity.isFinishing()) {
            return;
        }
        manager.isShown = true;
        WeldeRoAdManager.getAdController().show(activity, "YOUR_AD_UNIT_ID", null,
                new MultiRoleHolder(kind, activity, manager, false));
    }
}
