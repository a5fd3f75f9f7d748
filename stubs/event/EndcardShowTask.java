// Stand-in for the ad SDK (event.EndcardShowTask): holds only the members that the ad code calls.
package event;

public class EndcardShowTask extends executor.CallbackTask {
    public EndcardShowTask() {
    }
    public EndcardShowTask(app.material.MaterialMeta p0, boolean p1, boolean p2, boolean p3, boolean p4, int p5, String p6) {
    }
}
