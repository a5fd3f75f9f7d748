// Stand-in for bridge.AdBridge: an internal of the merged SDK code; holds only the members its callers use.
package bridge;

public class AdBridge {
    public Object listener;
}
