package menu;

import android.view.MenuItem;

/** Told that an item of the menu was chosen, or that the menu's display mode changed. */
public interface MenuModelCallback {
    boolean onItemSelected(MenuModel menuModel, MenuItem menuItem);

    void onModeChange(MenuModel menuModel);
}
