package app.navigation;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.ui.MainFragment;
import app.webview.CallbackAdapter;

/**
 * Bottom navigation listener of the main screen; owner is the fragment whose pager it switches. A tap
 * runs the navigation view's menu callback (CallbackAdapter kind 7): the interstitial when its
 * interval has passed, then the tab's page (videos, photos, settings).
 */
public final class AppRoot implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final Object owner;

    public AppRoot(Object owner) {
        this.owner = owner;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        return new CallbackAdapter(((MainFragment) owner).binding.bottomNav, 7).onNavigationItemSelected(null, item);
    }
}
