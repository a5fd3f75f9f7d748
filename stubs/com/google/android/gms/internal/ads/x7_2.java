// Stand-in for com.google.android.gms.internal.ads.x7_2 (Google Mobile Ads): a plain placeholder holding only the members its callers use.
package com.google.android.gms.internal.ads;

public class x7_2 {
    /** The new-engine failure report flag; off here. */
    public static final r7.Flag d = new r7.Flag(Boolean.FALSE);
}
