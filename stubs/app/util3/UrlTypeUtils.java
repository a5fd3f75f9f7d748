// Stand-in for the ad SDK (app.util3.UrlTypeUtils): holds only the members that the ad code calls.
package app.util3;

public class UrlTypeUtils {
    public static int getResourceType(String p0) { return 0; }
}
