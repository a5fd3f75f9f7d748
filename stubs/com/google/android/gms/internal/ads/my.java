// Stand-in for com.google.android.gms.internal.ads.my (Google Mobile Ads): a plain placeholder holding only the members its callers use.
package com.google.android.gms.internal.ads;

public class my {
    public my(Object p0, Object p1, Object p2) {
    }

    public my() {
    }
}
