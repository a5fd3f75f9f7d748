// Stand-in for com.google.android.gms.internal.ads.Iw (Google Mobile Ads): a plain placeholder holding only the members its callers use.
package com.google.android.gms.internal.ads;

public class Iw {
    public Iw(Object p0, Object p1, Object p2, Object p3) {
    }

    public Iw() {
    }
}
