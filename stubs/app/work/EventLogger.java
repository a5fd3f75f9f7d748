// Stand-in for app.work.EventLogger: an internal of the merged SDK code; holds only the members its callers use.
package app.work;

public class EventLogger {
    public static String formatValue(int p0, String p1, String p2) { return p1 + p0 + p2; }
}
