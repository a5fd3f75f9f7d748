// Stand-in for com.google.android.gms.internal.ads.A9_2: an internal of the merged SDK code; holds only the members its callers use.
package com.google.android.gms.internal.ads;

public class A9_2 {
    public void k(java.lang.String p0, java.util.HashMap p1) {
    }
}
