// Stand-in for decoding.DecodeResult: an internal of the merged SDK code; holds only the members its callers use.
package decoding;

public class DecodeResult {
}
