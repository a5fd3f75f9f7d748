// Stand-in for the ad SDK (host.JsMethodHandler): forwards a JS bridge call to the playable AdContext it refers to.
package host;

public class JsMethodHandler extends jsbridge.SyncMethod {
    public final java.lang.ref.WeakReference ref;
    public final int kind;

    public JsMethodHandler() {
        this(null, 0);
    }
    public JsMethodHandler(java.lang.ref.WeakReference ref, int kind) {
        this.ref = ref;
        this.kind = kind;
    }

    @Override
    public Object invoke(org.json.JSONObject params) {
        Object target = ref != null ? ref.get() : null;
        if (target instanceof playable.bridge.AdContext) {
            return ((playable.bridge.AdContext) target).callMethod(name, params);
        }
        return null;
    }
}
