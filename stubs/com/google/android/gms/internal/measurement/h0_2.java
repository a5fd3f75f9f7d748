// Stand-in for com.google.android.gms.internal.measurement.h0_2: an internal of the merged SDK code; holds only the members its callers use.
package com.google.android.gms.internal.measurement;

public class h0_2 {
    public h0_2(analytics.OnEventListener p0) {
    }
}
