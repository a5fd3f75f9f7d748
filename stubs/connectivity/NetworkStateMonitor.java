// Stand-in for connectivity.NetworkStateMonitor (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package connectivity;

public class NetworkStateMonitor {
    public boolean isConnected;

    public monitor.ConnectivityListener listener;

    public static <T> T checkConnected(Object p0) { return null; }
}
