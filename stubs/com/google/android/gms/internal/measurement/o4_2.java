// Stand-in for com.google.android.gms.internal.measurement.o4_2: an internal of the merged SDK code; holds only the members its callers use.
package com.google.android.gms.internal.measurement;

public class o4_2 {
    public static com.google.android.gms.internal.measurement.o4_2.C c;
    public static class C {
        public java.lang.String get() {
            return null;
        }
    }
}
