// Stand-in for the ad SDK (callback.PlayableCallback): holds only the members that the ad code calls.
package callback;

public class PlayableCallback {
    public PlayableCallback() {
    }
    public PlayableCallback(reward.PlayableManager p0, int p1) {
    }
}
