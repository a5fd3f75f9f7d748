// Stand-in for app.common.AdConfig: an internal of the merged SDK code; holds only the members its callers use.
package app.common;

public class AdConfig {
    public static long lastSaved;
    public static String logFile() {
        return null;
    }
}
