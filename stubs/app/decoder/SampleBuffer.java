// Stand-in for a media player's sample buffer.
package app.decoder;

public class SampleBuffer {
    public byte[] data;
    public long timeUs;
    public boolean endOfStream;
}
