// Stand-in for com.google.android.gms.internal.ads.Fq (Google Mobile Ads): one pool of preloaded entries with a capacity and a time to live.
package com.google.android.gms.internal.ads;

import java.util.LinkedList;

public class Fq {
    /** The stored entries (Jq), oldest first. */
    public final LinkedList a = new LinkedList();
    /** Most entries the pool holds. */
    public final int b;
    /** Ms an entry stays valid. */
    public final int c;
    public final Sq d = new Sq();

    public Fq(int capacity, int ttlMs) {
        this.b = capacity;
        this.c = ttlMs;
        this.d.a = System.currentTimeMillis();
        this.d.c = this.d.a;
    }

    /** Drops the entries older than the time to live, counting them in d.b. */
    public void a() {
        long now = System.currentTimeMillis();
        while (!a.isEmpty() && now - ((Jq) a.getFirst()).d > c) {
            a.removeFirst();
            d.b.b = true;
            d.b.c++;
        }
    }
}
