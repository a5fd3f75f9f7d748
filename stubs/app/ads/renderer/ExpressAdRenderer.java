// Stand-in for app.ads.renderer.ExpressAdRenderer: an internal of the merged SDK code; holds only the members its callers use.
package app.ads.renderer;

public class ExpressAdRenderer extends app.ads.renderer.NativeAdRenderer {
    public ExpressAdRenderer(android.content.Context p0, app.material.MaterialMeta p1, app.ads.callbacks2.AdRequest2 p2) {
    }
}
