// Stand-in for androidx.databinding's ViewDataBinding: holds the root view and maps a layout's views into binding slots.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class d_2 {
    /** The root view of the bound layout. */
    public final View i;

    public d_2(View root, int localFieldCount, Object bindingComponent) {
        this.i = root;
    }

    public View getRoot() {
        return i;
    }

    /**
     * Collects the views of a layout into count slots: slot 0 is the root, and each descendant
     * whose id is a key of viewIds goes to the slot that viewIds gives for it.
     */
    public static Object[] Y(View root, int count, SparseIntArray viewIds) {
        Object[] bindings = new Object[count];
        bindings[0] = root;
        collect(root, bindings, viewIds);
        return bindings;
    }

    private static void collect(View view, Object[] bindings, SparseIntArray viewIds) {
        if (viewIds != null && view.getId() != View.NO_ID) {
            int slot = viewIds.get(view.getId(), -1);
            if (slot >= 0 && slot < bindings.length && bindings[slot] == null) {
                bindings[slot] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int index = 0; index < group.getChildCount(); index++) {
                collect(group.getChildAt(index), bindings, viewIds);
            }
        }
    }

    /** Tags the root with this binding, so DataBindingUtil.getBinding finds it again. */
    public final void a0(View root) {
        root.setTag(R_TAG, this);
    }

    /** Runs the pending bindings now if any are pending. */
    public final void Z() {
        if (W()) {
            V();
        }
    }

    public final void executePendingBindings() {
        Z();
    }

    /** Executes the bindings; clears the pending state. */
    public abstract void V();

    /** True while bindings are pending. */
    public abstract boolean W();

    static final int R_TAG = 0x7f0a7fff;
}
