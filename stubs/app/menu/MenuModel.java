// Stand-in for app.menu.MenuModel: an internal of the merged SDK code; holds only the members its callers use.
package app.menu;

public class MenuModel implements android.view.Menu {
    public java.lang.Object setQwertyMode(boolean p0) {
        return null;
    }
}
