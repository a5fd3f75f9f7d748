// Stand-in for com.google.android.gms.internal.ads.E4_2 (Google Mobile Ads): a plain placeholder holding only the members its callers use.
package com.google.android.gms.internal.ads;

public class E4_2 {
    public <T> T c() { return null; }
}
