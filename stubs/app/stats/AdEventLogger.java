// Stand-in for app.stats.AdEventLogger (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.stats;

public class AdEventLogger {
    public static <T> T report(Object p0, Object p1, int p2, Object p3) { return null; }
}
