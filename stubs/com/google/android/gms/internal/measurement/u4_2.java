// Stand-in for com.google.android.gms.internal.measurement.u4_2: an internal of the merged SDK code; holds only the members its callers use.
package com.google.android.gms.internal.measurement;

public class u4_2 {
    public static com.google.android.gms.internal.measurement.u4_2.A a() {
        return null;
    }
    public static class A {
    }
}
