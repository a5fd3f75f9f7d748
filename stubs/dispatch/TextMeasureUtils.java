// Stand-in for dispatch.TextMeasureUtils: an internal of the merged SDK code; holds only the members its callers use.
package dispatch;

public class TextMeasureUtils {
    public Object core;
    public Object debug;
    public Object jsonAdapter;
    public Object name;
    public Object primaryHosts;
    public Object secondaryHosts;
    public boolean skipCheck;
    public Object webView;
    public static Object getInstance() { return null; }
}
