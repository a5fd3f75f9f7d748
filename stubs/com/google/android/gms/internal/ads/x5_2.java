// Stand-in for a Google Mobile Ads SDK internal: turns a word-hash into the bytes written out.
package com.google.android.gms.internal.ads;

public class x5_2 {
    public byte[] n1(long hash) {
        return new byte[] {(byte) (hash >>> 24), (byte) (hash >>> 16), (byte) (hash >>> 8), (byte) hash};
    }
}
