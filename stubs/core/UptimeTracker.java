// Stand-in for the SDK's start-time record: uptime when timing started, -1 when not started.
package core;

import android.os.SystemClock;

public final class UptimeTracker {
    private static final UptimeTracker INSTANCE = new UptimeTracker();
    public long startTime = -1L;

    public static UptimeTracker getInstance() {
        return INSTANCE;
    }

    public void start() {
        startTime = SystemClock.uptimeMillis();
    }
}
