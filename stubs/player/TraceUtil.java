// Stand-in for player.TraceUtil (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package player;

public class TraceUtil {
    public static <T> T beginSection(Object p0) { return null; }

    public static <T> T endSection() { return null; }
}
