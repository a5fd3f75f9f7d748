// Stand-in for com.google.android.gms.internal.ads.B6_2 (Google Mobile Ads): a plain placeholder holding only the members its callers use.
package com.google.android.gms.internal.ads;

public class B6_2 {
    public static <T> T A(Object p0, int p1) { return null; }

    public static <T> T B() { return null; }

    public static <T> T C(Object p0, boolean p1) { return null; }

    public static <T> T z(Object p0, boolean p1) { return null; }
}
