// Stand-in for the ad SDK's debug logger.
package app.util;

import android.util.Log;

public final class AdLog {
    public static boolean debug = false;

    private AdLog() {
    }

    public static void d(String tag, String message) {
        if (debug) {
            Log.d(tag, String.valueOf(message));
        }
    }
}
