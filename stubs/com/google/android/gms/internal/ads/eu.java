// Stand-in for com.google.android.gms.internal.ads.eu (Google Mobile Ads): a plain placeholder holding only the members its callers use.
package com.google.android.gms.internal.ads;

public class eu {
    public static <T> T d(int p0, int p1) { return null; }
}
