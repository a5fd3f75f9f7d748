// Stand-in for the ad SDK (app.utils.AdLog): holds only the members that the ad code calls.
package app.utils;

public class AdLog {
    public static void error(String p0, String p1, Throwable p2) {}
}
