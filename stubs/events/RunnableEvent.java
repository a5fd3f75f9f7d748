// Stand-in for events.RunnableEvent: an internal of the merged SDK code; holds only the members its callers use.
package events;

public class RunnableEvent {
    public RunnableEvent(app.init.NativeInitTask p0, int p1) {
    }
}
