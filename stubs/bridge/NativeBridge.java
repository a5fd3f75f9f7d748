// Stand-in for bridge.NativeBridge: an internal of the merged SDK code; holds only the members its callers use.
package bridge;

public class NativeBridge {
    public NativeBridge() {
    }
    public NativeBridge(android.content.Context p0, app.material.MaterialMeta p1, String p2) {
    }
}
