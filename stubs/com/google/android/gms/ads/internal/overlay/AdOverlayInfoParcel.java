// Stand-in for the Google Mobile Ads SDK's overlay parcel: the fields the overlay launcher reads.
package com.google.android.gms.ads.internal.overlay;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

public class AdOverlayInfoParcel implements Parcelable {
    /** Supplies the activity an overlay opens from. */
    public interface ActivityProvider {
        Activity d();
    }

    /** Client version info; g tells whether the client jar is used. */
    public static class ClientInfo {
        public boolean g;
    }

    public app.launch.ConfigHolder d;
    public H8.AdClickListener e;
    public Object f;
    public ActivityProvider g;
    public app.launch.MeasuredSize l;
    public int n;
    public ClientInfo p = new ClientInfo();
    public com.google.android.gms.internal.ads.xi x;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(n);
        parcel.writeInt(p.g ? 1 : 0);
    }
}
