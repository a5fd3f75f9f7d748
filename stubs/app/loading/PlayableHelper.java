// Stand-in for the ad SDK (app.loading.PlayableHelper): holds only the members that the ad code calls.
package app.loading;

public class PlayableHelper {
    public playable.bridge.AdContext adContext;
    public int creativeType;
    public android.os.Handler handler;
    public java.util.concurrent.atomic.AtomicBoolean loaded = new java.util.concurrent.atomic.AtomicBoolean();
    public app.material.MaterialMeta material;
    public boolean pageReady;
    public app.loading.AdPresenter presenter;
    public app.loading.ResizeTracker resizeTracker;
    public String tag;
    public Object timeout;
    public void close() {}
    public void setMuted(boolean muted) {}
    public void startTimer() {}
}
