// Stand-in for the ad SDK (audio.InterstitialAdRequest): holds only the members that the ad code calls.
package audio;

public class InterstitialAdRequest extends reflection.InstanceCreator implements listener.AdLoadListener {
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
    /** The view's place on screen (x, y, width, height), as the visibility report takes it. */
    public org.json.JSONObject getViewState(android.view.View view) {
        org.json.JSONObject state = new org.json.JSONObject();
        if (view == null) {
            return state;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        try {
            state.put("x", location[0]);
            state.put("y", location[1]);
            state.put("width", view.getWidth());
            state.put("height", view.getHeight());
        } catch (org.json.JSONException ignored) {
        }
        return state;
    }
    public void onAdClicked() {}
    public void onError(int p0, String p1) {}
    public void onSuccess(app.material.AdBundle p0, app.ui.state.AdRecord p1) {}
}
