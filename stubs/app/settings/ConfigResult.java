// Stand-in for app.settings.ConfigResult (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.settings;

public class ConfigResult {
    public final long expiresAt;
    public final app.crash.SettingsData sessionData;
    public final app.recorder.ListOwner featureFlags;
    public final double uploadRate;
    public final double backoffBase;
    public final int backoffStep;

    public ConfigResult(long expiresAt, app.crash.SettingsData sessionData, app.recorder.ListOwner featureFlags,
            double uploadRate, double backoffBase, int backoffStep) {
        this.expiresAt = expiresAt;
        this.sessionData = sessionData;
        this.featureFlags = featureFlags;
        this.uploadRate = uploadRate;
        this.backoffBase = backoffBase;
        this.backoffStep = backoffStep;
    }
}
