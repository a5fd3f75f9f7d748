// Stand-in for network.NetworkUtils: an internal of the merged SDK code; holds only the members its callers use.
package network;

public class NetworkUtils {
    public static java.lang.Object isNetworkAvailable(android.content.Context p0) {
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) p0.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
