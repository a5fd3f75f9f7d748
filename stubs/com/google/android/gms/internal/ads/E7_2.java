// Stand-in for com.google.android.gms.internal.ads.E7_2 (Google Mobile Ads): a plain placeholder holding only the members its callers use.
package com.google.android.gms.internal.ads;

public class E7_2 {
    public static Object a;
}
