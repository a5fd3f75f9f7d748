// Stand-in for formatting.TextFormatter: an internal of the merged SDK code; holds only the members its callers use.
package formatting;

public class TextFormatter {
    public static String lenientFormat(String p0, Integer p1, Integer p2) { return null; }
    public static String lenientFormat(String p0, String p1, Integer p2) { return null; }
    public static String lenientFormat(String p0, String p1, Integer p2, Integer p3) { return null; }
}
