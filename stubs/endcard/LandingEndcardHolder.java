// Stand-in for the ad SDK (endcard.LandingEndcardHolder): holds only the members that the ad code calls.
package endcard;

public class LandingEndcardHolder {
    public app.landing.ActivityHost activity;
    public Object closeView;
    public Object headerBar;
    public Object playerBinding;
    public Object root;
    public Object webView;
}
