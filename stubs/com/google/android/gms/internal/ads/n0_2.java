// Stand-in for an obfuscated Google Mobile Ads SDK internal: a media format (a id, m mime type, e/d flags, F channel, p init data, A channel count).
package com.google.android.gms.internal.ads;

import java.util.List;

public class n0_2 {
    public String a;
    public String m;
    public int e;
    public int d;
    public int F;
    public int A;
    public int B;
    public List p;

    public n0_2(K_2 builder) {
        this.a = builder.a;
        this.m = builder.m;
        this.e = builder.e;
        this.d = builder.d;
        this.F = builder.E;
        this.p = builder.o;
    }
}
