// Stand-in for utils.DebugFlags (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package utils;

public class DebugFlags {
    public static <T> T log(Object p0) { return null; }
}
