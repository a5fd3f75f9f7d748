// Stand-in for com.google.android.gms.internal.ads.Z6 (Google Mobile Ads): a plain placeholder holding only the members its callers use.
package com.google.android.gms.internal.ads;

public class Z6 {
    public Z6(int p0) {
    }

    public Z6() {
    }
}
