// Stand-in for remote.ListenerManagerStub (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package remote;

public class ListenerManagerStub {
    public static int transactFallback;
}
