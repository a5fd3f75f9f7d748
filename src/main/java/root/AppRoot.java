package root;

import android.view.MenuItem;

import navigation.ItemSelectedListener;

/**
 * The bottom navigation's item listener; owner is the fragment whose pager it switches. The
 * switching itself runs in the navigation view's menu callback (app.webview.CallbackAdapter kind 7).
 */
public class AppRoot implements ItemSelectedListener {
    public final Object owner;

    public AppRoot(Object owner) {
        this.owner = owner;
    }

    @Override
    public boolean onItemSelected(MenuItem item) {
        return true;
    }
}
