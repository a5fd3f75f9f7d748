// Stand-in for media.load.SessionStats: an internal of the merged SDK code; holds only the members its callers use.
package media.load;

public class SessionStats {
    public SessionStats() {
    }
    public SessionStats(int p0, int p1, int p2, int p3) {
    }
}
