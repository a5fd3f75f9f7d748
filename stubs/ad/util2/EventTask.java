// Stand-in for the ad SDK (ad.util2.EventTask): holds only the members that the ad code calls.
package ad.util2;

public class EventTask extends executor.CallbackTask {
    public EventTask() {
    }
    public EventTask(app.material.MaterialMeta p0, String p1, org.json.JSONObject p2, String p3, long p4) {
    }
}
