// Stand-in for app.tasks2.EventSender: an internal of the merged SDK code; holds only the members its callers use.
package app.tasks2;

public class EventSender {
    public EventSender(app.tasks2.AppComponent p0) {
    }
    public void init() {
    }
}
