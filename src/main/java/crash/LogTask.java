package crash;

import android.util.Log;

/** Writes one breadcrumb, stamped with the time since the crash core started. */
public final class LogTask implements Runnable {
    public final CrashController controller;
    public final long offsetMs;
    public final String message;

    public LogTask(CrashController controller, long offsetMs, String message) {
        this.controller = controller;
        this.offsetMs = offsetMs;
        this.message = message;
    }

    @Override
    public void run() {
        Log.d("FirebaseCrashlytics", offsetMs + " " + message);
    }
}
