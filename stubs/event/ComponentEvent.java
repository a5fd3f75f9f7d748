// Stand-in for event.ComponentEvent: an internal of the merged SDK code; holds only the members its callers use.
package event;

public class ComponentEvent {
}
