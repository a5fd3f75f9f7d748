// Stand-in for network.NetworkConfig: an internal of the merged SDK code; holds only the members its callers use.
package network;

public class NetworkConfig {
    public static app.util3.DevicePrefs getInstance() { return null; }
}
