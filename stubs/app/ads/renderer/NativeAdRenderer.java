// Stand-in for app.ads.renderer.NativeAdRenderer: an internal of the merged SDK code; holds only the members its callers use.
package app.ads.renderer;

public class NativeAdRenderer {
    public app.ads.renderer.AdViewFlipper flipper;
    public java.lang.Object index;
    public NativeAdRenderer(android.content.Context p0, app.material.MaterialMeta p1, app.ads.callbacks2.AdRequest2 p2) {
    }
    public NativeAdRenderer() {
    }
    public void bindView(app.material.MaterialMeta p0, android.view.View p1) {
    }
}
