// Stand-in for handlers.DirectAdListener (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package handlers;

public class DirectAdListener {
    public DirectAdListener(Object p0, int p1, Object p2) {
    }

    public DirectAdListener() {
    }
}
