// Stand-in for common.Logger: an internal of the merged SDK code; holds only the members its callers use.
package common;

public class Logger {
    public static app.init.InitTimingTracker log(java.lang.String p0, java.lang.String p1) {
        return null;
    }
}
