// Stand-in for strings.ArrayUtils: an internal of the merged SDK code; holds only the members its callers use.
package strings;

public class ArrayUtils {
    public static StringBuilder concatBuilder(String p0, String p1) { return null; }
    public static StringBuilder startBuilder(String p0) { return null; }
}
