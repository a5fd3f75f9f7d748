// Stand-in for a media extractor's input.
package app.extract;

import java.io.IOException;

public interface InputSource {
    /** Reads length bytes into target at offset; with allowEndOfInput, false at the end of the input. */
    boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;
}
