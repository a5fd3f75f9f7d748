// Stand-in for the ad SDK (config.SettingsDefaults): holds only the members that the ad code calls.
package config;

public class SettingsDefaults {
}
