package appbar;

import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;

/** The window callback side of an action bar panel: prepare, open and close the panel menu. */
public interface ListOwner {
    boolean onPreparePanel(int featureId, View view, MenuBuilder menu);

    void onMenuOpened(int featureId, MenuBuilder menu);

    void onPanelClosed(int featureId, MenuBuilder menu);
}
