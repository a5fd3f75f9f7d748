// Stand-in for the ad SDK (app.util3.AdConfig): holds only the members that the ad code calls.
package app.util3;

public class AdConfig {
    public static config.SettingsDefaults DEFAULTS;
    public static Current current = new Current();
    public static class Current {
        public boolean touchEnabled;
        public boolean pinShortcutSupported;
    }
    public static app.util3.AdSettingsKeys instance;
    public static app.util3.AdSettingsKeys settings;
    public Object getAppId() { return null; }
    public boolean isDebugMode() { return false; }
}
