// Stand-in for stubs.RewardAdListenerStub (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package stubs;

public class RewardAdListenerStub implements android.os.IBinder {
    public static int transactFallback;
}
