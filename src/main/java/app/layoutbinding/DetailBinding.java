/*
 * Concrete detail binding whose constructor takes the root and eight views directly and forwards
 * them unchanged to AbstractDetailBinding. viewIds is filled with nine entries, slots 1 to 9, when
 * the class loads. No constructor here assigns dirtyFlags, so it starts at the long default of 0
 * and W() returns false until some other code stores a nonzero value.
 */
package app.layoutbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class DetailBinding extends AbstractDetailBinding {
    /** Maps view ids to their slots in the bindings array. */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131362755, 1);
        viewIds.put(2131362015, 2);
        viewIds.put(2131362595, 3);
        viewIds.put(2131361878, 4);
        viewIds.put(2131362292, 5);
        viewIds.put(2131361994, 6);
        viewIds.put(2131362100, 7);
        viewIds.put(2131362590, 8);
        viewIds.put(2131362591, 9);
    }
    @Override
    public final void V() {
        // The instance lock keeps this 64-bit write from interleaving with W()'s read on another
        // thread.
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
    public DetailBinding(View root, FrameLayout frameLayout, ImageView image1, ConstraintLayout constraintLayout, ImageView image2, ImageView image3, ImageView image4, TextView textView, LinearLayout linearLayout) {
        super(root, frameLayout, image1, constraintLayout, image2, image3, image4, textView, linearLayout);
    }
}
