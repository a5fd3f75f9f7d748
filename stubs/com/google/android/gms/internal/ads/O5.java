// Stand-in for com.google.android.gms.internal.ads.O5 (Google Mobile Ads): a plain placeholder holding only the members its callers use.
package com.google.android.gms.internal.ads;

public class O5 {
    public O5(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) {
    }

    public O5() {
    }

    public <T> T g(Object p0, Object p1, Object p2, Object p3) { return null; }
}
