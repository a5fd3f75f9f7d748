// Stand-in for interaction.RewardAdInteractionListener (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package interaction;

public class RewardAdInteractionListener {
    public RewardAdInteractionListener(Object p0, Object p1, Object p2, int p3) {
    }

    public RewardAdInteractionListener() {
    }
}
