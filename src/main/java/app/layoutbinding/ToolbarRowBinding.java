/*
 * Builds the binding for a layout holding a RecyclerView: the public constructor calls d_2.Y with
 * the root, a count of 8 and viewIds, whose seven entries fill slots 1 to 7. The private
 * constructor casts slots 5, 1, 6 and 2 to a Button, a RecyclerView and two ConstraintLayouts for
 * RecyclerBinding. dirtyFlags, kept under the instance lock, is nonzero after construction until
 * V() clears it.
 */
package app.layoutbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ToolbarRowBinding extends RecyclerBinding {
    /** Maps view ids to their slots in the bindings array. */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131362824, 1);
        viewIds.put(2131362833, 2);
        viewIds.put(2131362736, 3);
        viewIds.put(2131362691, 4);
        viewIds.put(2131361933, 5);
        viewIds.put(2131362830, 6);
        viewIds.put(2131362278, 7);
    }
    public ToolbarRowBinding(View root) {
        this(root, androidx.databinding.d_2.Y(root, 8, viewIds));
    }
    private ToolbarRowBinding(View root, Object[] bindings) {
        // By argument position in RecyclerBinding, slot 6 becomes topLayout and slot 2 becomes
        // bottomLayout.
        super(root, (Button) bindings[5], (RecyclerView) bindings[1], (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[2]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        a0(root);
        synchronized (this)
        {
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
