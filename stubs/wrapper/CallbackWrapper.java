// Stand-in for wrapper.CallbackWrapper (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package wrapper;

public class CallbackWrapper {
    public CallbackWrapper(Object p0) {
    }

    public CallbackWrapper() {
    }
}
