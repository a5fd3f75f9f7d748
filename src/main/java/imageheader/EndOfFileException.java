package imageheader;

import java.io.IOException;

/** The image header ended before the bytes that were asked for. */
public final class EndOfFileException extends IOException {
    public EndOfFileException() {
        super("Unexpectedly reached end of a file");
    }
}
