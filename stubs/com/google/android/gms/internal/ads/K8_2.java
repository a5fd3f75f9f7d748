// Stand-in for the Google Mobile Ads SDK: forwards a loaded native ad to its callback (kind 1: native ad).
package com.google.android.gms.internal.ads;

public class K8_2 {
    public final Object callback;
    public final int kind;

    public K8_2(Object callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }
}
