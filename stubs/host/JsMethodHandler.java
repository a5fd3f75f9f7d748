// Stand-in for the ad SDK (host.JsMethodHandler): holds only the members that the ad code calls.
package host;

public class JsMethodHandler {
    public JsMethodHandler() {
    }
    public JsMethodHandler(java.lang.ref.WeakReference p0, int p1) {
    }
}
