// Stand-in for connectivity.AppUtils (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package connectivity;

public class AppUtils {
    public static java.util.concurrent.ConcurrentHashMap connectivityListeners;

    public static <T> T onConnectivityChanged(Object p0, Object p1, boolean p2, boolean p3) { return null; }
}
