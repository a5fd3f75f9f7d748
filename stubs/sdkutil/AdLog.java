// Stand-in for sdkutil.AdLog (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package sdkutil;

public class AdLog {
    public static <T> T debug(Object p0, Object p1) { return null; }

    public static <T> T error(Object p0, Object p1, Object p2) { return null; }

    public static <T> T warn(Object p0) { return null; }
}
