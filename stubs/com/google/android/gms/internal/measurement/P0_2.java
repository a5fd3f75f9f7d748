// Stand-in for com.google.android.gms.internal.measurement.P0_2 (Firebase measurement internal): a stored settings value; p() is its size, 0 when empty.
package com.google.android.gms.internal.measurement;

public class P0_2 {
    public int size;

    public int p() {
        return size;
    }
}
