// Stand-in for the ad SDK (callbacks.BridgeCallback): holds only the members that the ad code calls.
package callbacks;

public class BridgeCallback {
    public BridgeCallback() {
    }
    public BridgeCallback(app.loading.ResizeTracker p0, int p1) {
    }
    public BridgeCallback(model.LandingPage p0, int p1) {
    }
}
