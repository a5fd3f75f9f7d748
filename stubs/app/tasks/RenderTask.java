// Stand-in for app.tasks.RenderTask: an internal of the merged SDK code; holds only the members its callers use.
package app.tasks;

public class RenderTask implements java.lang.Runnable {
    public RenderTask(app.binding.LanguageBinding p0, org.json.JSONObject p1, org.json.JSONObject p2, app.landing.MultiCallback p3, int p4, boolean p5) {
    }
    public void run() {
    }
}
