// Stand-in for bridge.CallbackBridge (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package bridge;

public class CallbackBridge {
    public CallbackBridge(Object p0, int p1) {
    }

    public CallbackBridge() {
    }
}
