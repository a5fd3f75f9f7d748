package stream;

import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.GZIPOutputStream;

/** Writes multipart body bytes gzip-compressed; finish() ends the gzip stream before the reply is read. */
public final class GzipPartStream extends GZIPOutputStream {
    public GzipPartStream(OutputStream out) throws IOException {
        super(out);
    }

    public void release() throws IOException {
        close();
    }
}
