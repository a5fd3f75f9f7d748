// Stand-in for the ad SDK's material cache keys and host-app name.
package util;

import android.content.Context;

import app.material.MaterialMeta;

public final class AdCache {
    private AdCache() {
    }

    /** The key a material is cached under: its identity while it lives, or null for none. */
    public static String getCacheKey(MaterialMeta meta) {
        return meta == null ? null : Integer.toHexString(System.identityHashCode(meta));
    }

    public static String getAppPackageName() {
        Context context = app.util3.CommonUtils.getAppContext();
        return context == null ? null : context.getPackageName();
    }
}
