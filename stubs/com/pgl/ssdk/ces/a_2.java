// Stand-in for the ad SDK's security module: without it there is no signature to give, so meta answers null.
package com.pgl.ssdk.ces;

import android.content.Context;

public final class a_2 {
    private a_2() {
    }

    public static Object meta(int code, Context context, Object[] args) {
        return null;
    }
}
