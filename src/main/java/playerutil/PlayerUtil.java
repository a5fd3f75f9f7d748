package playerutil;

import android.util.Log;

import java.io.IOException;

/** Player-wide state: whether the server time is known (read under lock) and warning logs. */
public final class PlayerUtil {
    public static final Object lock = new Object();
    public static boolean timeInitialized;

    private PlayerUtil() {
    }

    public static void logWarning(String tag, String message, IOException error) {
        Log.w(tag, message, error);
    }
}
