// Stand-in for com.google.android.gms.internal.ads.j3: an internal of the merged SDK code; holds only the members its callers use.
package com.google.android.gms.internal.ads;

public class j3 {
    public com.google.android.gms.internal.ads.j3.F f;
    public com.google.android.gms.internal.ads.l3_2 g;
    public app.material.MaterialMeta f(java.lang.String p0) {
        return null;
    }
    public void g(java.lang.Object p0) {
    }
    public com.google.android.gms.tasks.Continuation h(java.lang.String p0) {
        return null;
    }
    public static class F {
    }
}
