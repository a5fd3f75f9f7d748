package app.animation;

import android.view.View;

/**
 * State holder for view animation management
 */
public final class ViewState {
    /**
     * Mutable holder for one view's animation state.
     */
    public View view;
    public ListOwner owner;
    public String text;
    public ViewSource textSwitcher;
    public ViewListener bubble;

    public ViewState() {
    }
}
