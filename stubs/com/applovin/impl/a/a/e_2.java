// Stand-in for an AppLovin string helper: joins a message prefix and a number.
package com.applovin.impl.a.a;

public final class e_2 {
    private e_2() {
    }

    public static String l(int capacity, int value, String prefix) {
        return new StringBuilder(capacity).append(prefix).append(value).toString();
    }

    /** Appends the value and the closing character, and returns the whole text. */
    public static String n(StringBuilder builder, String value, char closing) {
        return builder.append(value).append(closing).toString();
    }
}
