// Stand-in for com.apm.insight.entity.Header: an internal of the merged SDK code; holds only the members its callers use.
package com.apm.insight.entity;

public class Header {
    public org.json.JSONObject b_3;
    public static com.apm.insight.entity.Header a(long p0) { Header h = new Header(); h.b_3 = new org.json.JSONObject(); return h; }
    public static com.apm.insight.entity.Header b(android.content.Context p0) { return new Header(); }
    public static void d(com.apm.insight.entity.Header p0) {}
    public static void g(com.apm.insight.entity.Header p0) {}
    public void i() {}
    public void k() {}
    public void l() {}
}
