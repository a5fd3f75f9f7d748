// Stand-in for com.google.android.gms.internal.ads.Kw (Google Mobile Ads): a plain placeholder holding only the members its callers use.
package com.google.android.gms.internal.ads;

public class Kw {
    /** Key size in bytes. */
    public int a;
    /** Whether keys of these parameters carry an ID. */
    public boolean idRequired;

    public com.google.android.gms.internal.ads.jw b;

    public boolean a() { return idRequired; }
}
