// Stand-in for com.google.android.gms.internal.ads.jw (Google Mobile Ads): a plain placeholder holding only the members its callers use.
package com.google.android.gms.internal.ads;

public class jw extends r4_2 {
    public jw() {
    }

    /** A failed result: the error's message and its kind. */
    public jw(String message, int kind) {
        super(message, kind);
    }

    public static Object j;

    public static Object k;

    public static Object l;
}
