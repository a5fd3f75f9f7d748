// Stand-in for com.google.android.gms.internal.ads.Rq (Google Mobile Ads): a pool's expiry counters since the last report.
package com.google.android.gms.internal.ads;

public class Rq implements Cloneable {
    /** An entry expired. */
    public boolean b;
    /** Entries expired. */
    public int c;

    @Override
    public Rq clone() {
        try {
            return (Rq) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
