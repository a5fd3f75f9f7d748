/*
 * Abstract base keeping a FrameLayout, SearchView and Toolbar in final fields; SearchScreenBinding
 * supplies them from slots 5, 2 and 1, and 0 and null go to d_2.
 */
package app.layoutbinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

public abstract class SearchBinding extends androidx.databinding.d_2 {
    public final FrameLayout container;
    public final SearchView searchView;
    public final Toolbar toolbar;
    public SearchBinding(View root, FrameLayout container, SearchView searchView, Toolbar toolbar) {
        super(root, 0, null);
        this.container = container;
        this.searchView = searchView;
        this.toolbar = toolbar;
    }
}
