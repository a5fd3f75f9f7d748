// Stand-in for the ad SDK (layout.ExpressVideoState): holds only the members that the ad code calls.
package layout;

public class ExpressVideoState {
    public boolean destroyed;
    public app.proxy.AdContainer container;
    public express.ExpressAdView expressView;
    public android.os.Handler handler;
    public RenderResult renderResult;

    /** What the express render produced: its data for the show report. */
    public static class RenderResult {
        public org.json.JSONObject data;
    }
}
