// Stand-in for tracking.ValueParser (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package tracking;

public class ValueParser {
    public static <T> T parseTime(Object p0) { return null; }
}
