package delegate;

import androidx.appcompat.view.menu.MenuBuilder;

/** One panel of a window: its feature id and the menu it shows. */
public final class PanelState {
    public final int featureId;
    public MenuBuilder menu;

    public PanelState(int featureId) {
        this.featureId = featureId;
    }
}
