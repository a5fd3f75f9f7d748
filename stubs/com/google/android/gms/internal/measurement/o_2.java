// Stand-in for com.google.android.gms.internal.measurement.o_2: an internal of the merged SDK code; holds only the members its callers use.
package com.google.android.gms.internal.measurement;

public class o_2 {
    public static com.google.android.gms.internal.measurement.o_2 h0;
}
