// Stand-in for play-billing's internal string helpers: the concatenations and list look-ups that callers use.
package com.google.android.gms.internal.play_billing;

import android.util.Log;

import java.util.List;

public final class N_2 {
    private N_2() {
    }

    /** Returns the element {@code fromEnd} places before the end of the list (1 is the last one). */
    public static Object f(int fromEnd, List list) {
        return list.get(list.size() - fromEnd);
    }

    public static String g(int value, String prefix) {
        return prefix + value;
    }

    public static String h(String first, String second) {
        return first + second;
    }

    public static String i(String first, String second, String third) {
        return first + second + third;
    }

    public static String k(StringBuilder builder, String middle, String last) {
        return builder.append(middle).append(last).toString();
    }

    public static void o(int value, String message, String tag) {
        Log.w(tag, message + value);
    }
}
