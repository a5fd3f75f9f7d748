package imageheader;

import java.io.IOException;

/** Reads an image header: single bytes, big-endian shorts and skips. */
public interface PlayableWebCallback {
    short readShort() throws IOException;

    int readUnsignedShort() throws IOException;

    long skipBytes(long total) throws IOException;
}
