// Stand-in for com.google.android.gms.internal.ads.b5_2: an internal of the merged SDK code; holds only the members its callers use.
package com.google.android.gms.internal.ads;

public class b5_2 {
    public b5_2(android.os.IBinder p0, java.lang.String p1, int p2) {
    }
    public b5_2() {
    }
    public android.os.Parcel J1() {
        return null;
    }
    public void Y3(int p0, android.os.Parcel p1) {
    }
}
