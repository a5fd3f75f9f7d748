// Stand-in for app.render.AdRenderHandle: an internal of the merged SDK code; holds only the members its callers use.
package app.render;

public class AdRenderHandle {
    public app.render.AdRenderHandle.Renderer renderer;
    public void clear() {
    }
    public static class Renderer extends app.ads.renderer.NativeAdRenderer {
    }
}
