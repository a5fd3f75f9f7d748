// Stand-in for inventory.InventoryAd (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package inventory;

public class InventoryAd {
    public listeners.InventoryCallback inventoryCallback;

    public Object loaded;

    public <T> T c(Object p0, Object p1) { return null; }

    public <T> T d(Object p0) { return null; }
}
