// Stand-in for app.image.decode.SampleDecoder: an internal of the merged SDK code; holds only the members its callers use.
package app.image.decode;

public class SampleDecoder {
    public SampleDecoder() {
    }
    public SampleDecoder(int p0) {
    }
}
