// Stand-in for codec.CodecAdapterFactory (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package codec;

public interface CodecAdapterFactory {
}
