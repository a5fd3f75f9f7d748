// Stand-in for the ad SDK (layout.SkipCountdown): holds only the members that the ad code calls.
package layout;

public class SkipCountdown {
    public static int DEFAULT_DURATION;
}
