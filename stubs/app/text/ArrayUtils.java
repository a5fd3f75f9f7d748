// Stand-in for app.text.ArrayUtils: an internal of the merged SDK code; holds only the members its callers use.
package app.text;

public class ArrayUtils {
    public static StringBuilder builderOf(String p0) { return new StringBuilder(p0); }
    public static StringBuilder concatBuilder(String p0, String p1) { return new StringBuilder(p0).append(p1); }
    public static StringBuilder startBuilder(String p0) { return new StringBuilder(p0); }
    public static int toIndex(int p0) { return p0; }
}
