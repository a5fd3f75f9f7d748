package crash;

import android.util.Log;

import java.util.concurrent.Callable;

import crashsettings.ErrorHandler;

/** Records one uncaught exception: when, on which thread, and under which settings. */
public final class UncaughtExceptionTask implements Callable<Void> {
    public final CrashController controller;
    public final long timeMillis;
    public final Throwable error;
    public final Thread thread;
    public final ErrorHandler settings;

    public UncaughtExceptionTask(CrashController controller, long timeMillis, Throwable error, Thread thread, ErrorHandler settings) {
        this.controller = controller;
        this.timeMillis = timeMillis;
        this.error = error;
        this.thread = thread;
        this.settings = settings;
    }

    @Override
    public Void call() {
        Log.e("FirebaseCrashlytics", "Uncaught exception at " + timeMillis + " on thread " + thread.getName(), error);
        return null;
    }
}
