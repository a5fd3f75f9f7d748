/*
 * Resolves the settings screen by slot: the public constructor calls d_2.Y with the root, a count
 * of 24 and viewIds, whose twenty-three entries fill slots 1 to 23. The private constructor casts
 * eighteen of those slots to a SwitchCompat, a FrameLayout, nine LinearLayouts and seven TextViews
 * for AbstractSettingsBinding. Slot 0 is cast to LinearLayout and has its tag cleared. dirtyFlags
 * is read and written under the instance lock: it is nonzero once the constructor finishes,
 * cleared by V() and tested by W().
 */
package app.layoutbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

public final class SettingsBinding extends AbstractSettingsBinding {
    /** Maps view ids to their slots in the bindings array. */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131362357, 1);
        viewIds.put(2131362698, 2);
        viewIds.put(2131362817, 3);
        viewIds.put(2131362345, 4);
        viewIds.put(2131362811, 5);
        viewIds.put(2131362349, 6);
        viewIds.put(2131362812, 7);
        viewIds.put(2131362356, 8);
        viewIds.put(2131362816, 9);
        viewIds.put(2131362343, 10);
        viewIds.put(2131362810, 11);
        viewIds.put(2131362044, 12);
        viewIds.put(2131362342, 13);
        viewIds.put(2131362352, 14);
        viewIds.put(2131362813, 15);
        viewIds.put(2131362353, 16);
        viewIds.put(2131362814, 17);
        viewIds.put(2131362354, 18);
        viewIds.put(2131362815, 19);
        viewIds.put(2131362359, 20);
        viewIds.put(2131362818, 21);
        viewIds.put(2131362347, 22);
        viewIds.put(2131362043, 23);
    }
    public SettingsBinding(View root) {
        this(root, androidx.databinding.d_2.Y(root, 24, viewIds));
    }
    private SettingsBinding(View root, Object[] bindings) {
        // Argument order follows the superclass parameters, not slot order: slot 12 goes first as
        // the SwitchCompat, slot 13 second as the FrameLayout, and slot 1 is the tenth argument. A
        // wrong slot still compiles but throws ClassCastException at runtime if the view's type
        // differs.
        super(root, (SwitchCompat) bindings[12], (FrameLayout) bindings[13], (LinearLayout) bindings[10], (LinearLayout) bindings[4], (LinearLayout) bindings[6], (LinearLayout) bindings[14], (LinearLayout) bindings[16], (LinearLayout) bindings[18], (LinearLayout) bindings[8], (LinearLayout) bindings[1], (LinearLayout) bindings[20], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[17], (TextView) bindings[19], (TextView) bindings[9], (TextView) bindings[3], (TextView) bindings[21]);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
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
