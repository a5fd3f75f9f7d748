// Stand-in for the ad SDK's logger: writes to the platform log; debugEnabled stays off unless set.
package base;

import android.util.Log;

public class AdLog {
    public static boolean debugEnabled;

    public static void warn(String message) {
        Log.w("AdLog", message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
