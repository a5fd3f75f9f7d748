// Stand-in for com.google.android.gms.ads.query.QueryInfo: an internal of the merged SDK code; holds only the members its callers use.
package com.google.android.gms.ads.query;

public class QueryInfo {
    public static com.google.android.gms.ads.query.QueryInfo.A a(java.lang.Object p0, format.AdKind p1, com.google.android.gms.ads.AdRequest p2, signals.QueryCallback p3) {
        return null;
    }
    public static class A {
    }
}
