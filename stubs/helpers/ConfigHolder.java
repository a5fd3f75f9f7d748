// Stand-in for the ad SDK's refresh scheduling on a view: posts the tracker after the refresh time.
package helpers;

import android.view.View;

public final class ConfigHolder {
    private ConfigHolder() {
    }

    /** The delay counts from the load time when one is known (loadedAt not -1). */
    public static void scheduleTracking(View view, SessionTracker tracker, long refreshTimeout) {
        long delay = refreshTimeout;
        if (tracker.loadedAt > 0L) {
            delay = Math.max(0L, tracker.loadedAt + refreshTimeout - System.currentTimeMillis());
        }
        view.removeCallbacks(tracker);
        view.postDelayed(tracker, delay);
    }
}
