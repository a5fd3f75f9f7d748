// Stand-in for listener.ListenerAdapter (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package listener;

public class ListenerAdapter {
    public ListenerAdapter(Object p0, int p1) {
    }

    public ListenerAdapter() {
    }
}
