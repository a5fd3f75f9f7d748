// Stand-in for com.google.android.gms.internal.ads.dn (Google Mobile Ads): a plain placeholder holding only the members its callers use.
package com.google.android.gms.internal.ads;

public class dn {
    public static <T> T f(Object p0, int p1) { return null; }
}
