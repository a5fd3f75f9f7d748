// Stand-in for the ad SDK (layout.ExpressVideoState): holds only the members that the ad code calls.
package layout;

public class ExpressVideoState {
    public boolean destroyed;
    public express.ExpressAdView expressView;
    public android.os.Handler handler;
    public Object renderResult;
}
