// Stand-in for com.google.android.gms.internal.ads.Gq (Google Mobile Ads): the pool collection's change flags since the last report.
package com.google.android.gms.internal.ads;

public class Gq implements Cloneable {
    /** A pool was created. */
    public boolean b;
    /** A pool was removed. */
    public boolean c;

    @Override
    public Gq clone() {
        try {
            return (Gq) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
