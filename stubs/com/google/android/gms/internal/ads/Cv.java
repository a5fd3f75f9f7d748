// Stand-in for com.google.android.gms.internal.ads.Cv (Google Mobile Ads): a plain placeholder holding only the members its callers use.
package com.google.android.gms.internal.ads;

public class Cv {
    public Cv(Object p0, Object p1, Object p2) {
    }

    public Cv() {
    }
}
