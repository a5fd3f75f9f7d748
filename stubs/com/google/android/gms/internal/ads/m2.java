// Stand-in for a Google Mobile Ads SDK internal comparator; mode 3 orders word-hashes by value.
package com.google.android.gms.internal.ads;

import java.util.Comparator;

public class m2 implements Comparator<Object> {
    public final int mode;

    public m2(int mode) {
        this.mode = mode;
    }

    @Override
    public int compare(Object a, Object b) {
        return Long.compare(((y5_2) a).b, ((y5_2) b).b);
    }
}
