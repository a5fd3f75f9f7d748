// Stand-in for a media extractor's scratch buffer.
package com.google.android.gms.internal.ads;

public class un {
    public final byte[] a;

    public un(int size) {
        this.a = new byte[size];
    }
}
