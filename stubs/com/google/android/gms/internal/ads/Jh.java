// Stand-in for com.google.android.gms.internal.ads.Jh (Google Mobile Ads): a plain placeholder holding only the members its callers use.
package com.google.android.gms.internal.ads;

public class Jh {
    public Jh(Object p0, int p1) {
    }

    public Jh() {
    }
}
