// Stand-in for logging.AdLogBase (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package logging;

public class AdLogBase {
    public static Object splitter;

    public static <T> T isLoggable(int p0) { return null; }
}
