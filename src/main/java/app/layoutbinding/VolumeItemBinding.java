/*
 * Resolves a layout with two SeekBars: the public constructor calls d_2.Y with the root, a count
 * of 8 and viewIds, whose seven entries fill slots 1 to 7. The private constructor casts slots 4,
 * 1, 2, 5 and 7 for VolumeBinding. Slot 0 is cast to ConstraintLayout and has its tag cleared.
 * dirtyFlags is guarded by the instance lock: it is nonzero after construction and zero after V().
 */
package app.layoutbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class VolumeItemBinding extends VolumeBinding {
    /** Maps view ids to their slots in the bindings array. */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131362065, 1);
        viewIds.put(2131362138, 2);
        viewIds.put(2131362455, 3);
        viewIds.put(2131361881, 4);
        viewIds.put(2131362620, 5);
        viewIds.put(2131362456, 6);
        viewIds.put(2131362621, 7);
    }
    public VolumeItemBinding(View root) {
        this(root, androidx.databinding.d_2.Y(root, 8, viewIds));
    }
    private VolumeItemBinding(View root, Object[] bindings) {
        // Slot 5 becomes volumeSeekBar and slot 7 becomes brightnessSeekBar purely by argument
        // position, so swapping them still compiles.
        super(root, (TextView) bindings[4], (ImageView) bindings[1], (ImageView) bindings[2], (SeekBar) bindings[5], (SeekBar) bindings[7]);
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
