// Stand-in for com.google.android.gms.internal.measurement.Q1_2 (Google Mobile Ads): a plain placeholder holding only the members its callers use.
package com.google.android.gms.internal.measurement;

public class Q1_2 {
    public static Object g;

    public Q1_2(Object p0, Object p1, Object p2, int p3) {
    }

    public Q1_2() {
    }
}
