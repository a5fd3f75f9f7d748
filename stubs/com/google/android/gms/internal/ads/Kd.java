// Stand-in for com.google.android.gms.internal.ads.Kd (Google Mobile Ads): a plain placeholder holding only the members its callers use.
package com.google.android.gms.internal.ads;

public class Kd {
    public int a;
}
