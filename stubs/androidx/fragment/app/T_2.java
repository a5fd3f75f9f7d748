// Stand-in for androidx.fragment.app.T_2 (the menu provider a FragmentManager registers with its menu host; fragment 1.3.6 has none): holds that FragmentManager.
package androidx.fragment.app;

public class T_2 implements menuhost.MenuEntry {
    public final FragmentManager a;

    public T_2(FragmentManager a) {
        this.a = a;
    }
}
