// Stand-in for the ad SDK's debug switch and log.
package support;

import android.util.Log;

public final class DebugFlags {
    public static boolean enabled = false;

    private DebugFlags() {
    }

    public static void log(String message) {
        if (enabled) {
            Log.d("WeldeRoAd", message);
        }
    }
}
