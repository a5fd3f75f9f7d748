// Stand-in for state.ListenerRegistry (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package state;

public class ListenerRegistry {
    private static final ListenerRegistry INSTANCE = new ListenerRegistry();
    /** The full-screen ad's callback, handed on to its activity in single-process mode. */
    public bridge.CallbackBridge fullScreenListener;

    public static ListenerRegistry get() { return INSTANCE; }
}
