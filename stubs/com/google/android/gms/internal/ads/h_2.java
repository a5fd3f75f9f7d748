// Stand-in for com.google.android.gms.internal.ads.h_2: an internal of the merged SDK code; holds only the members its callers use.
package com.google.android.gms.internal.ads;

public class h_2 {
    public static String a(java.util.ArrayList p0) {
        return null;
    }
    public static java.util.ArrayList b(java.util.ArrayList p0, boolean p1) {
        return null;
    }
    public org.json.JSONObject c(java.util.ArrayList p0, long p1, org.json.JSONObject p2, boolean p3) {
        return null;
    }
    public org.json.JSONObject e() {
        return null;
    }
}
