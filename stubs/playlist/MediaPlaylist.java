// Stand-in for playlist.MediaPlaylist (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package playlist;

public class MediaPlaylist {
}
