// Stand-in for a Google Mobile Ads SDK internal: a, the shared empty value.
package com.google.android.gms.internal.ads;

public final class ve {
    public static final ve a = new ve();

    private ve() {
    }
}
