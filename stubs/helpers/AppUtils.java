// Stand-in for the ad SDK (helpers.AppUtils): holds only the members that the ad code calls.
package helpers;

public class AppUtils {
    public static int getConnectionType(android.content.Context p0, long p1) { return 0; }
}
