// Stand-in for com.google.android.gms.internal.ads.xr: an internal of the merged SDK code; holds only the members its callers use.
package com.google.android.gms.internal.ads;

public class xr {
    public android.os.IBinder a;
    public com.google.android.gms.internal.ads.xr.C c;
    public com.google.android.gms.internal.ads.xr.D d;
    public static class C {
        public boolean a(java.lang.String p0) {
            return false;
        }
        public static class A {
        }
    }
    public static class D {
        public void b(er result) {
        }
    }
}
