// Stand-in for com.google.android.gms.common.internal.f_2 (Google Mobile Ads): a plain placeholder holding only the members its callers use.
package com.google.android.gms.common.internal;

public class f_2 {
    /** Ends the client's connection to its service. */
    public void disconnect() {
    }
}
