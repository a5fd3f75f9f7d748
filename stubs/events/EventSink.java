// Stand-in for events.EventSink (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package events;

public interface EventSink {
}
