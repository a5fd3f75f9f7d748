// Stand-in for com.google.android.gms.internal.ads.Ox (Google Mobile Ads): a plain placeholder holding only the members its callers use.
package com.google.android.gms.internal.ads;

public class Ox {
    public static com.google.android.gms.internal.ads.eA a;

    public static <T> T a(Object p0) { return null; }

    public static <T> T b(Object p0) { return null; }
}
