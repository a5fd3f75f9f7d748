// Stand-in for app.widget.TextLabel: an internal of the merged SDK code; holds only the members its callers use.
package app.widget;

public class TextLabel extends android.widget.TextView {
    public TextLabel(android.content.Context p0) {
        super(p0);
    }
}
