// Stand-in for the ad SDK (reward.PlayableManager): holds only the members that the ad code calls.
package reward;

public class PlayableManager {
    public static Object DEBUG_CONFIG;
    public app.landing.ActivityHost activity;
    public app.material.MaterialMeta ad;
    public playable.bridge.AdContext adContext;
    public app.loading.AdPresenter controller;
    public android.os.Handler handler;
    public boolean initialized;
    public int orientation;
    public Object playableListener;
    public boolean playableReady;
    public view.PlayableProgressView progressView;
    public app.loading.ResizeTracker resizeTracker;
    public void attachLoadingView(app.loading.AdLoadingView p0) {}
    public Object loadPlayable() { return null; }
}
