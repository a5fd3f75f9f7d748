package widget;

/** The action menu of a toolbar: whether its overflow menu is showing. */
public final class ActionMenuHelper {
    public boolean overflowShowing;

    public boolean isOverflowShowing() {
        return overflowShowing;
    }
}
