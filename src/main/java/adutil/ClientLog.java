package adutil;

import android.util.Log;

/** Informational log of the ad client. */
public final class ClientLog {
    private ClientLog() {
    }

    public static void info(String message) {
        Log.i("Ads", message);
    }
}
