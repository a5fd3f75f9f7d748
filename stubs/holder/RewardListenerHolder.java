// Stand-in for holder.RewardListenerHolder (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package holder;

public class RewardListenerHolder {
    private static final RewardListenerHolder INSTANCE = new RewardListenerHolder();
    /** The listener handed on to the reward activity in single-process mode. */
    public callbacks.ListenerWrapper listener;

    public static RewardListenerHolder getInstance() { return INSTANCE; }
}
