// Stand-in for com.google.android.gms.internal.ads.jw (Google Mobile Ads): a plain placeholder holding only the members its callers use.
package com.google.android.gms.internal.ads;

public class jw {
    public static Object j;

    public static Object k;

    public static Object l;
}
