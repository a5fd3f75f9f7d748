// Stand-in for orientation.OrientationPrefs: an internal of the merged SDK code; holds only the members its callers use.
package orientation;

public class OrientationPrefs {
    public static int actAvailable;
    public static int actSignalsAvailable;
    public static Boolean actEvent;
    public static String getActPackage(android.content.Context p0) {
        return null;
    }
    public static void init(android.content.Context p0) {
    }
}
