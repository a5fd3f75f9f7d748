// Stand-in for com.google.android.gms.internal.measurement.W_2: an internal of the merged SDK code; holds only the members its callers use.
package com.google.android.gms.internal.measurement;

public class W_2 {
    public void i0(android.os.Bundle p0) {
    }
}
