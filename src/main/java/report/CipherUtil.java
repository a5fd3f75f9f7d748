package report;

import android.util.Log;

import app.material.MaterialMeta;

/** Reports how a landing page went: its load times, the final state and the source tag. */
public final class CipherUtil {
    private CipherUtil() {
    }

    public static void reportLanding(MaterialMeta material, long loadStart, long loadEnd, long stayTime, int state, String label, String tag) {
        if (Log.isLoggable("Landing", Log.DEBUG)) {
            Log.d("Landing", label + " state=" + state + " load=" + (loadEnd - loadStart) + " stay=" + stayTime + " tag=" + tag);
        }
    }
}
