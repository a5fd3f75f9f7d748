// Stand-in for com.google.android.gms.internal.ads.Sk: an internal of the merged SDK code; holds only the members its callers use.
package com.google.android.gms.internal.ads;

public class Sk {
    /** The base parameters every action is sent with. */
    public final java.util.concurrent.ConcurrentHashMap<String, String> a = new java.util.concurrent.ConcurrentHashMap<>();
    public com.google.android.gms.internal.ads.Sk.A a(java.util.concurrent.ConcurrentHashMap p0, boolean p1) {
        return null;
    }
    public static class A {
    }
}
