// Stand-in for an obfuscated Google Mobile Ads SDK internal: wraps a callback.
package com.google.android.gms.internal.ads;

public class lG {
    public final Object callback;

    public lG(Object callback) {
        this.callback = callback;
    }
}
