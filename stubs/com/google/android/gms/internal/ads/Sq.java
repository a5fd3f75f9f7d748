// Stand-in for com.google.android.gms.internal.ads.Sq (Google Mobile Ads): a plain placeholder holding only the members its callers use.
package com.google.android.gms.internal.ads;

public class Sq {
    public androidx.recyclerview.widget.RecyclerView a;

    public com.google.android.gms.internal.ads.Rq b;

    public long c;

    public com.google.android.gms.internal.ads.Sq d;

    public java.util.Map e;

    public com.google.android.gms.internal.ads.kd_2 f;

    public boolean o() { return false; }
}
