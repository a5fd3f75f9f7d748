// Stand-in for an ad SDK callback interface: success and failure of an asynchronous step.
package com.google.android.gms.internal.ads;

/** Told how an asynchronous step ended: i with its result, r with its failure, w with a coded report. */
public interface Ge {
    void i(Object result);

    void r(Throwable t);

    void w(String key, int code, String message, boolean done);
}
