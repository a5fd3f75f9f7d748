// Stand-in for com.google.android.gms.internal.play_billing.h_2: an internal of the merged SDK code; holds only the members its callers use.
package com.google.android.gms.internal.play_billing;

public class h_2 {
    /** The billing result a returned intent carries; c is its response code (6, an error, without one). */
    public static final class Result {
        public int c;
    }

    public static Result a(android.content.Intent p0, java.lang.String p1) {
        Result result = new Result();
        result.c = p0 == null ? 6 : p0.getIntExtra("RESPONSE_CODE", 6);
        return result;
    }
    public static java.lang.Object c(java.lang.String p0, java.lang.String p1) {
        return null;
    }
}
