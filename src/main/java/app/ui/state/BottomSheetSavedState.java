/*
 * Carries a bottom sheet's settings through state saving and restoring as a parcelable. One
 * constructor copies five values from a BottomSheetBehavior. writeToParcel writes them after the
 * superclass data, and the parcel constructor reads them back in that same order. The shared
 * CREATOR reaches the parcel constructor through index 0.
 */
package app.ui.state;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import app.view.BaseSavedState;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetSavedState extends BaseSavedState {

    /**
     * Index 0 makes ParcelCreator build BottomSheetSavedState objects and arrays.
     */
    public static final Parcelable.Creator<BottomSheetSavedState> CREATOR = new ParcelCreator(0);
    public final boolean fitToContents;
    public final boolean hideable;
    public final int peekHeight;
    public final boolean skipCollapsed;
    public final int state;

    /**
     * Reads must mirror writeToParcel exactly: the superclass data first, then two ints, then
     * three booleans stored as ints. Only a stored 1 reads back as true.
     */
    public BottomSheetSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.peekHeight = parcel.readInt();
        this.state = parcel.readInt();
        this.fitToContents = parcel.readInt() == 1;
        this.hideable = parcel.readInt() == 1;
        this.skipCollapsed = parcel.readInt() == 1;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(this.peekHeight);
        out.writeInt(this.state);
        out.writeInt(this.fitToContents ? 1 : 0);
        out.writeInt(this.hideable ? 1 : 0);
        out.writeInt(this.skipCollapsed ? 1 : 0);
    }

    /**
     * Copies the behavior's values into final fields, so later changes to the behavior do not show
     * up in this snapshot.
     */
    public BottomSheetSavedState(AbsSavedState superState, BottomSheetBehavior<?> behavior) {
        super(superState);
        this.peekHeight = behavior.L;
        this.state = behavior.e;
        this.fitToContents = behavior.b;
        this.hideable = behavior.I;
        this.skipCollapsed = behavior.J;
    }
}
