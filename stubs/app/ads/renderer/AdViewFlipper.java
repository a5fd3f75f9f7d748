// Stand-in for app.ads.renderer.AdViewFlipper: an internal of the merged SDK code; holds only the members its callers use.
package app.ads.renderer;

public class AdViewFlipper {
    public app.proxy.AdContainer container;
    public void bind(app.material.MaterialMeta p0, java.lang.Object p1) {
    }
    public android.view.View getNextView() {
        return null;
    }
}
