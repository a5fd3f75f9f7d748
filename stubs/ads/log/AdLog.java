// Stand-in for the Google Mobile Ads SDK's logger: errors go to the Android log.
package ads.log;

import android.util.Log;

public final class AdLog {
    private AdLog() {
    }

    public static void logError(String message) {
        Log.e("Ads", String.valueOf(message));
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", String.valueOf(message), error);
    }
}
