// Stand-in for animation.frame.FrameEntry: an internal of the merged SDK code; holds only the members its callers use.
package animation.frame;

public class FrameEntry {
    public FrameEntry() {
    }
    public FrameEntry(Object p0) {
    }
}
