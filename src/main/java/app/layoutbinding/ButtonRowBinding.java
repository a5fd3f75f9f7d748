/*
 * Resolves views by slot: the public constructor passes the root, a count of 9 and viewIds to
 * d_2.Y, then the private one casts slots 0 and 8 of the returned Object[]. dirtyFlags is read and
 * written under the instance lock. It is nonzero once construction ends, V() clears it, and W()
 * reports whether it is nonzero.
 */
package app.layoutbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ButtonRowBinding extends ButtonBindingBase {
    /** Maps view ids to their slots in the bindings array. */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131362723, 1);
        viewIds.put(2131362280, 2);
        viewIds.put(2131362267, 3);
        viewIds.put(2131362733, 4);
        viewIds.put(2131362271, 5);
        viewIds.put(2131361940, 6);
        viewIds.put(2131362691, 7);
        viewIds.put(2131361932, 8);
    }
    public ButtonRowBinding(View root) {
        this(root, androidx.databinding.d_2.Y(root, 9, viewIds));
    }
    private ButtonRowBinding(View root, Object[] bindings) {
        // Slot 8 must hold a Button, or the cast throws ClassCastException before the superclass
        // constructor runs.
        super(root, (Button) bindings[8]);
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
            // Only exactly 0 counts as clean, so both -1 and 1 make W() return true.
            if (this.dirtyFlags == (long) 0) {
                return false;
            }
        }
        return true;
    }
}
