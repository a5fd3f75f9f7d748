// Stand-in for logging.CommonUtils: an internal of the merged SDK code; holds only the members its callers use.
package logging;

public class CommonUtils {
    public static void debug(String p0, String p1) {}
}
