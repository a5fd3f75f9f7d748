// Stand-in for app.chunk.ChunkLoadable: an internal of the merged SDK code; holds only the members its callers use.
package app.chunk;

public interface ChunkLoadable {
}
