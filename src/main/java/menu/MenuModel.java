package menu;

import android.content.Context;

/** A menu that may be a sub-menu; getRoot gives the top-level menu it belongs to. */
public class MenuModel {
    public final Context context;
    public MenuModel parent;

    public MenuModel(Context context) {
        this.context = context;
    }

    public MenuModel getRoot() {
        return parent == null ? this : parent.getRoot();
    }
}
