// Stand-in for app.widget.WidgetListener: an internal of the merged SDK code; holds only the members its callers use.
package app.widget;

public interface WidgetListener {
    default void onResume() {
    }
}
