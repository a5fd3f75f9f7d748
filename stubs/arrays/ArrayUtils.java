// Stand-in for arrays.ArrayUtils: an internal of the merged SDK code; holds only the members its callers use.
package arrays;

public class ArrayUtils {
    public static int toIndex(int p0) { return 0; }
}
