// Stand-in for core.AdRuntime (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package core;

public class AdRuntime {
    public static Object lastMeta;

    public static <T> T execute(Object p0) { return null; }
}
