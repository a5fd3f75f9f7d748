// Stand-in for orientation.OrientationPrefs: an internal of the merged SDK code; holds only the members its callers use.
package orientation;

public class OrientationPrefs {
    public static void init(android.content.Context p0) {
    }
}
