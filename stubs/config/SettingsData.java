// Stand-in for the ad SDK (config.SettingsData): holds only the members that the ad code calls.
package config;

public class SettingsData {
    public static int timeout;
}
