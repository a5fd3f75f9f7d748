// Stand-in for com.apm.insight.nativecrash.NativeImpl: an internal of the merged SDK code; holds only the members its callers use.
package com.apm.insight.nativecrash;

public class NativeImpl {
    public static String a(String p0) { return null; }
    public static void d(java.io.File p0) {}
    public static Object e(String p0, String p1, String p2) { return null; }
    public static void f(boolean p0) {}
    public static int i() { return 0; }
    public static void k(String p0) {}
    public static void m(String p0) {}
    public static void o(String p0) {}
    public static void q(String p0) {}
    public static void r(String p0) {}
    public static void t() {}
    public static void u() {}
    public static void w() {}
    public static void x() {}
}
