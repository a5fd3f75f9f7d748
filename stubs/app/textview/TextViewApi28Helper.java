// Stand-in for app.textview.TextViewApi28Helper: an internal of the merged SDK code; holds only the members its callers use.
package app.textview;

public class TextViewApi28Helper {
    public static String[] getDigitStrings(Object p0) { return null; }
    public static android.text.PrecomputedText.Params getTextMetricsParams(app.widget.CompatTextView p0) { return null; }
    public static void setFirstBaselineToTopHeight(android.widget.TextView p0, int p1) {}
}
