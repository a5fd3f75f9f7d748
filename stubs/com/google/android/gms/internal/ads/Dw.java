// Stand-in for an obfuscated Google Mobile Ads SDK internal: the AES-EAX key variants (i, j, k) and a default (v).
package com.google.android.gms.internal.ads;

public final class Dw {
    public static final Dw i = new Dw("CRUNCHY");
    public static final Dw j = new Dw("TINK");
    public static final Dw k = new Dw("NO_PREFIX");
    public static final Dw v = k;
    public final String name;

    private Dw(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
