// Stand-in for util.Formatter: an internal of the merged SDK code; holds only the members its callers use.
package util;

public class Formatter {
    public static String format(java.lang.Object p0) {
        return null;
    }
}
