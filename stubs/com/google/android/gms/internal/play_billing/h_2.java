// Stand-in for com.google.android.gms.internal.play_billing.h_2: an internal of the merged SDK code; holds only the members its callers use.
package com.google.android.gms.internal.play_billing;

public class h_2 {
    public static java.util.HashSet a(android.content.Intent p0, java.lang.String p1) {
        return null;
    }
    public static java.lang.Object c(java.lang.String p0, java.lang.String p1) {
        return null;
    }
}
