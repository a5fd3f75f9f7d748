package ad;

import weldero.io.irecorder.activity.MainActivityTQC;

/**
 * State of the main screen's interstitial: the screen it is shown on, whether it is switched on,
 * whether it has been shown in this session, and when it was last shown. It is shown at most once
 * per getInterval() milliseconds, the first time getDelay() after the main screen opens.
 */
public final class InterstitialAdManager {
    private static final long INTERVAL_MS = 30_000L;
    private static InterstitialAdManager instance;

    public MainActivityTQC activity;
    public boolean enabled = true;
    public boolean isShown;
    public long lastShownTime;

    public static synchronized InterstitialAdManager getInstance() {
        if (instance == null) {
            instance = new InterstitialAdManager();
        }
        return instance;
    }

    public static long getDelay() {
        return INTERVAL_MS;
    }

    public static long getInterval() {
        return INTERVAL_MS;
    }
}
