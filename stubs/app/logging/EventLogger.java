// Stand-in for app.logging.EventLogger: an internal of the merged SDK code; holds only the members its callers use.
package app.logging;

public class EventLogger {
    public static StringBuilder concat(String p0, int p1, String p2, int p3, String p4) { return null; }
    public static String concatPair(int p0, int p1, String p2, String p3) { return null; }
}
