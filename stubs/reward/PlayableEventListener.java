// Stand-in for the ad SDK (reward.PlayableEventListener): holds only the members that the ad code calls.
package reward;

public class PlayableEventListener {
    public PlayableEventListener() {
    }
    public PlayableEventListener(reward.PlayableManager p0, click.AppRoot p1) {
    }
}
