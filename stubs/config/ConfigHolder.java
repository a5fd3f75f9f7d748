// Stand-in for the ad SDK's splash settings holder (read but not used by the app-open layout).
package config;

public class ConfigHolder {
}
