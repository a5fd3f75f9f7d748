package app.navigation;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.ui.MainFragment;

import weldero.io.irecorder.R;

/**
 * Bottom navigation of the main screen: each tab shows its page of the pager (videos, photos,
 * settings).
 */
public final class AppRoot implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final MainFragment fragment;

    public AppRoot(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        int page;
        if (id == R.id.recorder_tab_0) {
            page = 0;
        } else if (id == R.id.recorder_tab_1) {
            page = 1;
        } else if (id == R.id.recorder_tab_2) {
            page = 2;
        } else {
            return false;
        }
        fragment.binding.viewPager.setCurrentItem(page);
        return true;
    }
}
