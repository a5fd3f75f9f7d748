// Stand-in for the ad SDK (app.settings.SettingsProvider): holds only the members that the ad code calls.
package app.settings;

public class SettingsProvider {
}
