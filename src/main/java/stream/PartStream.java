package stream;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Writes multipart body bytes straight to the connection's stream. */
public class PartStream extends FilterOutputStream {
    public PartStream(OutputStream out) {
        super(out);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        out.write(b, off, len);
    }

    /** Flushes and closes the underlying stream; the part writer is not used after this. */
    public void release() throws IOException {
        out.flush();
        out.close();
    }
}
