// Stand-in for buffers.BufferFactory (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package buffers;

public interface BufferFactory {
}
