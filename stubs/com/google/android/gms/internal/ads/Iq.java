// Stand-in for com.google.android.gms.internal.ads.Iq (Google Mobile Ads): a plain placeholder holding only the members its callers use.
package com.google.android.gms.internal.ads;

public class Iq {
    public Object f;

    public int g;

    public int h;

    public int i;

    public int m;
}
