// Stand-in for com.google.android.gms.internal.ads.sy (Google Mobile Ads): a plain placeholder holding only the members its callers use.
package com.google.android.gms.internal.ads;

public class sy {
    public static com.google.android.gms.internal.ads.jw b;

    public static long c;

    public static com.google.android.gms.internal.ads.Sq d;

    public static java.util.Map e;
}
