// Stand-in for viewsupport.PrefsKeys: an internal of the merged SDK code; holds only the members its callers use.
package viewsupport;

public class PrefsKeys {
    public static float getElevation(android.view.View p0) { return (float) 0; }
}
