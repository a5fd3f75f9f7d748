// Stand-in for com.google.android.gms.internal.ads.VF (Google Mobile Ads): a plain placeholder holding only the members its callers use.
package com.google.android.gms.internal.ads;

public class VF {
    public VF(Object p0) {
    }

    public VF() {
    }
}
