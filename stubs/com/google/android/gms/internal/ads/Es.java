// Stand-in for com.google.android.gms.internal.ads.Es (Google Mobile Ads): a plain placeholder holding only the members its callers use.
package com.google.android.gms.internal.ads;

public class Es {
    public static <T> T p(int p0, Object p1) { return null; }
}
