// Stand-in for com.google.android.gms.internal.ads.b5_2 (Google Mobile Ads): a binder proxy base. J1 starts a parcel with
// the interface token; Y3 sends it to the remote binder as a one-way call.
package com.google.android.gms.internal.ads;

public class b5_2 {
    public android.os.IBinder remote;
    public String descriptor;

    public b5_2(android.os.IBinder p0, java.lang.String p1, int p2) {
        this.remote = p0;
        this.descriptor = p1;
    }
    public b5_2() {
    }
    public android.os.Parcel J1() {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }
    public void Y3(int p0, android.os.Parcel p1) throws android.os.RemoteException {
        try {
            remote.transact(p0, p1, null, android.os.IBinder.FLAG_ONEWAY);
        } finally {
            p1.recycle();
        }
    }
}
