// Stand-in for com.google.android.gms.internal.ads.yb_2 (Google Mobile Ads): a plain placeholder holding only the members its callers use.
package com.google.android.gms.internal.ads;

public class yb_2 {
    public Object i;

    public Object j;

    public <T> T i(Object p0) { return null; }
}
