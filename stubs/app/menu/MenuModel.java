// Stand-in for app.menu.MenuModel: appcompat's menu builder under the merged code's name; the real MenuBuilder does the work.
package app.menu;

public class MenuModel extends androidx.appcompat.view.menu.MenuBuilder {
    public MenuModel(android.content.Context p0) {
        super(p0);
    }
}
