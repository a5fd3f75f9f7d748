// Stand-in for an obfuscated Google Mobile Ads SDK internal: AES-EAX key parameters (key size a, variant c; a() tells whether the key needs an id).
package com.google.android.gms.internal.ads;

public class Hw {
    public int a;
    public Dw c;

    public boolean a() {
        return c != Dw.k;
    }
}
