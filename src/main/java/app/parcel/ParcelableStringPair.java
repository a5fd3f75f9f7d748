/*
 * A StringPair subclass that can be rebuilt from a Parcel or made from two strings; its CREATOR is
 * a ParcelableCreator built with 26.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.ParcelableCreator;
import parcelable.StringPair;

public final class ParcelableStringPair extends StringPair {

    public static final Parcelable.Creator<ParcelableStringPair> CREATOR = new ParcelableCreator(26);

    public ParcelableStringPair(Parcel parcel) {
        super(parcel);
    }

    public ParcelableStringPair(String str, String str2) {
        super(str, str2);
    }
}
