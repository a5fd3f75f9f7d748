// Stand-in for com.google.android.gms.internal.measurement.C1_2: an internal of the merged SDK code; holds only the members its callers use.
package com.google.android.gms.internal.measurement;

public class C1_2 {
    public static java.util.HashMap a(android.content.ContentResolver p0, java.lang.String[] p1) {
        return null;
    }
}
