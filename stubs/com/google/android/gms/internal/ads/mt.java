// Stand-in for com.google.android.gms.internal.ads.mt: an internal of the merged SDK code; holds only the members its callers use.
package com.google.android.gms.internal.ads;

public class mt {
    public com.google.android.gms.internal.ads.hn a;
    public String b;
    public static com.google.android.gms.internal.ads.mt.C c;
    public static video.RewardVideoAd b(java.lang.Object p0, com.google.android.gms.internal.ads.jt p1) {
        return null;
    }
    public static class C {
        public com.google.android.gms.internal.ads.mt.C.CPart c(android.os.RemoteException p0, java.lang.String p1, java.lang.Object[] p2) {
            return null;
        }
        public static class CPart {
        }
    }
}
