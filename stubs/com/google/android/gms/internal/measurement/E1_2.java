// Stand-in for com.google.android.gms.internal.measurement.E1_2: an internal of the merged SDK code; holds only the members its callers use.
package com.google.android.gms.internal.measurement;

public class E1_2 extends java.lang.RuntimeException {
    public E1_2(java.lang.String p0) {
        super(p0);
    }
}
