// Stand-in for the ad SDK's in-memory media source: serves a ByteBuffer to the retriever.
package mediasource;

import android.media.MediaDataSource;
import java.nio.ByteBuffer;

public class ViewSource extends MediaDataSource {
    private final ByteBuffer buffer;

    public ViewSource(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int readAt(long position, byte[] out, int offset, int size) {
        if (position >= buffer.limit()) {
            return -1;
        }
        int count = (int) Math.min(size, buffer.limit() - position);
        for (int i = 0; i < count; i++) {
            out[offset + i] = buffer.get((int) position + i);
        }
        return count;
    }

    @Override
    public long getSize() {
        return buffer.limit();
    }

    @Override
    public void close() {
    }
}
