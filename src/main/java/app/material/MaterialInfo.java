package app.material;

/**
 * The parts of an ad's material that the ad pages read: app, icon, end card, landing page, loading
 * page, playable and slot settings. Each is a plain value holder.
 */
public final class MaterialInfo {
    private MaterialInfo() {
    }

    /** The advertised app as a store page shows it. */
    public static final class AppInfo {
        public String appName;
        public String packageName;
        public String downloadUrl;
        public double score;
        public int commentCount;
        public int downloadCount;
    }

    /** An image by URL. */
    public static final class Icon {
        public String url;
    }

    /** The video played as an end card. */
    public static final class EndcardVideo {
        public String url;
        public String id;
        public String md5;
    }

    /** How the end card is shown (style 1 web, 2 image, 3 download card). */
    public static final class EndcardConfig {
        public int style;
    }

    /** The landing page's title and how long it waits before it may be closed. */
    public static final class LandingConfig {
        public String title;
        public int countdown;
        public int delay;
    }

    /** The loading page shown before a playable; config is its settings JSON. */
    public static final class LoadingConfig {
        public String config;
    }

    /** Where a playable ad is loaded from and how it plays. */
    public static final class PlayableConfig {
        public String playableUrl;
        public int playableType;
        public int renderType;
        public int duration;
        public int loopCount;
    }

    /** The slot type of the player the ad was requested for. */
    public static final class PlayerState {
        public int slotType;
    }
}
