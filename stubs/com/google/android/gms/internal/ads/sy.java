// Stand-in for com.google.android.gms.internal.ads.sy (Google Mobile Ads): a plain placeholder holding only the members its callers use.
package com.google.android.gms.internal.ads;

public class sy {
    public static Object b;

    public static Object c;

    public static Object d;

    public static Object e;
}
