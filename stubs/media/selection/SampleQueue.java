// Stand-in for media.selection.SampleQueue: an internal of the merged SDK code; holds only the members its callers use.
package media.selection;

public class SampleQueue {
    public boolean isExcluded(int p0, long p1) { return false; }
    public int length() { return 0; }
}
