// Stand-in for an ad SDK clock helper: z() gives the current time in ms.
package com.google.android.gms.internal.ads;

public final class H3_2 {
    private H3_2() {
    }

    public static Long z() {
        return System.currentTimeMillis();
    }
}
