// Stand-in for a Google Mobile Ads SDK internal: one word-hash of the content hash.
package com.google.android.gms.internal.ads;

public class y5_2 {
    public final long b;
    public final String ngram;
    public final int wordCount;

    public y5_2(long b, String ngram, int wordCount) {
        this.b = b;
        this.ngram = ngram;
        this.wordCount = wordCount;
    }
}
