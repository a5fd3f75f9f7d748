/*
 * Serves as the Parcelable creator for many saved-state and parcelable classes. The type field,
 * fixed at construction, picks the class in every method. A class exposes an instance with its own
 * index as its CREATOR, as BottomSheetSavedState does with 0. All three methods share one index
 * table, and any index outside 0 to 12 falls through to WidgetSavedState.
 */
package app.ui.state;

import app.frames.FrameSink;

import app.network.NetworkStateReceiver;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.C_2;
import androidx.recyclerview.widget.X_2;
import androidx.viewpager.widget.j;

import app.widget.ReportUploader;
import app.widget.WidgetSavedState;

import app.buttons.ButtonSavedState;
import app.buttons.CheckableSavedState;
import app.chips.ChipSavedState;
import app.drawer.DrawerSavedState;
import app.slider.SliderSavedState;
import app.view.BaseSavedState;

public final class ParcelCreator implements Parcelable.ClassLoaderCreator
{
    /**
     * A creator built with a given index gets the same class from newArray and from both
     * createFromParcel overloads.
     */
    public final int type;

    public ParcelCreator(int type) {
        this.type=type;
    }

    /**
     * Returns an array of the concrete class so arrays read back from a parcel have the right
     * element type; for example, type 0 gives BottomSheetSavedState[].
     */
    @Override
    public final Object[] newArray(int i) {
        switch (type) {
            case 0:
                return new BottomSheetSavedState[i];
            case 1:
                return new ChipSavedState[i];
            case 2:
                return new DrawerSavedState[i];
            case 3:
                return new ButtonSavedState[i];
            case 4:
                return new CheckableSavedState[i];
            case 5:
                return new FrameSink[i];
            case 6:
                return new SliderSavedState[i];
            case 7:
                return new NetworkStateReceiver[i];
            case 8:
                return new BaseSavedState[i];
            case 9:
                return new C_2[i];
            case 10:
                return new X_2[i];
            case 11:
                return new j[i];
            case 12:
                return new ReportUploader[i];
            default:
                return new WidgetSavedState[i];
        }
    }

    /**
     * Used when no class loader is supplied; null is passed to each constructor, and
     * readParcelable gets null for type 8.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (type) {
            case 0:
                return new BottomSheetSavedState(parcel, null);
            case 1:
                return new ChipSavedState(parcel, null);
            case 2:
                return new DrawerSavedState(parcel, null);
            case 3:
                return new ButtonSavedState(parcel, null);
            case 4:
                return new CheckableSavedState(parcel, null);
            case 5:
                return new FrameSink(parcel, null);
            case 6:
                return new SliderSavedState(parcel, null);
            case 7:
                return new NetworkStateReceiver(parcel, null);
            case 8:
                // Type 8 returns the shared EMPTY_STATE, not a new object, when the stored super
                // state is null. A non-null super state throws IllegalStateException. Either way
                // the parcel position has moved past it.
                if (parcel.readParcelable(null) == null) {
                    return BaseSavedState.EMPTY_STATE;
                }
                throw new IllegalStateException("superState must be null");
            case 9:
                return new C_2(parcel, null);
            case 10:
                return new X_2(parcel, null);
            case 11:
                return new j(parcel, null);
            case 12:
                return new ReportUploader(parcel, null);
            default:
                return new WidgetSavedState(parcel, null);
        }
    }

    /**
     * Parcel.readParcelable calls this overload for a ClassLoaderCreator, so nested parcelables
     * such as the super state get the caller's loader. Its branches match the one-argument
     * version.
     */
    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (type) {
            case 0:
                return new BottomSheetSavedState(parcel, classLoader);
            case 1:
                return new ChipSavedState(parcel, classLoader);
            case 2:
                return new DrawerSavedState(parcel, classLoader);
            case 3:
                return new ButtonSavedState(parcel, classLoader);
            case 4:
                return new CheckableSavedState(parcel, classLoader);
            case 5:
                return new FrameSink(parcel, classLoader);
            case 6:
                return new SliderSavedState(parcel, classLoader);
            case 7:
                return new NetworkStateReceiver(parcel, classLoader);
            case 8:
                if (parcel.readParcelable(classLoader) == null) {
                    return BaseSavedState.EMPTY_STATE;
                }
                throw new IllegalStateException("superState must be null");
            case 9:
                return new C_2(parcel, classLoader);
            case 10:
                return new X_2(parcel, classLoader);
            case 11:
                return new j(parcel, classLoader);
            case 12:
                return new ReportUploader(parcel, classLoader);
            default:
                return new WidgetSavedState(parcel, classLoader);
        }
    }
}
