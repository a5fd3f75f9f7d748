// Stand-in for com.google.android.gms.internal.ads.Gq (Google Mobile Ads): a plain placeholder holding only the members its callers use.
package com.google.android.gms.internal.ads;

public class Gq {
    public com.google.android.gms.internal.ads.jw b;

    public long c;
}
