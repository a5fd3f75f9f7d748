// Stand-in for menus.MenuHolder (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package menus;

public class MenuHolder {
    public Host host;

    public static class Host {
        public android.view.Window.Callback windowCallback;
    }
}
