package menu;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Told that a panel's menu is ready to show, and that one of its items was chosen. Both have
 * no-op defaults, so an implementer takes only the calls it handles.
 */
public interface MenuCallback {
    default void onPanelPrepared(MenuBuilder menuBuilder) {
    }

    default boolean onNavigationItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        return false;
    }
}
