// Stand-in for com.google.android.gms.internal.ads.Ev (Google Mobile Ads): a plain placeholder holding only the members its callers use.
package com.google.android.gms.internal.ads;

public class Ev {
    public Object q;

    public Ev(Object p0, boolean p1, boolean p2) {
    }

    public Ev() {
    }

    public <T> T w() { return null; }
}
