// Stand-in for media.ParsableBuffer: an internal of the merged SDK code; holds only the members its callers use.
package media;

public class ParsableBuffer {
    public int bytesLeft() { return 0; }
    public void readBytes(Object p0, int p1, int p2) {}
    public int readUnsignedByte() { return 0; }
    public void skipBytes(int p0) {}
}
