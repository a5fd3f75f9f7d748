// Stand-in for the image library's GIF frame loader: holds the decoder of the GIF bytes.
package gif;

import java.nio.ByteBuffer;

public class FrameLoader {
    public static class Decoder {
        public ByteBuffer buffer;
    }

    public final Decoder decoder = new Decoder();
}
