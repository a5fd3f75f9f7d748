// Stand-in for network.NetworkTypeMap: an internal of the merged SDK code; holds only the members its callers use.
package network;

public class NetworkTypeMap {
    public static int[] indexMap;
}
