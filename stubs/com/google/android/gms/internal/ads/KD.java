// Stand-in for com.google.android.gms.internal.ads.KD: an internal of the merged SDK code; holds only the members its callers use.
package com.google.android.gms.internal.ads;

public class KD {
    public com.google.android.gms.internal.ads.ED i() {
        return null;
    }
    /** Hands an event to the listeners; the stand-in has none. */
    public void f(com.google.android.gms.internal.ads.ED time, int eventId, Object event) {
    }
}
