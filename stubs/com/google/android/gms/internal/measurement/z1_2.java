// Stand-in for com.google.android.gms.internal.measurement.z1_2: an internal of the merged SDK code; holds only the members its callers use.
package com.google.android.gms.internal.measurement;

public class z1_2 {
    public static com.google.android.gms.internal.measurement.B1_2 a;
}
