// Stand-in for com.google.android.gms.internal.ads.ft: an internal of the merged SDK code; holds only the members its callers use.
package com.google.android.gms.internal.ads;

public class ft {
    public android.os.IBinder a;
    public com.google.android.gms.internal.ads.ft.B b;
    public int c;
    public float d;
    /** Window width in pixels. */
    public int e;
    public com.google.android.gms.internal.ads.ft.F f;
    public static class B {
    }
    public static class C {
    }
    public static class D {
    }
    public static class F {
    }
}
