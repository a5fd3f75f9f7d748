// Stand-in for com.google.android.gms.internal.ads.Kw (Google Mobile Ads): a plain placeholder holding only the members its callers use.
package com.google.android.gms.internal.ads;

public class Kw {
    public androidx.recyclerview.widget.RecyclerView a;

    public com.google.android.gms.internal.ads.jw b;

    public <T> T a() { return null; }
}
