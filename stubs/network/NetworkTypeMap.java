// Stand-in for the ad SDK's network-type switch map: index (network code - 1) to the name code that getNetworkTypeName reads.
package network;

public class NetworkTypeMap {
    /**
     * Network codes 1..7 (none, mobile, 2G, 3G, Wi-Fi, 4G, 5G) map to the name codes 0 (none),
     * 5 "mobile", 2 "2g", 3 "3g", 1 "wifi", 4 "4g" and 6 "5g".
     */
    public static int[] indexMap = {0, 5, 2, 3, 1, 4, 6};
}
