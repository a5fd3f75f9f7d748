/*
 * Builds the main-screen binding by slot: the public constructor calls d_2.Y with the root, a
 * count of 22 and viewIds, whose twenty-one entries fill slots 1 to 21. The private constructor
 * then hands slot 21 as the FrameLayout and slot 1 as the ConstraintLayout to ContainerBinding.
 * Other slots are not kept in fields. dirtyFlags is guarded by the instance lock: it is nonzero
 * after construction, cleared by V() and tested by W().
 */
package app.layoutbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class MainScreenBinding extends ContainerBinding {
    /** Maps view ids to their slots in the bindings array. */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131362829, 1);
        viewIds.put(2131362325, 2);
        viewIds.put(2131362837, 3);
        viewIds.put(2131362785, 4);
        viewIds.put(2131362827, 5);
        viewIds.put(2131362323, 6);
        viewIds.put(2131362794, 7);
        viewIds.put(2131362786, 8);
        viewIds.put(2131362755, 9);
        viewIds.put(2131361995, 10);
        viewIds.put(2131362795, 11);
        viewIds.put(2131362607, 12);
        viewIds.put(2131362836, 13);
        viewIds.put(2131362318, 14);
        viewIds.put(2131362316, 15);
        viewIds.put(2131362331, 16);
        viewIds.put(2131362387, 17);
        viewIds.put(2131362328, 18);
        viewIds.put(2131362322, 19);
        viewIds.put(2131362828, 20);
        viewIds.put(2131362341, 21);
    }
    public MainScreenBinding(View root) {
        // A count of 22 covers slots 0 to 21, the range the private constructor reads from.
        this(root, androidx.databinding.d_2.Y(root, 22, viewIds));
    }
    private MainScreenBinding(View root, Object[] bindings) {
        super(root, (android.widget.FrameLayout) bindings[21], (ConstraintLayout) bindings[1]);
        // Between here and the synchronized block below, dirtyFlags holds -1, all bits set, so W()
        // called in that window returns true.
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
