// Stand-in for network.NetworkUtils: an internal of the merged SDK code; holds only the members its callers use.
package network;

public class NetworkUtils {
    public static java.lang.Object isNetworkAvailable(android.content.Context p0) {
        return null;
    }
}
