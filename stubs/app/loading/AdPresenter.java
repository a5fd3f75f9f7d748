// Stand-in for the ad SDK (app.loading.AdPresenter): holds only the members that the ad code calls.
package app.loading;

public class AdPresenter {
    public app.landing.ActivityHost activity;
    public activity.BaseAdActivity activityHost;
    public app.material.MaterialMeta ad;
    public Object adId;
    public static Object adSlot;
    public float aspectRatio;
    public app.template.TemplateManager buttonBar;
    public boolean chained;
    public java.util.concurrent.atomic.AtomicBoolean closeAllowed = new java.util.concurrent.atomic.AtomicBoolean();
    public java.util.concurrent.atomic.AtomicBoolean completed = new java.util.concurrent.atomic.AtomicBoolean();
    public android.content.Context context;
    public Controls controls = new Controls();
    public Object countdown;
    public app.loading.RewardDialog dialog;
    public boolean domStorageEnabled;
    public app.template.TemplateManager downloadTemplate;
    public app.loading.ResizeTracker endCard;
    public final java.util.concurrent.atomic.AtomicBoolean endCardShown = new java.util.concurrent.atomic.AtomicBoolean();
    public com.google.android.gms.internal.measurement.J1_2 endcardHelper;
    public java.util.concurrent.atomic.AtomicBoolean endcardShown = new java.util.concurrent.atomic.AtomicBoolean();
    public layout.RewardLayoutManager endcardView;
    public EventContext eventContext = new EventContext();

    /** Where the ad's events are reported from. */
    public static class EventContext {
        public String tag;
    }
    public String eventTag;
    public static layout.ExpressVideoState expressState;
    public Object feedback;
    public Object finished;
    public static java.util.concurrent.atomic.AtomicBoolean forceEndcard = new java.util.concurrent.atomic.AtomicBoolean();
    public static android.os.Handler handler;
    public int height;
    public app.landing.ActivityHost host;
    public boolean isMute;
    public Object isResumed;
    public boolean isReward;
    public java.util.concurrent.atomic.AtomicBoolean landingClicked = new java.util.concurrent.atomic.AtomicBoolean();
    public endcard.LandingEndcardHolder landingEndcard;
    public static java.util.concurrent.atomic.AtomicBoolean landingLoaded = new java.util.concurrent.atomic.AtomicBoolean();
    public boolean landingPageMode;
    public app.material.MaterialMeta material;
    public app.material.MaterialMeta materialMeta;
    public boolean muted;
    public java.util.concurrent.atomic.AtomicBoolean needResume = new java.util.concurrent.atomic.AtomicBoolean();
    public int orientation;
    public static java.util.concurrent.atomic.AtomicBoolean playComplete = new java.util.concurrent.atomic.AtomicBoolean();
    public app.loading.PlayableHelper playable;
    public reward.PlayableManager playableManager;
    public Object playbackTracker;
    public app.loading.RewardVideoPlayer player;
    public reward.RewardFullVideoPlayerManager playerManager;
    public float ratio;
    public Object renderContext;
    public Object renderer;
    public boolean reportExtra;
    public ReportManager reportManager = new ReportManager();
    public static app.loading.ResizeTracker resizeTracker;
    public Object resumeNeeded;
    public android.view.View rootView;
    public screen.ScreenAdapter screenAdapter;
    public app.loading.SkipHandler skipHandler;
    public int seekPosition;
    public java.util.concurrent.atomic.AtomicBoolean showReported = new java.util.concurrent.atomic.AtomicBoolean();
    public events.ShowTracker showTracker;
    public static java.util.concurrent.atomic.AtomicBoolean skipped = new java.util.concurrent.atomic.AtomicBoolean();
    public SoundController soundController = new SoundController();
    public Object stateHolder;
    public String tag;
    public app.loading.RewardTimer timer;
    public static TipHolder tipHolder = new TipHolder();
    public static java.util.concurrent.atomic.AtomicBoolean videoCompleted = new java.util.concurrent.atomic.AtomicBoolean();
    public static reward.VideoEndcardManager videoEndcardManager;
    public static java.util.concurrent.atomic.AtomicBoolean videoError = new java.util.concurrent.atomic.AtomicBoolean();
    public VideoHelper videoHelper = new VideoHelper();

    /** The ad video's player and how long it has played. */
    public static class VideoHelper {
        public app.video.VideoProgress player;

        public long getPlayDuration() {
            return player != null ? player.getCurrentPosition() : 0L;
        }
    }
    public app.layout.PlayerViewHolder videoHolder;
    public app.loading.EndPage webPage;
    public int width;

    /** Holds the countdown tip view while it shows. */
    public static class TipHolder {
        public android.view.View view;
    }

    /** The sound state of the page: muted, and whether playback runs. */
    public static class SoundController {
        public boolean muted;
        public boolean playing;

        public void update(boolean muted, boolean playing) {
            this.muted = muted;
            this.playing = playing;
        }
    }

    /** The page's loading view and the presenter that reports for it. */
    public static class ReportManager {
        public app.loading.AdLoadingView loadingView;
        public Object owner;
    }

    /** The state of the page's controls: ready, and whether they show. */
    public static class Controls {
        public boolean ready;
        public boolean visible;

        public void setState(boolean ready, boolean visible) {
            this.ready = ready;
            this.visible = visible;
        }
    }
}
