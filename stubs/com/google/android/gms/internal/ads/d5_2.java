// Stand-in for com.google.android.gms.internal.ads.d5_2: an internal of the merged SDK code; holds only the members its callers use.
package com.google.android.gms.internal.ads;

public class d5_2 {
    public static com.google.android.gms.ads.AdRequest.Builder c(android.os.Parcel p0, android.os.Bundle p1) {
        return null;
    }
    public static void e(android.os.Parcel p0, com.google.android.gms.internal.ads.lt p1) {
    }
}
