// Stand-in for com.google.android.gms.internal.ads.ty (Google Mobile Ads): a plain placeholder holding only the members its callers use.
package com.google.android.gms.internal.ads;

public class ty {
    /** Key size in bytes. */
    public int a;

    /** The output-prefix variant, one of sy's. */
    public Object c;

    /** Whether keys carry an ID: every variant but sy.e, which has no prefix. */
    public boolean a() { return c != sy.e; }
}
