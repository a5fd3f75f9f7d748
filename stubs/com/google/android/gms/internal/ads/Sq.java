// Stand-in for com.google.android.gms.internal.ads.Sq (Google Mobile Ads): a pool's statistics.
package com.google.android.gms.internal.ads;

public class Sq {
    /** Created at, ms. */
    public long a;
    /** Expiry counters since the last report. */
    public final Rq b = new Rq();
    /** Last accessed at, ms. */
    public long c;
    /** Accesses. */
    public int d;
    /** Valid entries retrieved. */
    public int e;
    /** Stale entries retrieved. */
    public int f;
}
