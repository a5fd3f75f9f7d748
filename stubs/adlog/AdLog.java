// Stand-in for the ad SDK's logger: writes to the platform log under the tag "AdLog".
package adlog;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

public class AdLog {
    private static final String TAG = "AdLog";

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    /** True when the app was built debuggable. */
    public static boolean isDebuggable(Object context) {
        return context instanceof Context
                && (((Context) context).getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
