// Stand-in for timer.TimerRunnable: an internal of the merged SDK code; holds only the members its callers use.
package timer;

public class TimerRunnable {
}
