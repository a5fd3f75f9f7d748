// Stand-in for app.widget.TextLabel: an internal of the merged SDK code; holds only the members its callers use.
package app.widget;

public class TextLabel extends android.view.View {
    public TextLabel(android.content.Context p0) {
        super(p0);
    }
    public void setBackground(Object p0) {}
    public void setCompoundDrawablePadding(int p0) {}
    public void setCompoundDrawables(android.graphics.drawable.Drawable p0, Object p1, Object p2, Object p3) {}
    public void setCompoundDrawablesWithIntrinsicBounds(Object p0, Object p1, Object p2, Object p3) {}
    public void setEllipsize(Object p0) {}
    public void setFocusable(boolean p0) {}
    public void setGravity(int p0) {}
    public void setHint(Object p0) {}
    public void setHintTextColor(int p0) {}
    public void setId(int p0) {}
    public void setLayoutParams(Object p0) {}
    public void setPadding(int p0, int p1, int p2, int p3) {}
    public void setSingleLine(boolean p0) {}
    public void setText(Object p0) {}
    public void setTextColor(int p0) {}
    public void setTextDirection(int p0) {}
    public void setTextSize(float p0) {}
    public void setVisibility(int p0) {}
}
