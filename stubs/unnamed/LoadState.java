// Stand-in for unnamed.LoadState (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package unnamed;

public class LoadState {
    public static unnamed.LoadState Loading = new LoadState("loading");
    public static final LoadState Expanded = new LoadState("expanded");
    public static final LoadState HIDDEN = new LoadState("hidden");

    /** The MRAID name of the state, as the page reads it. */
    public final String value;

    public LoadState(String value) {
        this.value = value;
    }
}
