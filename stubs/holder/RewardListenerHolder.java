// Stand-in for holder.RewardListenerHolder (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package holder;

public class RewardListenerHolder {
    public static <T> T getInstance() { return null; }
}
