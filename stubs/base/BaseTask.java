// Stand-in for base.BaseTask: an internal of the merged SDK code; holds only the members its callers use.
package base;

public class BaseTask extends app.async.BaseVideoLayout {
    public Object eventType;
    public final android.content.Context context;
    public final android.view.ViewGroup viewGroup;
    public final app.material.MaterialMeta materialMeta;
    public final ad.util2.AdExtraProvider extraProvider;

    public BaseTask(android.content.Context context, android.view.ViewGroup viewGroup, app.material.MaterialMeta materialMeta, ad.util2.AdExtraProvider extraProvider) {
        super(context, materialMeta, viewGroup);
        this.context = context;
        this.viewGroup = viewGroup;
        this.materialMeta = materialMeta;
        this.extraProvider = extraProvider;
    }
    public Object getCurrentPosition() { return null; }
    public Object getElapsedTime() { return null; }
    public Object getReportStats() { return null; }
    public void submitTask() { }
}
