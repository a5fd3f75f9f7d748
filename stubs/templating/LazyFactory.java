// Stand-in for templating.LazyFactory (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package templating;

public class LazyFactory {
    public static <T> T resolveTemplate(Object p0, Object p1) { return null; }
}
