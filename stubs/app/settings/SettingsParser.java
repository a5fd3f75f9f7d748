// Stand-in for app.settings.SettingsParser (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.settings;

public interface SettingsParser {
}
