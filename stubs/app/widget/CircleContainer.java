// Stand-in for app.widget.CircleContainer: an internal of the merged SDK code; holds only the members its callers use.
package app.widget;

public class CircleContainer {
    public CircleContainer() {
    }
    public CircleContainer(android.content.Context p0) {
    }
    public void addView(app.ads.dislike.DislikeListView p0) {}
    public void setLayoutParams(Object p0) {}
}
