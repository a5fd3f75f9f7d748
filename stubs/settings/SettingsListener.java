// Stand-in for settings.SettingsListener: an internal of the merged SDK code; holds only the members its callers use.
package settings;

public interface SettingsListener {
    void DIAGNOSTIC_PROFILE_IS_COMPRESSED();
    media.DensityResult addCarouselItem(int p0, int p1);
    float applyRotationFallback();
    module.VersionDiff compareVersions(android.content.Context p0, String p1, version.VersionProvider p2);
    Object create();
    http.AdViewState fetchData(download.DownloadRequest p0);
    bucket.Bucket findDistance();
    event.AdEventBuilder getBlindModeStatus();
    float getMaxRotation();
    boolean handleOverlayMessage(float p0);
    boolean isSupported();
    boolean isVisible(float p0);
    void loadSettings(media.CtConfig p0);
    void onResultReceived(int p0, java.io.Serializable p1);
    Object p(String p0);
    void start();
}
