// Stand-in for com.google.android.gms.internal.measurement.i4_2 (Google Mobile Ads): a plain placeholder holding only the members its callers use.
package com.google.android.gms.internal.measurement;

public class i4_2 {
    public static <T> T a() { return null; }
}
