// Stand-in for the ad SDK (audio.InterstitialAdRequest): holds only the members that the ad code calls.
package audio;

public class InterstitialAdRequest extends listener.AdLoadListener {
    public static app.landing.ActivityHost activity;
    public Object keyCache;
    public ads.video.controls.VideoControlsView view;
    public InterstitialAdRequest() {
    }
    public InterstitialAdRequest(app.loading.ResizeTracker p0, int p1) {
    }
    public InterstitialAdRequest(app.task.DispatchTask p0, int p1) {
    }
    public InterstitialAdRequest(int p0, boolean p1) {
    }
    public InterstitialAdRequest(java.lang.reflect.Type p0, int p1) {
    }
    public static Object getViewState(android.view.View p0) { return null; }
    public void onAdClicked() {}
    public void onError(int p0, String p1) {}
    public void onSuccess(app.material.AdBundle p0, app.ui.state.AdRecord p1) {}
}
