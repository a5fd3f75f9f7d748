// Stand-in for landing.LandingOpenTask: an internal of the merged SDK code; holds only the members its callers use.
package landing;

public class LandingOpenTask {
    public LandingOpenTask() {
    }
    public LandingOpenTask(android.content.Context p0, String p1, String p2, app.material.MaterialMeta p3) {
    }
    public void open(app.crashreport.TemplateRenderer p0) {}
}
