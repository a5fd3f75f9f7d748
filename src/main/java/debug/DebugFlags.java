package debug;

import android.util.Log;

/**
 * Debug switch for the ad code. Off in this build, so real ad values are reported.
 */
public final class DebugFlags {
    public static boolean enabled = false;

    private DebugFlags() {
    }

    public static void log(String message) {
        if (enabled) {
            Log.d("AdDebug", message);
        }
    }
}
