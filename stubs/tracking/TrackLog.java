// Stand-in for tracking.TrackLog: an internal of the merged SDK code; holds only the members its callers use.
package tracking;

public class TrackLog {
    public static void debug(String p0, String p1) {}
}
