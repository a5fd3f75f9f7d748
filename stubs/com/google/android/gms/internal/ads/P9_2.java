// Stand-in for com.google.android.gms.internal.ads.P9_2 (Google Mobile Ads): a plain placeholder holding only the members its callers use.
package com.google.android.gms.internal.ads;

public class P9_2 {
    public <T> T z() { return null; }
}
