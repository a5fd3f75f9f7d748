// Stand-in for playlist.MasterPlaylist (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package playlist;

public class MasterPlaylist {
    public static Object EMPTY;
}
