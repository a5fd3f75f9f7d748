// Stand-in for workutil.AdRenderHandle: an internal of the merged SDK code; holds only the members its callers use.
package workutil;

public class AdRenderHandle extends audio.InterstitialAdRequest {
    public AdRenderHandle(app.task.DispatchTask p0, int p1) {
    }
}
