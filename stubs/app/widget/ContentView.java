// Stand-in for app.widget.ContentView (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.widget;

public class ContentView {
}
