// Stand-in for player.PlayerUtil (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package player;

public class PlayerUtil {
    public static int SDK_INT;

    public static <T> T parse(Object p0) { return null; }
}
