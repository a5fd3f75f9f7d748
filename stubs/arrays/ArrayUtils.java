// Stand-in for the ad SDK's enum-ordinal helper: network codes start at 1, switch-map indexes at 0.
package arrays;

public class ArrayUtils {
    public static int toIndex(int code) {
        return code - 1;
    }
}
