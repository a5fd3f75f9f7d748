// Stand-in for an ad SDK load listener: told that an ad loaded or failed.
package com.google.android.gms.internal.ads;

public interface yv {
    void onAdLoaded();

    void onFailed(int code, String message);
}
