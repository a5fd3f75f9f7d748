// Stand-in for widgets.MenuItemListener (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package widgets;

public interface MenuItemListener {
}
