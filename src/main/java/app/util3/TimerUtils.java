package app.util3;

import android.os.CountDownTimer;

/** Stops a countdown that may not have been started. */
public final class TimerUtils {
    private TimerUtils() {
    }

    public static void stop(Object countdown) {
        if (countdown instanceof CountDownTimer) {
            ((CountDownTimer) countdown).cancel();
        }
    }
}
