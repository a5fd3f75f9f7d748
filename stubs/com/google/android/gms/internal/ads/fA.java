// Stand-in for com.google.android.gms.internal.ads.fA (Google Mobile Ads): a plain placeholder holding only the members its callers use.
package com.google.android.gms.internal.ads;

public class fA {
    public Object c;
    public Object a;
    public Object b;

    public fA() {
    }

    public fA(Object a, Object b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
