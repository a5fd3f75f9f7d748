// Stand-in for com.google.android.gms.internal.ads.UD (Google Mobile Ads): a plain placeholder holding only the members its callers use.
package com.google.android.gms.internal.ads;

public class UD {
    public static <T> T c(Object p0, Object p1, Object p2, Object p3) { return null; }
}
