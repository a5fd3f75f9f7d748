// Stand-in for adlog.AdLog: an internal of the merged SDK code; holds only the members its callers use.
package adlog;

public class AdLog {
    public static void debug(String p0) {}
    public static void error(String p0, Exception p1) {}
    public static void error(String p0, java.io.IOException p1) {}
    public static void error(String p0, String p1, java.io.IOException p2) {}
    public static boolean isDebuggable(Object p0) { return false; }
    public static void warn(String p0) {}
    public static void warn(String p0, String p1) {}
}
