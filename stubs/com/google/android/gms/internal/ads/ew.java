// Stand-in for Google Mobile Ads SDK internal helpers: the rolling word-hash of the content hash, kept in a bounded queue.
package com.google.android.gms.internal.ads;

import java.util.PriorityQueue;

public final class ew {
    static final long MOD = 1073807359L;
    static final long BASE = 16785407L;

    /** A state flag others set. */
    public static int d;

    private ew() {
    }

    /** The hash of the first count words: each word's value times BASE to the power of its distance from the end. */
    public static long P(String[] words, int count) {
        long hash = 0;
        for (int i = 0; i < count; i++) {
            hash = (hash * BASE) % MOD;
            hash = (hash + ((vs.d(words[i]) + 2147483647L) % MOD)) % MOD;
        }
        return hash;
    }

    /** base to the power exponent, modulo MOD. */
    public static long c(int exponent, long base) {
        long result = 1;
        for (int i = 0; i < exponent; i++) {
            result = (result * base) % MOD;
        }
        return result;
    }

    /** count words from start, joined by spaces. */
    public static String u(String[] words, int start, int count) {
        StringBuilder sb = new StringBuilder();
        for (int i = start; i < start + count && i < words.length; i++) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(words[i]);
        }
        return sb.toString();
    }

    /** Keeps the size largest hashes in queue (its head is the smallest). */
    public static void K(int size, long hash, String ngram, int wordCount, PriorityQueue<y5_2> queue) {
        y5_2 entry = new y5_2(hash, ngram, wordCount);
        for (y5_2 kept : queue) {
            if (kept.b == hash) {
                return;
            }
        }
        if (queue.size() < size) {
            queue.add(entry);
        } else if (!queue.isEmpty() && queue.peek().b < hash) {
            queue.poll();
            queue.add(entry);
        }
    }

    /** Logs a failure of a background future. */
    public static void l(Object future, String where) {
        if (future instanceof java.util.concurrent.Future && ((java.util.concurrent.Future<?>) future).isDone()) {
            try {
                ((java.util.concurrent.Future<?>) future).get();
            } catch (Exception e) {
                android.util.Log.w("Ads", where, e);
            }
        }
    }
}
