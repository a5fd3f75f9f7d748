// Stand-in for com.google.android.gms.internal.ads.Yp (Google Mobile Ads): a plain placeholder holding only the members its callers use.
package com.google.android.gms.internal.ads;

public class Yp {
    public Yp(int p0, byte p1) {
    }

    public Yp() {
    }
}
