// Stand-in for the Google Mobile Ads SDK: a loaded native ad (a: its remote side, c: its icon, a(): body, b(): headline).
package com.google.android.gms.internal.ads;

public class bb_2 {
    public final H8_2 a;
    public final Icon c;

    /** An icon image: d is its drawable. */
    public static class Icon {
        public Object d;
    }

    public bb_2(H8_2 delegate, Icon icon) {
        this.a = delegate;
        this.c = icon;
    }

    public String a() {
        return null;
    }

    public String b() {
        return null;
    }
}
