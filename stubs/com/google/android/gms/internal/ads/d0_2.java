// Stand-in for a media extractor's track output.
package com.google.android.gms.internal.ads;

public interface d0_2 {
    /** Takes the track's format. */
    void d(n0_2 format);
}
