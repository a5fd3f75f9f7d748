// Stand-in for controls.TimerView: an internal of the merged SDK code; holds only the members its callers use.
package controls;

public class TimerView {
    public timer.TimerRunnable pauseTask;
    public java.lang.Object paused;
    public timer.TimerRunnable resumeTask;
    public java.lang.Runnable postDelayed(timer.TimerRunnable p0, long p1) {
        if ((Object) p0 instanceof Runnable) {
            new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed((Runnable) (Object) p0, p1);
        }
        return null;
    }
    public timer.TimerRunnable removeCallbacks(timer.TimerRunnable p0) {
        return null;
    }
}
