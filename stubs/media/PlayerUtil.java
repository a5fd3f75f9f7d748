// Stand-in for media.PlayerUtil: an internal of the merged SDK code; holds only the members its callers use.
package media;

public class PlayerUtil {
    public static int SDK_INT;
    public static int value;
    public static int binarySearchFloor(java.util.ArrayList p0, Long p1, boolean p2) { return 0; }
}
