// Stand-in for listener.RenderListener: an internal of the merged SDK code; holds only the members its callers use.
package listener;

public class RenderListener {
    public void onError(int p0, String p1) {}
    public void reportFailure(int p0, String p1) {}
    public void showRenderer(app.ads.renderer.NativeAdRenderer p0) {}
}
