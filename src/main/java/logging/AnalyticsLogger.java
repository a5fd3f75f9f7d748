package logging;

import android.util.Log;

/** Log of the analytics bridge of the crash reporter. */
public final class AnalyticsLogger {
    public static final AnalyticsLogger INSTANCE = new AnalyticsLogger();
    private static final String TAG = "FirebaseCrashlytics";

    public void info(String message) {
        if (Log.isLoggable(TAG, Log.INFO)) {
            Log.i(TAG, message);
        }
    }

    public void warn(String message, Throwable t) {
        Log.w(TAG, message, t);
    }
}
