// Stand-in for app.ui.DrawableManager: an internal of the merged SDK code; holds only the members its callers use.
package app.ui;

public class DrawableManager {
    public static app.util3.DevicePrefs getInstance() { return null; }
}
