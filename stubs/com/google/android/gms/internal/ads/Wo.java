// Stand-in for com.google.android.gms.internal.ads.Wo (Google Mobile Ads): a plain placeholder holding only the members its callers use.
package com.google.android.gms.internal.ads;

public class Wo {
    /** The device API level. */
    public static int a = android.os.Build.VERSION.SDK_INT;

    public static <T> T n(int p0) { return null; }
}
