// Stand-in for com.google.android.gms.internal.ads.EA (Google Mobile Ads): a plain placeholder holding only the members its callers use.
package com.google.android.gms.internal.ads;

public class EA {
    public long c;

    public <T> T b() { return null; }

    public <T> T d() { return null; }
}
