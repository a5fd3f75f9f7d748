// Stand-in for the ads SDK's signal-URL exception.
package com.google.android.gms.internal.ads;

public class p4_2 extends Exception {
    public p4_2(String message) {
        super(message);
    }
}
