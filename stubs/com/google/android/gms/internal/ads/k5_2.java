// Stand-in for com.google.android.gms.internal.ads.k5_2 (Google Mobile Ads): a plain placeholder holding only the members its callers use.
package com.google.android.gms.internal.ads;

public class k5_2 {
    public <T> T c(int p0) { return null; }
}
