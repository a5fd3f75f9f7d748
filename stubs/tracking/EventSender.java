// Stand-in for tracking.EventSender (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package tracking;

public class EventSender {
    public EventSender(Object p0, Object p1) {
    }

    public EventSender() {
    }

    public static <T> T buildEvents(Object p0, int p1, long p2, Object p3) { return null; }

    public static <T> T sendEvents(Object p0, Object p1) { return null; }
}
