// Stand-in for com.google.android.gms.internal.ads.Xs: an internal of the merged SDK code; holds only the members its callers use.
package com.google.android.gms.internal.ads;

public class Xs {
    public static void H(com.google.android.gms.internal.ads.eh p0, java.lang.Class p1) {
    }
    public static void H(com.google.android.gms.internal.ads.ii p0, java.lang.Class p1) {
    }
    public static app.concurrent.ExecutorFuture a0(com.google.android.gms.internal.ads.Xm.A p0, long p1, java.util.concurrent.TimeUnit p2, java.util.concurrent.ScheduledExecutorService p3) {
        return null;
    }
}
