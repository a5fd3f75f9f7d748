// Stand-in for the ad SDK's small timed cache: string values kept in shared preferences with their save time.
package app.util3;

import android.content.Context;
import android.content.SharedPreferences;

public final class PlaybackStatsListener {
    private static final String PREFS = "sdk_timed_cache";

    private PlaybackStatsListener() {
    }

    private static SharedPreferences prefs() {
        Context context = CommonUtils.getAppContext();
        return context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Returns the value saved under key if it is younger than maxAgeMs, else null. */
    public static String getCached(String key, long maxAgeMs) {
        SharedPreferences prefs = prefs();
        if (prefs == null) {
            return null;
        }
        long savedAt = prefs.getLong(key + "_time", 0L);
        if (System.currentTimeMillis() - savedAt > maxAgeMs) {
            return null;
        }
        return prefs.getString(key, null);
    }

    public static void putCached(String key, String value) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putString(key, value).putLong(key + "_time", System.currentTimeMillis()).apply();
        }
    }
}
