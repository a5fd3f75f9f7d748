// Stand-in for an ad SDK load result: the reason code and the load error.
package com.google.android.gms.internal.ads;

import adclient.LoadError;

public final class Lm {
    public final int reason;
    public final LoadError error;

    public Lm(int reason, LoadError error) {
        this.reason = reason;
        this.error = error;
    }
}
