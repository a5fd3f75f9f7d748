// Stand-in for app.widget.CompatTextView: an internal of the merged SDK code; holds only the members its callers use.
package app.widget;

public class CompatTextView extends android.widget.TextView {
    public CompatTextView(android.content.Context p0) {
        super(p0);
    }
}
