// Stand-in for a media extractor's input.
package com.google.android.gms.internal.ads;

public interface G_2 {
    /** Reads length bytes into target at offset; with allowEndOfInput, false at the end of the input. */
    boolean z(byte[] target, int offset, int length, boolean allowEndOfInput);
}
