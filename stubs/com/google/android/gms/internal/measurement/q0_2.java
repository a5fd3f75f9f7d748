// Stand-in for com.google.android.gms.internal.measurement.q0_2: an internal of the merged SDK code; holds only the members its callers use.
package com.google.android.gms.internal.measurement;

public class q0_2 {
    public q0_2(com.google.android.gms.internal.measurement.i0_2 p0, com.google.android.gms.internal.measurement.h0_2 p1) {
    }
}
