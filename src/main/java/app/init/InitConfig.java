/*
 * Mutable holder of the init settings that SdkInitializer applies and InitTimingTracker reports.
 */
package app.init;

public final class InitConfig {
    public String appId;
    public int gdprConsent;
    public int coppaMode;
    public int personalization;
    public boolean useTextureView;
    public boolean multiProcess;
}
