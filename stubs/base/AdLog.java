// Stand-in for base.AdLog: an internal of the merged SDK code; holds only the members its callers use.
package base;

public class AdLog {
    public static boolean debugEnabled;
    public static void error(String p0, String p1) {}
    public static void error(String p0, String p1, Exception p2) {}
    public static void error(String p0, String p1, Throwable p2) {}
    public static void warn(String p0) {}
    public static void warn(String p0, String p1) {}
}
