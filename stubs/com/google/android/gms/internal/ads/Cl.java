// Stand-in for com.google.android.gms.internal.ads.Cl (Google Mobile Ads): a plain placeholder holding only the members its callers use.
package com.google.android.gms.internal.ads;

public class Cl {
    public <T> T s4(Object p0, Object p1, Object p2) { return null; }
}
