/*
 * Concrete list-item binding whose constructor passes the root and nine given views straight to
 * AbstractListItemBinding. viewIds receives eight entries, slots 1 to 8, at class load. dirtyFlags
 * has no assignment outside V(), so it stays 0 and W() returns false; V() stores 0 under the
 * instance lock, and W() reads under that same lock.
 */
package app.layoutbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ListItemBinding extends AbstractListItemBinding {
    /** Maps view ids to their slots in the bindings array. */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131362749, 1);
        viewIds.put(2131362065, 2);
        viewIds.put(2131362542, 3);
        viewIds.put(2131362538, 4);
        viewIds.put(2131362827, 5);
        viewIds.put(2131362633, 6);
        viewIds.put(2131362115, 7);
        viewIds.put(2131362567, 8);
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
            // Any nonzero value means pending work; only exactly 0 returns false.
            if (this.dirtyFlags == (long) 0) {
                return false;
            }
        }
        return true;
    }
    public ListItemBinding(View root, ConstraintLayout contentLayout, ImageView image1, ImageView image2, FrameLayout frameLayout, ImageView image3, ImageView image4, ImageView image5, ImageView image6, View extraView) {
        super(root, contentLayout, image1, image2, frameLayout, image3, image4, image5, image6, extraView);
    }
}
