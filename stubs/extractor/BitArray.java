// Stand-in for extractor.BitArray: an internal of the merged SDK code; holds only the members its callers use.
package extractor;

public class BitArray {
    public Object data;
    public BitArray() {
    }
    public BitArray(byte[] p0, int p1, int p2, byte p3) {
    }
    public int readBits(int p0) { return 0; }
    public void setPosition(int p0) {}
    public void skipBits(int p0) {}
}
