package adconfig;

/** Ad switches read from remote config: whether the changed ad flow and open-app ads are on. */
public final class AdConfig {
    public static boolean changeAds;
    public static boolean openAdsEnabled;

    private AdConfig() {
    }
}
