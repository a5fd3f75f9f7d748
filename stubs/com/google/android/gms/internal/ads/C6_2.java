// Stand-in for com.google.android.gms.internal.ads.C6_2 (Google Mobile Ads): a plain placeholder holding only the members its callers use.
package com.google.android.gms.internal.ads;

public class C6_2 {
    public static <T> T A(Object p0, Object p1) { return null; }

    public static <T> T z() { return null; }
}
