// Stand-in for player.PlayerUtil (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package player;

public class PlayerUtil {
    public static int SDK_INT;

    /** value * multiplier / divisor, without overflow where the two divide evenly. */
    public static long scaleValue(long value, long multiplier, int divisor) {
        if (divisor >= multiplier && divisor % multiplier == 0) {
            return value / (divisor / multiplier);
        }
        if (divisor < multiplier && multiplier % divisor == 0) {
            return value * (multiplier / divisor);
        }
        return (long) (value * ((double) multiplier / divisor));
    }

    public static <T> T parse(Object p0) { return null; }
}
