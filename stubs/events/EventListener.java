// Stand-in for events.EventListener (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package events;

public interface EventListener {
}
