/*
 * Builds the search-screen binding: the public constructor calls d_2.Y with the root, a count of 6
 * and viewIds, whose five entries fill slots 1 to 5. The private constructor casts slots 5, 2 and
 * 1 to FrameLayout, SearchView and Toolbar for SearchBinding. Slot 0 is cast to ConstraintLayout
 * and has its tag cleared. dirtyFlags, guarded by the instance lock, stays nonzero after
 * construction until V() resets it.
 */
package app.layoutbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class SearchScreenBinding extends SearchBinding {
    /** Maps view ids to their slots in the bindings array. */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131362755, 1);
        viewIds.put(2131362618, 2);
        viewIds.put(2131362563, 3);
        viewIds.put(2131362790, 4);
        viewIds.put(2131362337, 5);
    }
    public SearchScreenBinding(View root) {
        this(root, androidx.databinding.d_2.Y(root, 6, viewIds));
    }
    private SearchScreenBinding(View root, Object[] bindings) {
        super(root, (FrameLayout) bindings[5], (SearchView) bindings[2], (Toolbar) bindings[1]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        a0(root);
        synchronized (this)
        {
            // Overwrites the -1 set above with 1 before Z() runs; W() returns true for either
            // value.
            this.dirtyFlags = (long) 1;
        }
        Z();
    }
    @Override
    public final void V() {
        synchronized (this)
        {
            this.dirtyFlags = (long) 0;
        }
    }
    @Override
    public final boolean W() {
        synchronized (this)
        {
            if (this.dirtyFlags == (long) 0) {
                return false;
            }
        }
        return true;
    }
}
