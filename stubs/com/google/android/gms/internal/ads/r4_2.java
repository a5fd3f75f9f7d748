// Stand-in for com.google.android.gms.internal.ads.r4_2 (Google Mobile Ads): a plain placeholder holding only the members its callers use.
package com.google.android.gms.internal.ads;

public class r4_2 {
    public final Object owner;
    public final int kind;
    /** The reward item the closed ad carried, if any. */
    public Object c;

    public r4_2() {
        this(null, 0);
    }

    public r4_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
