// Stand-in for logging.SdkLog (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package logging;

public class SdkLog {
    public static <T> T logError(Object p0, Object p1) { return null; }

    public static <T> T logException(Object p0, Object p1, Object p2) { return null; }
}
