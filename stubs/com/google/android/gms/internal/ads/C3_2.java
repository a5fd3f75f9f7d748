// Stand-in for a Google Mobile Ads SDK internal: holds a value b() returns.
package com.google.android.gms.internal.ads;

public class C3_2 {
    public Object value;

    public Object b() {
        return value;
    }
}
