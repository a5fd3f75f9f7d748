// Stand-in for animation.path.PathFrame: an internal of the merged SDK code; holds only the members its callers use.
package animation.path;

public class PathFrame {
    public PathFrame() {
    }
    public PathFrame(composition.AdViewState p0, Object p1) {
    }
}
