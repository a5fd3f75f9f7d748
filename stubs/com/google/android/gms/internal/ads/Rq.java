// Stand-in for com.google.android.gms.internal.ads.Rq (Google Mobile Ads): a plain placeholder holding only the members its callers use.
package com.google.android.gms.internal.ads;

public class Rq {
    public com.google.android.gms.internal.ads.jw b;

    public long c;
}
