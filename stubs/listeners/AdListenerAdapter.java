// Stand-in for listeners.AdListenerAdapter (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package listeners;

public class AdListenerAdapter {
    public AdListenerAdapter(Object p0, int p1) {
    }

    public AdListenerAdapter() {
    }
}
