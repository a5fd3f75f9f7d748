package delegate;

import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;

/** The window side of an activity's panels: which are open, and closing them. */
public final class WindowDelegate {
    public Window window;
    public PanelState[] panels;
    public boolean actionBarEnabled;
    public boolean destroyed;

    /** Closes the panel; with doCallback the menu's owner is told through onPanelClosed. */
    public void closePanel(PanelState panel, boolean doCallback) {
        if (doCallback && window != null && window.getCallback() != null && !destroyed && panel.menu != null) {
            window.getCallback().onPanelClosed(panel.featureId, panel.menu);
        }
        panel.menu = null;
    }

    /** Tells the window's callback that the panel's menu closed. */
    public void closePanelMenu(int featureId, PanelState panel, MenuBuilder menu) {
        if (window != null && window.getCallback() != null && !destroyed && menu != null) {
            window.getCallback().onPanelClosed(featureId, menu);
        }
    }
}
