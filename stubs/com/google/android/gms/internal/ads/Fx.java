// Stand-in for an ad SDK constant holder: the empty value that request lists start from.
package com.google.android.gms.internal.ads;

public final class Fx {
    public static final Object b = new Object();

    private Fx() {
    }
}
