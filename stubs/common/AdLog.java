// Stand-in for the ad SDK's logger.
package common;

import android.util.Log;

public final class AdLog {
    public static boolean enabled = false;
    private static final String TAG = "AdSdk";

    private AdLog() {
    }

    public static void d(String tag, String message) {
        if (enabled) {
            Log.d(tag, String.valueOf(message));
        }
    }

    public static void debug(String tag, String message) {
        d(tag, message);
    }

    public static void info(String message) {
        if (enabled) {
            Log.i(TAG, String.valueOf(message));
        }
    }

    public static void warn(String message) {
        Log.w(TAG, String.valueOf(message));
    }

    public static void error(String tag, String event, String message) {
        Log.e(tag, event + ": " + message);
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void logMessage(String message) {
        d(TAG, message);
    }

    public static void logTagged(String tag, String message) {
        d(tag, message);
    }

    public static boolean isValidUrl(String url) {
        return url != null && (url.startsWith("http://") || url.startsWith("https://"));
    }
}
