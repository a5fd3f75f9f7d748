// Stand-in for app.widget.ContentView (the merged ad SDK code): a plain container view.
package app.widget;

public class ContentView extends android.widget.FrameLayout {
    public ContentView(android.content.Context context) {
        super(context);
    }
}
