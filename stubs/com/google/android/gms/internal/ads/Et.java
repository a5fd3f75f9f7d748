// Stand-in for com.google.android.gms.internal.ads.Et (Google Mobile Ads): a plain placeholder holding only the members its callers use.
package com.google.android.gms.internal.ads;

public class Et {
    public <T> T m(Object p0, Object p1) { return null; }
}
