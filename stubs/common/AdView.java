// Stand-in for common.AdView: an internal of the merged SDK code; holds only the members its callers use.
package common;

public class AdView extends android.view.TouchDelegate {
    public Object bounds;
    public Object delegateView;
    public int slop;
    public Object slopBounds;
    public AdView(android.graphics.Rect p0, android.widget.ImageView p1) {
        super(p0, p1); this.bounds = p0; this.delegateView = p1;
    }
}
