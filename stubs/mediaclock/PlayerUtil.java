// Stand-in for mediaclock.PlayerUtil: an internal of the merged SDK code; holds only the members its callers use.
package mediaclock;

public class PlayerUtil {
    public static int scaleTime(long p0) {
        return 0;
    }
}
