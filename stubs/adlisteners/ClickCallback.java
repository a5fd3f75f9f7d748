// Stand-in for adlisteners.ClickCallback (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package adlisteners;

public interface ClickCallback {
}
