// Stand-in for the ad SDK's log-upload switches (b, c, d: types 0, 1, 2); e is the default, all off.
package com.bytedance.sdk.openadsdk.core.settings;

public final class g_2 {
    public static final g_2 e = new g_2(false, false, false);

    public final boolean b;
    public final boolean c;
    public final boolean d;
    /** Where the upload goes; null sends nothing. */
    public String a;
    /** When set, logs go through the pref log sender instead of an upload. */
    public static String f;

    public g_2(boolean b, boolean c, boolean d) {
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
