// Stand-in for state.ListenerRegistry (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package state;

public class ListenerRegistry {
    public static <T> T get() { return null; }
}
