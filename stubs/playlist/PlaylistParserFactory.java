// Stand-in for playlist.PlaylistParserFactory (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package playlist;

public interface PlaylistParserFactory {
}
