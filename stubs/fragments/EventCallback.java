// Stand-in for fragments.EventCallback (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package fragments;

public interface EventCallback {
}
