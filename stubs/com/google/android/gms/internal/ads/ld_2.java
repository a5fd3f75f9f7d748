// Stand-in for com.google.android.gms.internal.ads.ld_2 (Google Mobile Ads): a plain placeholder holding only the members its callers use.
package com.google.android.gms.internal.ads;

public class ld_2 {
    public static com.google.android.gms.internal.ads.kd_2 a;

    public static com.google.android.gms.internal.ads.kd_2 f;
}
