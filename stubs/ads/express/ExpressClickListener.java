// Stand-in for the ad SDK (ads.express.ExpressClickListener): holds only the members that the ad code calls.
package ads.express;

public class ExpressClickListener {
    public ExpressClickListener() {
    }
    public ExpressClickListener(ads.express.ExpressInteractionView p0, int p1) {
    }
}
