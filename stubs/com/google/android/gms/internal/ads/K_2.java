// Stand-in for an obfuscated Google Mobile Ads SDK internal: a media format builder (a id, b mime type, e/d flags, E channel, o init data).
package com.google.android.gms.internal.ads;

import java.util.List;

public class K_2 {
    public String a;
    public String m;
    public int e;
    public int d;
    public int E;
    public List o;

    public K_2 b(String mimeType) {
        this.m = mimeType;
        return this;
    }
}
