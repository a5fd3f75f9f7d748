// Stand-in for text.StringConcat: an internal of the merged SDK code; holds only the members its callers use.
package text;

public class StringConcat {
    public static String concat(String p0, String p1, String p2) { return p0 + p1 + p2; }
}
