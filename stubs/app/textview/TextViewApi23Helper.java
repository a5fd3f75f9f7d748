// Stand-in for app.textview.TextViewApi23Helper: an internal of the merged SDK code; holds only the members its callers use.
package app.textview;

public class TextViewApi23Helper {
    public static int getBreakStrategy(app.widget.CompatTextView p0) { return 0; }
    public static int getHyphenationFrequency(app.widget.CompatTextView p0) { return 0; }
}
