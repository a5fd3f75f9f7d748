// Stand-in for com.google.android.gms.internal.ads.jr (Google Mobile Ads): the engine-load listener; keeps the results it is handed.
package com.google.android.gms.internal.ads;

public class jr {
    public final java.util.List<er> results = new java.util.ArrayList<>();

    /** Receives the result of an engine load. */
    public void b(er result) {
        results.add(result);
    }
}
