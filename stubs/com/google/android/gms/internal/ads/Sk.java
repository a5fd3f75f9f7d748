// Stand-in for com.google.android.gms.internal.ads.Sk: an internal of the merged SDK code; holds only the members its callers use.
package com.google.android.gms.internal.ads;

public class Sk {
    public android.os.IBinder a;
    public com.google.android.gms.internal.ads.Sk.A a(java.util.concurrent.ConcurrentHashMap p0, boolean p1) {
        return null;
    }
    public static class A {
    }
}
