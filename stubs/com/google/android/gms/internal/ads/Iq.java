// Stand-in for com.google.android.gms.internal.ads.Iq (Google Mobile Ads): a plain placeholder holding only the members its callers use.
package com.google.android.gms.internal.ads;

public class Iq {
    public com.google.android.gms.internal.ads.kd_2 f;

    public Object g;

    public int h;

    public java.util.ArrayList i;

    public int m;
}
