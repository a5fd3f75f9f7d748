// Stand-in for n.E_2 (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package n;

public class E_2 {
    public static <T> T a(Object p0, Object p1) { return null; }
}
