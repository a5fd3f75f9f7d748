// Stand-in for the ad SDK's test-mode switch and debug log.
package helpers;

import android.util.Log;

public final class DebugFlags {
    public static boolean testMode = false;

    private DebugFlags() {
    }

    public static void log(String message) {
        if (testMode) {
            Log.d("WeldeRoAd", message);
        }
    }
}
