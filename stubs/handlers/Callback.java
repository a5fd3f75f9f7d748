// Stand-in for handlers.Callback (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package handlers;

public interface Callback {
}
