// Stand-in for banner.WindowFocusTask: an internal of the merged SDK code; holds only the members its callers use.
package banner;

public class WindowFocusTask extends executor.CallbackTask {
    public Object hasFocus;
    public app.material.MaterialMeta meta;
    public Object rendererRef;
    public WindowFocusTask() {
    }
    public WindowFocusTask(String p0) {
    }
}
