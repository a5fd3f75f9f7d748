// Stand-in for playable.bridge.BridgeHandler (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package playable.bridge;

public interface BridgeHandler {
}
