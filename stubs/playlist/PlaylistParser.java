// Stand-in for playlist.PlaylistParser (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package playlist;

public class PlaylistParser implements upstream.StreamParser {
    public PlaylistParser(Object p0, Object p1) {
    }

    public PlaylistParser() {
    }
}
