// Stand-in for com.google.android.gms.internal.ads.WF (Google Mobile Ads): a plain placeholder holding only the members its callers use.
package com.google.android.gms.internal.ads;

public class WF {
    public WF(int p0, Object p1, int p2, Object p3, int p4, boolean p5, Object p6) {
    }

    public WF() {
    }
}
