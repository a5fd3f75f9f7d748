// Stand-in for com.apm.insight.entity.Header: an internal of the merged SDK code; holds only the members its callers use.
package com.apm.insight.entity;

public class Header {
    public static com.google.android.gms.internal.ads.eA a(long p0) { return null; }
    public static com.apm.insight.entity.Header b(android.content.Context p0) { return null; }
    public static void d(com.apm.insight.entity.Header p0) {}
    public static void g(com.apm.insight.entity.Header p0) {}
    public void i() {}
    public void k() {}
    public void l() {}
}
