// Stand-in for stubs.DislikeClosedListenerStub (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package stubs;

public class DislikeClosedListenerStub implements android.os.IBinder {
    public static int transactFallback;
}
