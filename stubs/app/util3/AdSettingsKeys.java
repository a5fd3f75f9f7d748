// Stand-in for app.util3.AdSettingsKeys: an internal of the merged SDK code; holds only the members its callers use.
package app.util3;

public class AdSettingsKeys {
    public Integer ccpa;
    public static app.ads.loader.ConfigHolder configHolder;
    public boolean controllers;
    public Integer coppa;
    public Integer gdpr;
    public static Object loaderState;
    public static app.setup.SdkSettings settings;
    public static config.ConfigHolder splashConfig;
    public pool.ThreadPoolConfig threadPoolConfig;
    public String appId() { return null; }
    /** The app name shown on the app-open ad; empty hides it. */
    public String appName;
    public String getAppName() { return appName; }
    public String getTestDeviceId() { return null; }
    public boolean isTestEnabled() { return false; }
}
