// Stand-in for the ad SDK (ad.util2.AdViewState): holds only the members that the ad code calls.
package ad.util2;

public class AdViewState extends executor.CallbackTask {
    public AdViewState() {
    }
    public AdViewState(org.json.JSONObject p0, String p1, String p2, app.material.MaterialMeta p3, long p4, String p5, long p6, long p7) {
    }
}
