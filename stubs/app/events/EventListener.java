// Stand-in for app.events.EventListener: an internal of the merged SDK code; holds only the members its callers use.
package app.events;

public class EventListener {
}
