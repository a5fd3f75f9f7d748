// Stand-in for the Google Mobile Ads SDK's future callback: success value in i, failure in r.
package com.google.android.gms.internal.ads;

public interface Kv {
    void i(Object result);

    void r(Throwable error);
}
