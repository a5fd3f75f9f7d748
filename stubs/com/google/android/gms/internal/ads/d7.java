// Stand-in for the ad SDK's table of settings flags; every flag keeps its off default here.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class d7 {
    public static final a7_2 a = new a7_2("init", Boolean.FALSE);
    public static final a7_2 bb = new a7_2("bb", Boolean.FALSE);
    public static final a7_2 d6 = new a7_2("d6", Boolean.FALSE);
    public static final a7_2 j9 = new a7_2("signal_retry_enabled", Boolean.FALSE);
    public static final a7_2 k9 = new a7_2("signal_retry_limit", Integer.valueOf(0));
    public static final a7_2 k7 = new a7_2("k7", Boolean.FALSE);
    public static final a7_2 m5 = new a7_2("m5", Boolean.FALSE);
    public static final a7_2 p7 = new a7_2("p7", Boolean.FALSE);
    public static final a7_2 u4 = new a7_2("u4", Boolean.FALSE);
    public static final a7_2 v4 = new a7_2("v4", Boolean.FALSE);
    public static final a7_2 W0 = new a7_2("W0", Long.valueOf(0L));

    private d7() {
    }

    /** Loads the flags for this context; the stand-in has no server settings to load. */
    public static void a(Context context) {
    }
}
