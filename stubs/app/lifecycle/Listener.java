// Stand-in for app.lifecycle.Listener (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.lifecycle;

public interface Listener {
}
