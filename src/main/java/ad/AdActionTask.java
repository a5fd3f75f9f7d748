package ad;

import io.weldero.mobile.ads.pub.WeldeRoAdManager;

import weldero.io.irecorder.activity.MainActivityTQC;

/**
 * Follow-up of the main screen's interstitial, posted by its show callback: action 1 runs a second
 * after the ad showed, action 0 two seconds after it failed. A failed ad was not shown, so the
 * next main screen may schedule it again. Either way the next ad is loaded while the screen is up.
 */
public final class AdActionTask implements Runnable {
    public final InterstitialAdManager manager;
    public final MainActivityTQC activity;
    public final int action;

    public AdActionTask(InterstitialAdManager manager, MainActivityTQC activity, int action) {
        this.manager = manager;
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void run() {
        if (action == 0) {
            manager.isShown = false;
        }
        if (activity != null && !activity.isFinishing()) {
            WeldeRoAdManager.getAdController().load(activity, "YOUR_AD_UNIT_ID");
        }
    }
}
