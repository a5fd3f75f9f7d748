// Stand-in for the ad SDK (express.ExpressAdView): holds only the members that the ad code calls.
package express;

public class ExpressAdView extends android.widget.FrameLayout {
    public ExpressAdView(android.content.Context p0) {
        super(p0);
    }
    public void destroy() {}
    /** Copies the render data's entries into the show report's parameters. */
    public void fillShowParams(org.json.JSONObject params, org.json.JSONObject renderData) {
        if (params == null || renderData == null) {
            return;
        }
        java.util.Iterator<String> keys = renderData.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                params.put(key, renderData.opt(key));
            } catch (org.json.JSONException ignored) {
            }
        }
    }
    public int getDynamicShowType() { return 0; }
}
