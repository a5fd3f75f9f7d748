// Stand-in for app.adutil.AdLog: an internal of the merged SDK code; holds only the members its callers use.
package app.adutil;

public class AdLog {
    public static boolean isAvailable(android.content.Context p0) { return false; }
}
