// Stand-in for the ad SDK (util.PlayableInitializer): holds only the members that the ad code calls.
package util;

public class PlayableInitializer {
    public static void init(reward.PlayableManager p0) {}
}
