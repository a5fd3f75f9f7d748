// Stand-in for app.lifecycle.Event (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.lifecycle;

public class Event {
    public void onStart() {
    }
}
