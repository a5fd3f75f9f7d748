// Stand-in for stats.CipherUtil (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package stats;

public class CipherUtil {
    public static <T> T report(Object p0, long p1, long p2, long p3, int p4, Object p5, Object p6) { return null; }
}
