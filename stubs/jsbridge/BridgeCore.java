// Stand-in for jsbridge.BridgeCore: an internal of the merged SDK code; holds only the members its callers use.
package jsbridge;

public class BridgeCore {
}
