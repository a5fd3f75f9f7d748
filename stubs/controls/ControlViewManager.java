// Stand-in for controls.ControlViewManager: an internal of the merged SDK code; holds only the members its callers use.
package controls;

public class ControlViewManager {
    public controls.TimerView timerView;
}
