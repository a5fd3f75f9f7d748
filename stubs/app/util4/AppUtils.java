// Stand-in for the ad SDK (app.util4.AppUtils): holds only the members that the ad code calls.
package app.util4;

public class AppUtils {
    public static int getValue(Object p0, long p1) { return 0; }
}
