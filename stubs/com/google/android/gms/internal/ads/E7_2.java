// Stand-in for com.google.android.gms.internal.ads.E7_2 (Google Mobile Ads): a flag; a is whether verbose ad logging is on (off).
package com.google.android.gms.internal.ads;

public class E7_2 {
    public static final E7_2 a = new E7_2(Boolean.FALSE);

    public final Object value;

    public E7_2(Object value) {
        this.value = value;
    }

    public Object o() {
        return value;
    }
}
