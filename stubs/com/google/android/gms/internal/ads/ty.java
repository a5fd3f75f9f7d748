// Stand-in for com.google.android.gms.internal.ads.ty (Google Mobile Ads): a plain placeholder holding only the members its callers use.
package com.google.android.gms.internal.ads;

public class ty {
    public androidx.recyclerview.widget.RecyclerView a;

    public long c;

    public <T> T a() { return null; }
}
