// Stand-in for app.log.SdkLog (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.log;

public class SdkLog {
    public static <T> T error(Object p0, Object p1, Object p2) { return null; }
}
