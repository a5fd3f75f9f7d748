package appbar;

import androidx.appcompat.widget.Toolbar;

/** A toolbar-backed action bar: its decor (which holds the toolbar) and its window callback. */
public final class ActionBarHost {
    public final Decor decor;
    public ListOwner callback;

    public ActionBarHost(Toolbar toolbar, ListOwner callback) {
        this.decor = new Decor(new MenuToolbar(toolbar));
        this.callback = callback;
    }

    public static final class Decor {
        public final MenuToolbar toolbar;

        public Decor(MenuToolbar toolbar) {
            this.toolbar = toolbar;
        }
    }

    /** The toolbar as the action bar sees it: whether its menu is showing. */
    public static final class MenuToolbar {
        public final Toolbar toolbar;

        public MenuToolbar(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        public boolean isMenuShowing() {
            return toolbar.isOverflowMenuShowing();
        }
    }
}
