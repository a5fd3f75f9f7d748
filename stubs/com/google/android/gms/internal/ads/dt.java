// Stand-in for com.google.android.gms.internal.ads.dt: an internal of the merged SDK code; holds only the members its callers use.
package com.google.android.gms.internal.ads;

public class dt {
    public android.os.IBinder a;
    public com.google.android.gms.internal.ads.dt.B b;
    public static class B {
    }
}
