// Stand-in for actionmode.ModeCallback: an internal of the merged SDK code; holds only the members its callers use.
package actionmode;

public interface ModeCallback {
    default boolean onActionItemClicked(actionmode.ModeSession p0, android.view.MenuItem p1) {
        return false;
    }
    default boolean onCreateActionMode(actionmode.ModeSession p0, menu.MenuModel p1) {
        return false;
    }
    default void onDestroyActionMode(actionmode.ModeSession p0) {
    }
    default boolean onPrepareActionMode(actionmode.ModeSession p0, menu.MenuModel p1) {
        return false;
    }
}
