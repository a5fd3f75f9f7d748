// Stand-in for app.brush.DelayedOverlay: an internal of the merged SDK code; holds only the members its callers use.
package app.brush;

public class DelayedOverlay {
    /** Runs the task on the main thread after the delay. */
    public boolean postDelayed(Runnable task, long delayMillis) {
        return new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(task, delayMillis);
    }
}
