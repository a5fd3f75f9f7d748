// Stand-in for com.google.android.gms.internal.ads.Xm: an internal of the merged SDK code; holds only the members its callers use.
package com.google.android.gms.internal.ads;

public class Xm {
    public com.google.android.gms.internal.ads.Xm.A a(com.google.android.gms.internal.ads.nq p0, com.google.android.gms.internal.ads.iq p1) {
        return null;
    }
    public static class A {
    }
}
