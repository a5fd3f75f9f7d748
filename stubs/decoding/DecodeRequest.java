// Stand-in for decoding.DecodeRequest: an internal of the merged SDK code; holds only the members its callers use.
package decoding;

public class DecodeRequest {
    public java.nio.ByteBuffer buffer;
    public boolean shouldSkip(int p0) { return false; }
}
