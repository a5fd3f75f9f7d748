// Stand-in for com.google.android.gms.internal.ads.ub_2: an internal of the merged SDK code; holds only the members its callers use.
package com.google.android.gms.internal.ads;

public class ub_2 extends videoinfo.NativeAdInfo {
    public java.lang.String b_3;
    public com.google.android.gms.internal.ads.ub_2.C c;
    public java.util.ArrayList d;
    public static boolean f(java.util.HashMap p0) {
        return false;
    }
    public static class C extends app.provider.DeviceIdProvider {
    }
}
