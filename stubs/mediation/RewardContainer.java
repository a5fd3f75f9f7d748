// Stand-in for mediation.RewardContainer (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package mediation;

public class RewardContainer {
    public RewardCallback rewardCallback;

    /** Told that the user earned the reward. */
    public interface RewardCallback {
        void onUserEarnedReward();
    }
}
