// Stand-in for app.textlayout.TextMetricsParams: an internal of the merged SDK code; holds only the members its callers use.
package app.textlayout;

public class TextMetricsParams {
    public TextMetricsParams() {
    }
    public TextMetricsParams(android.text.PrecomputedText.Params p0) {
    }
    public TextMetricsParams(android.text.TextPaint p0, android.text.TextDirectionHeuristic p1, int p2, int p3) {
    }
}
