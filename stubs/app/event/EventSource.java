// Stand-in for app.event.EventSource (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.event;

public interface EventSource {
}
