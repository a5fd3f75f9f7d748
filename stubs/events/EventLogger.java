// Stand-in for events.EventLogger (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package events;

public class EventLogger {
    public static <T> T create() { return null; }
}
