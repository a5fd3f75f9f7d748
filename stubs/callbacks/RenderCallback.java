// Stand-in for the ad SDK (callbacks.RenderCallback): holds only the members that the ad code calls.
package callbacks;

public class RenderCallback {
    public RenderCallback() {
    }
    public RenderCallback(app.loading.ResizeTracker p0, int p1) {
    }
}
