package app.tasks2;

import android.util.Log;

/** Logger of the foreground service helper. */
public final class AppLogger {
    /** One level of messages; each writes to logcat with its own priority. */
    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "AppLogger", message);
        }

        public void logValue(Object value, String message) {
            log(message + ": " + value);
        }

        public void log(Object first, String message, Object second) {
            log(message + ": " + first + ", " + second);
        }
    }

    public final Channel verbose = new Channel(Log.VERBOSE);
    public final Channel debugLog = new Channel(Log.DEBUG);
    public final Channel info = new Channel(Log.INFO);
    public final Channel events = new Channel(Log.INFO);
    public final Channel notices = new Channel(Log.INFO);
    public final Channel warning = new Channel(Log.WARN);
    public final Channel warnings = new Channel(Log.WARN);
    public final Channel error = new Channel(Log.ERROR);

    public void log(String message) {
        Log.d("AppLogger", message);
    }
}
