// Stand-in for state.AdViewState: an internal of the merged SDK code; holds only the members its callers use.
package state;

public class AdViewState {
    public static Object queue;
    public AdViewState(int p0, byte[] p1, String p2, Object p3) {
    }
    public static state.AdViewState keyOf(model.UrlModel p0) { return null; }
}
