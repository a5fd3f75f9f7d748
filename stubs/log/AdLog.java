// Stand-in for log.AdLog: an internal of the merged SDK code; holds only the members its callers use.
package log;

public class AdLog {
    public static void d(String p0, String p1) { }
    public static void error(String p0, String p1, Exception p2) { }
}
