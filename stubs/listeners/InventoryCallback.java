// Stand-in for listeners.InventoryCallback (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package listeners;

public class InventoryCallback {
    public <T> T onInventoryResult(Object p0, boolean p1) { return null; }
}
