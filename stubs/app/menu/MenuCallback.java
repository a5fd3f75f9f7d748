// Stand-in for app.menu.MenuCallback: an internal of the merged SDK code; holds only the members its callers use.
package app.menu;

public interface MenuCallback {
    default void onMenuChanged(app.menu.MenuModel p0, boolean p1) {
    }
    default boolean onMenuOpened(app.menu.MenuModel p0) {
        return false;
    }
}
