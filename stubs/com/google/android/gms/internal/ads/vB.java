// Stand-in for com.google.android.gms.internal.ads.vB: an internal of the merged SDK code; holds only the members its callers use.
package com.google.android.gms.internal.ads;

public class vB {
    public void l1(com.google.android.gms.internal.ads.r4_2 p0) {
    }
}
