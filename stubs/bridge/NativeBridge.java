// Stand-in for bridge.NativeBridge: an internal of the merged SDK code; holds only the members its callers use.
package bridge;

public class NativeBridge extends WebViewBridge {
    public NativeBridge() {
        super((android.app.Activity) null);
    }
    public NativeBridge(android.content.Context p0, app.material.MaterialMeta p1, String p2) {
        super(p0, p1, p2);
    }
}
