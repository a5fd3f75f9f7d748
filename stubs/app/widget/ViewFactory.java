// Stand-in for app.widget.ViewFactory (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.widget;

public interface ViewFactory {
}
