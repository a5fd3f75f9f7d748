// Stand-in for com.google.android.gms.internal.ads.c3_2 (Google Mobile Ads): a plain placeholder holding only the members its callers use.
package com.google.android.gms.internal.ads;

public class c3_2 {
    public c3_2(int p0, Object p1) {
    }

    public c3_2() {
    }
}
