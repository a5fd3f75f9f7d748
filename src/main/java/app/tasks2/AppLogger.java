package app.tasks2;

import android.util.Log;

/** Logger of the foreground service helper. */
public final class AppLogger {
    public void log(String message) {
        Log.d("AppLogger", message);
    }
}
