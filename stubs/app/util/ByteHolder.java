// Stand-in for a media extractor's scratch buffer.
package app.util;

public class ByteHolder {
    public final byte[] data;

    public ByteHolder(int size) {
        this.data = new byte[size];
    }
}
