// Stand-in for the ad SDK (core.AdConfigHolder): holds only the members that the ad code calls.
package core;

public class AdConfigHolder {
    public static app.util3.AdConfig CONFIG;
}
