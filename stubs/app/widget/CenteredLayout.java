// Stand-in for app.widget.CenteredLayout: an internal of the merged SDK code; holds only the members its callers use.
package app.widget;

public class CenteredLayout {
    public CenteredLayout() {
    }
    public CenteredLayout(android.content.Context p0) {
    }
    public void addView(app.widget.TextLabel p0) {}
    public void setBackgroundResource(Object p0) {}
    public void setId(int p0) {}
    public void setLayoutParams(Object p0) {}
    public void setVisibility(int p0) {}
}
