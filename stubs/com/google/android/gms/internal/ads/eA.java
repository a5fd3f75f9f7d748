// Stand-in for com.google.android.gms.internal.ads.eA (Google Mobile Ads): a plain placeholder holding only the members its callers use.
package com.google.android.gms.internal.ads;

public class eA {
    public byte[] a;
}
