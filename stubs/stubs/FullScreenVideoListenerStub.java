// Stand-in for stubs.FullScreenVideoListenerStub (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package stubs;

public class FullScreenVideoListenerStub extends android.os.Binder {
    public static int transactFallback;
}
