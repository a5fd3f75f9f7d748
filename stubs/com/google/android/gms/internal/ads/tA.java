// Stand-in for com.google.android.gms.internal.ads.tA (Google Mobile Ads): audio attributes; a() hands out the platform AudioAttributes (c) they stand for.
package com.google.android.gms.internal.ads;

public class tA {
    /** The platform form of the attributes. */
    public static class Platform {
        public final android.media.AudioAttributes c;

        Platform(android.media.AudioAttributes c) {
            this.c = c;
        }
    }

    private Platform platform;

    public Platform a() {
        if (platform == null) {
            platform = new Platform(new android.media.AudioAttributes.Builder().setUsage(android.media.AudioAttributes.USAGE_MEDIA).build());
        }
        return platform;
    }
}
