// Stand-in for the ad SDK (reward.VideoEndcardManager): holds only the members that the ad code calls.
package reward;

public class VideoEndcardManager {
    public app.material.MaterialMeta ad;
    public android.widget.FrameLayout container;
    public app.loading.AdPresenter controller;
    public boolean initialized;
    public media.EndcardRenderer renderer;
    public Object showTime;
    public String tag;
    public java.util.concurrent.atomic.AtomicBoolean videoReady = new java.util.concurrent.atomic.AtomicBoolean();
    public void clearContainer() {}
}
