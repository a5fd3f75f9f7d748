// Stand-in for stubs.DislikeClosedListenerStub (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package stubs;

public class DislikeClosedListenerStub extends android.os.Binder {
    public static int transactFallback;
}
