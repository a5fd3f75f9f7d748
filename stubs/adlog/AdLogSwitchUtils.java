// Stand-in for the ad SDK (adlog.AdLogSwitchUtils): holds only the members that the ad code calls.
package adlog;

public class AdLogSwitchUtils {
    public static void disable() {}
}
