// Stand-in for com.google.android.gms.internal.ads.yd: an internal of the merged SDK code; holds only the members its callers use.
package com.google.android.gms.internal.ads;

public class yd {
    public com.google.android.gms.ads.AdRequest.Builder c(java.lang.String p0, java.lang.String p1, java.lang.String p2, java.lang.String p3, java.lang.String p4) {
        return null;
    }
}
