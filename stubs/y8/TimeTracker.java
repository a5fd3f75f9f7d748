// Stand-in for an SDK internal: reads the start time once, under the two locks its caller takes.
package y8;

import java.io.IOException;

public final class TimeTracker {
    public static final Object lock = new Object();
    public static final Object stateLock = new Object();
    public static boolean initialized;
    public static long time;

    private TimeTracker() {
    }

    public static long readTime() throws IOException {
        return System.currentTimeMillis();
    }
}
