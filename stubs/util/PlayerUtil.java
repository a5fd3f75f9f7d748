// Stand-in for util.PlayerUtil (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package util;

public class PlayerUtil {
    public static <T> T getChannelMask(int p0) { return null; }
}
