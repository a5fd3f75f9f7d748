// Stand-in for stubs.RewardAdListenerStub (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package stubs;

public class RewardAdListenerStub extends android.os.Binder {
    public static int transactFallback;
}
