// Stand-in for the ad SDK (landing.PlayerBinding): holds only the members that the ad code calls.
package landing;

public class PlayerBinding {
    public PlayerBinding() {
    }
    public PlayerBinding(app.landing.ActivityHost p0, android.widget.LinearLayout p1, web.AdWebView p2, app.material.MaterialMeta p3, String p4) {
    }
}
