package app.util3;

import android.os.SystemClock;

/** The clock that the ad components read: wall time and time since boot. */
public final class ClockSource {
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
