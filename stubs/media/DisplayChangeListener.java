// Stand-in for media.DisplayChangeListener: an internal of the merged SDK code; holds only the members its callers use.
package media;

public class DisplayChangeListener implements android.hardware.display.DisplayManager.DisplayListener {
    @Override
    public void onDisplayAdded(int displayId) {
        app.util.AppHelper.updateDisplayState(displayId, 1);
    }

    @Override
    public void onDisplayRemoved(int displayId) {
        app.util.AppHelper.updateDisplayState(displayId, 2);
    }

    @Override
    public void onDisplayChanged(int displayId) {
        app.util.AppHelper.updateDisplayState(displayId, 3);
    }
}
