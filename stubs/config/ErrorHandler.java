// Stand-in for the cache's error handler: the default one logs.
package config;

import android.util.Log;

public class ErrorHandler {
    private static final ErrorHandler DEFAULT = new ErrorHandler();

    public static ErrorHandler getDefault() {
        return DEFAULT;
    }

    public void handle(Throwable error) {
        Log.w("ErrorHandler", "task failed", error);
    }
}
