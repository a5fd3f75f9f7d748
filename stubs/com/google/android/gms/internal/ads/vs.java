// Stand-in for Google Mobile Ads SDK internal helpers: text tokens for the content hash, and state checks.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

public final class vs {
    private vs() {
    }

    /** Splits text into words at each character that is not a letter or digit (keeping apostrophes when keepApostrophes). */
    public static String[] K(String text, boolean keepApostrophes) {
        ArrayList<String> words = new ArrayList<>();
        if (text == null) {
            return new String[0];
        }
        StringBuilder word = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isLetterOrDigit(c) || (keepApostrophes && c == '\'')) {
                word.append(c);
            } else if (word.length() > 0) {
                words.add(word.toString());
                word.setLength(0);
            }
        }
        if (word.length() > 0) {
            words.add(word.toString());
        }
        return words.toArray(new String[0]);
    }

    /** The hash of one word. */
    public static int d(String word) {
        return word.hashCode();
    }

    /** A new pending result for a query of the given kind. */
    public static er i(int kind, Object source) {
        return new er();
    }

    /** Logs a failure reported at where. */
    public static void E(Object details, String where, Throwable error) {
        android.util.Log.w("Ads", where + ": " + details, error);
    }

    public static void a0(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void f0(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    public static void V(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }
}
