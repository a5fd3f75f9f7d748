// Stand-in for unnamed.LoadState (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package unnamed;

public class LoadState {
    public static unnamed.LoadState Loading;
}
