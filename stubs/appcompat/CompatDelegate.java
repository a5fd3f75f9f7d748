// Stand-in for appcompat.CompatDelegate: an internal of the merged SDK code; holds only the members its callers use.
package appcompat;

public class CompatDelegate {
    public java.lang.Object actionMode;
    public java.lang.Object actionModePopup;
    public android.view.View actionModeView;
    public appcompat.CompatDelegate.Callback callback;
    public viewcompat.ViewAnimator fadeAnimator;
    public java.lang.Runnable showPopupTask;
    public android.view.ViewGroup subDecor;
    public android.view.Window window;
    public void updateState() {
    }
    public static class Callback extends appcompat.CompatCallback {
    }
}
