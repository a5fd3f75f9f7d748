// Stand-in for app.widget.DotsContainer: an internal of the merged SDK code; holds only the members its callers use.
package app.widget;

public class DotsContainer {
    public DotsContainer() {
    }
    public DotsContainer(android.content.Context p0) {
    }
    public void addView(android.view.View p0) {}
    public void addView(android.widget.FrameLayout p0) {}
    public void addView(app.widget.CenteredLayout p0) {}
    public void addView(app.widget.CircleContainer p0) {}
    public void setBackgroundColor(int p0) {}
    public void setLayoutParams(Object p0) {}
    public void setOrientation(int p0) {}
}
