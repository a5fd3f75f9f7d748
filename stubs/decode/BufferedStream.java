// Stand-in for decode.BufferedStream: an internal of the merged SDK code; holds only the members its callers use.
package decode;

public class BufferedStream {
    public byte[] buffer;
    public Object markLimit;
}
