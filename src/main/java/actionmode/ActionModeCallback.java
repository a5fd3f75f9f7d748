package actionmode;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

/** The support action mode callback: create, prepare, item click and destroy. */
public interface ActionModeCallback {
    boolean onCreateActionMode(ActionModeCompat mode, MenuBuilder menu);

    boolean onPrepareActionMode(ActionModeCompat mode, MenuBuilder menu);

    boolean onActionItemClicked(ActionModeCompat mode, MenuItem item);

    void onDestroyActionMode(ActionModeCompat mode);
}
