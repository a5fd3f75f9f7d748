// Stand-in for a media extractor's output: hands out track outputs, ends tracks, takes the seek map.
package com.google.android.gms.internal.ads;

public interface N_2 {
    d0_2 H(int id, int type);

    void s();

    void v(X_2 seekMap);
}
