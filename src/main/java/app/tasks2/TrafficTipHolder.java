package app.tasks2;

import android.os.Bundle;
import android.util.Log;

/** Logs analytics events raised inside the app; without an analytics sink they go to the debug log. */
public final class TrafficTipHolder {
    public void logEvent(String origin, String name, Bundle params, boolean fromUser, boolean sendNow, long timestampMs) {
        if (Log.isLoggable("Analytics", Log.DEBUG)) {
            Log.d("Analytics", origin + " " + name + " " + params + " at " + timestampMs);
        }
    }
}
