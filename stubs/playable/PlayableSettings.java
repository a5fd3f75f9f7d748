// Stand-in for the ad SDK (playable.PlayableSettings): holds only the members that the ad code calls.
package playable;

public class PlayableSettings {
    public static Object config;
}
