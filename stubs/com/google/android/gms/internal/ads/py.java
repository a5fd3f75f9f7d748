// Stand-in for com.google.android.gms.internal.ads.py (Google Mobile Ads): a plain placeholder holding only the members its callers use.
package com.google.android.gms.internal.ads;

public class py {
    public py(Object p0, Object p1, Object p2, Object p3) {
    }

    public py() {
    }
}
