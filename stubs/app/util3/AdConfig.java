// Stand-in for the ad SDK (app.util3.AdConfig): holds only the members that the ad code calls.
package app.util3;

public class AdConfig {
    public static config.SettingsDefaults DEFAULTS;
    public static Object current;
    public static app.binderpool.BinderPoolHolder instance;
    public static app.util3.AdSettingsKeys settings;
    public Object getAppId() { return null; }
    public boolean isDebugMode() { return false; }
}
