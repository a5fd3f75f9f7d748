// Stand-in for app.chunk.ChunkLoader: an internal of the merged SDK code; holds only the members its callers use.
package app.chunk;

public class ChunkLoader {
    public boolean released;
    public app.playback.PlaybackSession session;
}
