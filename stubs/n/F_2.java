// Stand-in for n.F_2 (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package n;

public class F_2 {
    public static <T> T a(Object p0) { return null; }

    public static <T> T b(Object p0) { return null; }
}
