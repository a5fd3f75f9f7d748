// Stand-in for base.BaseTask: an internal of the merged SDK code; holds only the members its callers use.
package base;

public class BaseTask {
    public Object eventType;
    public BaseTask(android.content.Context p0, android.view.ViewGroup p1, app.material.MaterialMeta p2, ad.util2.AdExtraProvider p3) {
    }
    public Object getCurrentPosition() { return null; }
    public Object getElapsedTime() { return null; }
    public Object getReportStats() { return null; }
    public void submitTask() { }
}
