package navigation;

import android.view.MenuItem;

/** Told which bottom navigation item was chosen. */
public interface ItemSelectedListener {
    boolean onItemSelected(MenuItem item);
}
