// Stand-in for player.NetworkTypeTracker (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package player;

public class NetworkTypeTracker {
    public static <T> T updateNetworkType(Object p0, int p1) { return null; }
}
