// Stand-in for the Google Mobile Ads SDK's verbose logger of launched intents.
package ads.util;

import android.util.Log;

public final class IntentLog {
    private IntentLog() {
    }

    public static void logVerbose(String message) {
        Log.v("Ads", String.valueOf(message));
    }
}
