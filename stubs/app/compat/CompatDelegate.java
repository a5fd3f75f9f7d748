// Stand-in for app.compat.CompatDelegate: an internal of the merged SDK code; holds only the members its callers use.
package app.compat;

public class CompatDelegate {
    public android.view.Window window;
    public void onMenuClosed(app.menu.MenuModel p0) {
    }
}
