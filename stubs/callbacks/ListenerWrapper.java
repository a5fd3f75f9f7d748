// Stand-in for callbacks.ListenerWrapper (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package callbacks;

public class ListenerWrapper {
    public ListenerWrapper(Object p0, int p1) {
    }

    public ListenerWrapper() {
    }
}
