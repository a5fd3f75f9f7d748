package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

/** The main-thread handler, and starting an activity from any context. */
public final class MainHandlerHolder {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private MainHandlerHolder() {
    }

    public static Handler getHandler() {
        return HANDLER;
    }

    /** Starts the intent; a context that is not an activity starts it in a new task. */
    public static void startActivity(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
