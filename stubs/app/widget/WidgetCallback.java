// Stand-in for app.widget.WidgetCallback: an internal of the merged SDK code; holds only the members its callers use.
package app.widget;

public interface WidgetCallback {
    default int getSize(long p0) {
        return 0;
    }
    default void onDataReceived(app.net.NetResponse p0) {
    }
}
