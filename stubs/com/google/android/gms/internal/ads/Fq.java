// Stand-in for com.google.android.gms.internal.ads.Fq (Google Mobile Ads): a plain placeholder holding only the members its callers use.
package com.google.android.gms.internal.ads;

public class Fq {
    public androidx.recyclerview.widget.RecyclerView a;

    public com.google.android.gms.internal.ads.jw b;

    public com.google.android.gms.internal.ads.Sq d;

    public <T> T a() { return null; }
}
