// Stand-in for app.logging.EventLogger: an internal of the merged SDK code; holds only the members its callers use.
package app.logging;

public class EventLogger {
    public static StringBuilder concat(String p0, int p1, String p2, int p3, String p4) { return new StringBuilder(p0).append(p1).append(p2).append(p3).append(p4); }
    public static String concatPair(int p0, int p1, String p2, String p3) { return p2 + p0 + p3 + p1; }
}
