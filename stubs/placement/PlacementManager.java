// Stand-in for placement.PlacementManager (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package placement;

public class PlacementManager {
    public android.os.Handler handler;
}
